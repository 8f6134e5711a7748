/*
 * Returns the single WebWindowSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class WebWindowCompanion {

    public final KSerializer serializer() {
        return WebWindowSerializer.INSTANCE;
    }
}
