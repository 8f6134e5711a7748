// Shim: okhttp3.OkHttpClient.Builder with the fields the code sets; HttpClient builds from it.
package http;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import standin.StandInServer;

public final class ClientBuilder {
    private final OkHttpClient.Builder builder;
    public Proxy proxy;
    public Object routeState;
    public int readTimeout;
    public int connectTimeout;
    public int writeTimeout;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public Dns dns;
    public boolean retryOnConnectionFailure;
    public final List<Interceptor> networkInterceptors = new ArrayList<>();

    public ClientBuilder() {
        this(new OkHttpClient());
    }

    /** okhttp's client.newBuilder(): starts from the client's settings and shares its dispatcher and pool. */
    public ClientBuilder(OkHttpClient client) {
        builder = client.newBuilder();
        proxy = client.proxy();
        readTimeout = client.readTimeoutMillis();
        connectTimeout = client.connectTimeoutMillis();
        writeTimeout = client.writeTimeoutMillis();
        followRedirects = client.followRedirects();
        followSslRedirects = client.followSslRedirects();
        dns = client.dns();
        retryOnConnectionFailure = client.retryOnConnectionFailure();
        networkInterceptors.addAll(builder.networkInterceptors());
        builder.networkInterceptors().clear();
    }

    /** The OkHttp builder with these settings; with the stand-in setting on, its calls go to the stand-in. */
    OkHttpClient.Builder toOkHttp() {
        builder.proxy(proxy).readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(followRedirects).followSslRedirects(followSslRedirects).dns(dns)
                .retryOnConnectionFailure(retryOnConnectionFailure);
        builder.networkInterceptors().addAll(networkInterceptors);
        return StandInServer.applySetting(builder);
    }
}
