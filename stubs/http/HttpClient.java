// Shim: okhttp3.OkHttpClient built from the code's ClientBuilder.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(ClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
