/*
 * Returns the single NativeWindowSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class NativeWindowCompanion {

    public final KSerializer serializer() {
        return NativeWindowSerializer.INSTANCE;
    }
}
