/*
 * Hands out the shared ATUserProfileSerializer.INSTANCE through serializer().
 */
package app.attribution.model;

import kotlinx.serialization.KSerializer;

public final class ATUserProfileCompanion {
    public final KSerializer serializer() {
        return ATUserProfileSerializer.INSTANCE;
    }
}
