package app.device2;

import serialization.ValueSerializer;

/**
 * Gives callers the single shared NetworkDataSerializer instance.
 */
public final class NetworkDataSerializerCompanion {
    public final ValueSerializer serializer() {
        return NetworkDataSerializer.INSTANCE;
    }
}
