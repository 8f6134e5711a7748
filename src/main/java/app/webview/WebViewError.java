/*
 * Value object for a failed web request. It pairs the request wrapper and the platform error with
 * a fixed UNKNOWN type and the "Unknown error" description, and equality and hashing cover all
 * four fields.
 */
package app.webview;

import hashing.HashUtils;

import app.support.ObjectUtils;

import values.ValueUtils;

public final class WebViewError {
    public final String description = "Unknown error";
    public final PlatformError platformError;

    public final WebRequestWrapper request;
    public final WebViewErrorType type = WebViewErrorType.UNKNOWN;

    public WebViewError(WebRequestWrapper request, PlatformError platformError) {
        this.request = request;
        this.platformError = platformError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebViewError) {
                WebViewError webViewError = (WebViewError) obj;
                if (type == webViewError.type) {
                    if (ObjectUtils.equal(description, webViewError.description)) {
                        if (ObjectUtils.equal(request, webViewError.request)) {
                            if (ObjectUtils.equal(platformError, webViewError.platformError)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable member hashes to 0 when absent. Type and description are the same for
        // every instance, so the hash varies only with the request and the platform error.
        int mixHash = HashUtils.combine(ValueUtils.mixHash(0, type.hashCode() * 31, 31), description, 31);
        WebRequestWrapper webRequestWrapper = request;
        int hashCode = (mixHash + (webRequestWrapper == null ? 0 : webRequestWrapper.hashCode())) * 31;
        PlatformError platformError = this.platformError;
        return hashCode + (platformError != null ? platformError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The error code is printed as a literal 0 because no code field is held.
        return "WebViewError(type=" + type + ", errorCode=0, description=" + description + ", request=" + request + ", platformError=" + platformError + ')';
    }
}
