/*
 * Hands out the shared GoogleEntrySerializer.INSTANCE through serializer().
 */
package app.attribution.model;

import kotlinx.serialization.KSerializer;

public final class GoogleEntryCompanion {
    public final KSerializer serializer() {
        return GoogleEntrySerializer.INSTANCE;
    }
}
