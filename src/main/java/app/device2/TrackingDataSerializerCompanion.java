package app.device2;

import serialization.ValueSerializer;

/**
 * Gives callers the single shared TrackingDataSerializer instance.
 */
public final class TrackingDataSerializerCompanion {
    public final ValueSerializer serializer() {
        return TrackingDataSerializer.INSTANCE;
    }
}
