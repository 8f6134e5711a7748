package app.attribution.model;

import app.serializer.ValueSerializer;

public final class AttributionDataCompanion {
    /**
     * Returns the shared singleton rather than a new serializer on each call.
     */
    public final ValueSerializer serializer() {
        return AttributionDataSerializer.INSTANCE;
    }
}
