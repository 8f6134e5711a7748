/*
 * Hands out the shared FBEntrySerializer.INSTANCE through serializer().
 */
package app.attribution.model;

import kotlinx.serialization.KSerializer;

public final class FBEntryCompanion {
    public final KSerializer serializer() {
        return FBEntrySerializer.INSTANCE;
    }
}
