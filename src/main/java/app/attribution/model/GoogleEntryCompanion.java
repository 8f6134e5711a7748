package app.attribution.model;

import serial.Serializer;

/**
 * Holder whose serializer method returns the single shared GoogleEntrySerializer instance.
 */
public final class GoogleEntryCompanion {
    public final Serializer serializer() {
        return GoogleEntrySerializer.INSTANCE;
    }
}
