/*
 * Gives callers the shared AttributionDataSerializer through AttributionData.Companion.
 */
package app.attribution.model;

import kotlinx.serialization.KSerializer;

public final class AttributionDataCompanion {
    public final KSerializer serializer() {
        return AttributionDataSerializer.INSTANCE;
    }
}
