package app.device2;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user agent and the two tracking flags; the flags are null when not known.
 */
public final class TrackingData {
    public static final TrackingDataSerializerCompanion Companion = new TrackingDataSerializerCompanion();
    public final String clientUserAgent;
    public final Boolean advertiserTrackingEnabled;
    public final Boolean applicationTrackingEnabled;

    /**
     * seen has bit 0 for clientUserAgent and bits 1 and 2 for the flags; all three are required.
     */
    public TrackingData(int seen, Boolean advertiserTrackingEnabled, Boolean applicationTrackingEnabled, String clientUserAgent) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TrackingDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientUserAgent = clientUserAgent;
        this.advertiserTrackingEnabled = advertiserTrackingEnabled;
        this.applicationTrackingEnabled = applicationTrackingEnabled;
    }
}
