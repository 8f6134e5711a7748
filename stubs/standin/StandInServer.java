// Stand-in for the app's servers (DoH endpoints, bundle service, update gateway, IP lookup, push backend): one HTTPS server on loopback.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.SocketFactory;
import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * One HTTPS server on 127.0.0.1 (ephemeral port, self-signed certificate) that stands in for every
 * server the app calls. API:
 * <ul>
 * <li>{@code StandInServer s = StandInServer.start();} ... {@code s.close();} (a test starts and stops it).
 * <li>{@code s.port()}, {@code s.address()} = "127.0.0.1:port", {@code s.url("/path")}.
 * <li>Services: a class in stubs/standin implementing {@link Service}, registered with one line in
 *     {@link #start()} under its path prefix (the longest prefix wins); {@link #register} adds one at run time.
 * <li>{@link #HOSTS}: every host name the app uses, answered by the DoH service.
 * <li>The setting: system property {@code standin.server} = "127.0.0.1:port" ({@link #useSetting()} sets it).
 *     When it is set, {@link #applySetting} makes an OkHttp client connect every call to the stand-in and
 *     trust its certificate, and {@link #isStandIn} lets the code's address checks pass its address.
 * </ul>
 */
public final class StandInServer implements AutoCloseable {
    public static final String SETTING = "standin.server";
    private static final String CERT = "standin.server.cert";

    /** Every host the app names; the DoH service answers each with the stand-in's address. */
    public static final List<String> HOSTS = new ArrayList<>(List.of(
            "cloudflare-dns.com", "dns.google", "api.acme.example", "gateway.example", "ip-lookup.example",
            "first.example", "second.example", "third.example", "fourth.example"));

    /** One request as a service sees it, and its answer. */
    public interface Service {
        void handle(Exchange exchange) throws IOException;
    }

    public static final class Exchange {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;
        public final StandInServer server;
        private final HttpExchange http;

        Exchange(HttpExchange http, StandInServer server) throws IOException {
            this.http = http;
            this.server = server;
            method = http.getRequestMethod();
            path = http.getRequestURI().getRawPath();
            query = http.getRequestURI().getRawQuery();
            try (InputStream in = http.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        public String header(String name) {
            return http.getRequestHeaders().getFirst(name);
        }

        public String remoteAddress() {
            return http.getRemoteAddress().getAddress().getHostAddress();
        }

        public Exchange setHeader(String name, String value) {
            http.getResponseHeaders().set(name, value);
            return this;
        }

        public void respond(int status, String contentType, byte[] data) throws IOException {
            if (contentType != null) setHeader("Content-Type", contentType);
            http.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = http.getResponseBody()) {
                    out.write(data);
                }
            }
            http.close();
        }

        /** Sends the status and headers; the caller writes length bytes to the stream and closes it. */
        public OutputStream startBody(int status, long length) throws IOException {
            http.sendResponseHeaders(status, length == 0 ? -1 : length);
            return http.getResponseBody();
        }

        public void respond(int status, String contentType, String text) throws IOException {
            respond(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Service> routes = new LinkedHashMap<>();

    private StandInServer() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverCertificates().sslContext()));
        server.createContext("/", http -> {
            try {
                Exchange exchange = new Exchange(http, this);
                Service service = route(exchange.path);
                if (service == null) exchange.respond(404, "text/plain", "no service for " + exchange.path);
                else service.handle(exchange);
            } catch (RuntimeException | IOException e) {
                http.sendResponseHeaders(500, -1);
                http.close();
            }
        });
        server.setExecutor(executor);
    }

    /** Starts the server with every service registered (one line each). */
    public static StandInServer start() throws IOException {
        // The JDK's TLS session class reads its curves once per JVM: done here, before an app under
        // test installs security providers that it can't read them through.
        try {
            Class.forName("sun.security.ssl.SSLSessionImpl");
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        StandInServer s = new StandInServer();
        s.register("/dns-query", new DohService());
        s.register("/api/getipaddress", new IpLookupService());
        s.register("/api/push/", new PushBackend());
        s.register("/api/main/apk/", new GatewayService());
        s.register(BundleService.PREFIX, new BundleService(new java.io.File("stubs/standin/webbundles")));
        s.server.start();
        return s;
    }

    public synchronized StandInServer register(String pathPrefix, Service service) {
        routes.put(pathPrefix, service);
        return this;
    }

    private synchronized Service route(String path) {
        String best = null;
        for (String prefix : routes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
        }
        return best == null ? null : routes.get(best);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return "127.0.0.1:" + port();
    }

    public String url(String path) {
        return "https://127.0.0.1:" + port() + path;
    }

    /** Points the setting at this server; {@link #close()} clears it again. */
    public StandInServer useSetting() {
        System.setProperty(SETTING, address());
        return this;
    }

    @Override
    public void close() {
        if (address().equals(System.getProperty(SETTING))) System.clearProperty(SETTING);
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- the setting, as the app reads it ----

    /** The stand-in's "host:port" when the setting is on, else null. */
    public static String setting() {
        String value = System.getProperty(SETTING);
        return value == null || value.isBlank() ? null : value.trim();
    }

    /** True when the setting is on and {@code ip} is the stand-in's address. */
    public static boolean isStandIn(String ip) {
        String s = setting();
        return s != null && ip != null && s.substring(0, s.lastIndexOf(':')).equals(ip);
    }

    /** With the setting on: every connection of the client goes to the stand-in, whose certificate it trusts. */
    public static OkHttpClient.Builder applySetting(OkHttpClient.Builder builder) {
        String s = setting();
        if (s == null) return builder;
        InetSocketAddress target = new InetSocketAddress(s.substring(0, s.lastIndexOf(':')),
                Integer.parseInt(s.substring(s.lastIndexOf(':') + 1)));
        HandshakeCertificates trust = new HandshakeCertificates.Builder()
                .addTrustedCertificate(heldCertificate().certificate()).build();
        // Only the stand-in's certificate is trusted, so any name it is reached under is accepted.
        return builder.sslSocketFactory(trust.sslSocketFactory(), trust.trustManager())
                .hostnameVerifier((host, session) -> true).socketFactory(new RedirectingSocketFactory(target));
    }

    /** One certificate per process, kept in a system property so every class loader's copy serves and trusts the same one. */
    static synchronized HeldCertificate heldCertificate() {
        String pem = System.getProperty(CERT);
        if (pem != null) return HeldCertificate.decode(pem);
        HeldCertificate held = new HeldCertificate.Builder().commonName("standin").addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1").build();
        System.setProperty(CERT, held.certificatePem() + held.privateKeyPkcs8Pem());
        return held;
    }

    private static HandshakeCertificates serverCertificates() {
        return new HandshakeCertificates.Builder().heldCertificate(heldCertificate()).build();
    }

    private static final class RedirectingSocketFactory extends SocketFactory {
        private final InetSocketAddress target;

        RedirectingSocketFactory(InetSocketAddress target) {
            this.target = target;
        }

        @Override
        public Socket createSocket() {
            return new Socket() {
                @Override
                public void connect(SocketAddress endpoint, int timeout) throws IOException {
                    super.connect(target, timeout);
                }
            };
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return new Socket(target.getAddress(), target.getPort());
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return new Socket(target.getAddress(), target.getPort(), localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return new Socket(target.getAddress(), target.getPort());
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return new Socket(target.getAddress(), target.getPort(), localAddress, localPort);
        }
    }
}
