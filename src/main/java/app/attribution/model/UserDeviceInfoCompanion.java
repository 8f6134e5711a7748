/*
 * Gives callers the shared UserDeviceInfoSerializer through UserDeviceInfo.Companion.
 */
package app.attribution.model;

import kotlinx.serialization.KSerializer;

public final class UserDeviceInfoCompanion {
    public final KSerializer serializer() {
        return UserDeviceInfoSerializer.INSTANCE;
    }
}
