package app.webview;

import java.util.Map;

/**
 * A response the app gives in place of the network for one WebView request, with its body read
 * into memory; a null body is an empty response.
 */
public final class InterceptedResponse {
    public final String mimeType;
    public final String encoding;
    public final byte[] data;
    public final int statusCode;
    public final String reasonPhrase;
    public final Map<String, String> responseHeaders;

    public InterceptedResponse(String mimeType, String encoding, byte[] data, int statusCode, String reasonPhrase,
            Map<String, String> responseHeaders) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.responseHeaders = responseHeaders;
    }
}
