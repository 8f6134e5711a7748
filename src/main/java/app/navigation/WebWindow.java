/*
 * A serializable navigation destination that holds one required url, with equality and hash based
 * on that url alone. Companion supplies WebWindowSerializer.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.ValueUtils;

@Serializable
public final class WebWindow {

    public static final WebWindowCompanion Companion = new WebWindowCompanion();
    public final String url;

    /**
     * Direct constructor; a null url is rejected.
     */
    public WebWindow(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WebWindow)) {
                return false;
            }
            WebWindow webWindow = (WebWindow) obj;
            if (!Intrinsics.areEqual(this.url, webWindow.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.concat("WebWindow(url=", this.url, ")");
    }

    /**
     * Deserializer entry: seen must have bit 0 set to show that url was read. For example, seen 1
     * stores the url; seen 0 throws a missing-field error with the descriptor.
     */
    public WebWindow(String url, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WebWindowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }
}
