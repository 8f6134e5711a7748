package app.device2;

import serialization.ValueSerializer;

/**
 * Gives callers the single shared LocalDataSerializer instance.
 */
public final class LocalDataSerializerCompanion {
    public final ValueSerializer serializer() {
        return LocalDataSerializer.INSTANCE;
    }
}
