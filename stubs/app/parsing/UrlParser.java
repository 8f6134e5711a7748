// Shim: io.ktor.http.Url(String) under the name the code calls.
package app.parsing;

import app.net.HttpUrl;

public final class UrlParser {
    public static HttpUrl parse(String url) {
        return new HttpUrl(io.ktor.http.URLUtilsKt.Url(url));
    }
}
