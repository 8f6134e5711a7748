/*
 * Returns the shared TrackingDataSerializer instance for TrackingData.
 */
package app.device2;

import kotlinx.serialization.KSerializer;

public final class TrackingDataSerializerCompanion {
    public final KSerializer serializer() {
        return TrackingDataSerializer.INSTANCE;
    }
}
