package app.attribution.model;

import serial.Serializer;

/**
 * Holder whose serializer method returns the single shared ATUserProfileSerializer instance.
 */
public final class ATUserProfileCompanion {
    public final Serializer serializer() {
        return ATUserProfileSerializer.INSTANCE;
    }
}
