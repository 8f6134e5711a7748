/*
 * Returns the shared NetworkDataSerializer instance for NetworkData.
 */
package app.device2;

import kotlinx.serialization.KSerializer;

public final class NetworkDataSerializerCompanion {
    public final KSerializer serializer() {
        return NetworkDataSerializer.INSTANCE;
    }
}
