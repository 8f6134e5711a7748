/*
 * Returns the shared LocalDataSerializer instance for LocalData.
 */
package app.device2;

import kotlinx.serialization.KSerializer;

public final class LocalDataSerializerCompanion {
    public final KSerializer serializer() {
        return LocalDataSerializer.INSTANCE;
    }
}
