package app.attribution.model;

import serial.Serializer;

/**
 * Holder whose serializer method returns the single shared FBEntrySerializer instance.
 */
public final class FBEntryCompanion {
    public final Serializer serializer() {
        return FBEntrySerializer.INSTANCE;
    }
}
