package app.attribution.model;

import app.serializer.ValueSerializer;

public final class UserDeviceInfoCompanion {
    /**
     * Always returns the shared singleton.
     */
    public final ValueSerializer serializer() {
        return UserDeviceInfoSerializer.INSTANCE;
    }
}
