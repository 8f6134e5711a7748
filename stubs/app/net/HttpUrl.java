// Shim: io.ktor.http.Url with the fields the code reads.
package app.net;

public final class HttpUrl {
    public static final class Scheme {
        public final String name;

        Scheme(String name) {
            this.name = name;
        }
    }

    public final Scheme scheme;
    public final String host;
    public final String username;
    public final String password;
    public final String fragment;

    public HttpUrl(io.ktor.http.Url url) {
        scheme = new Scheme(url.getProtocol().getName());
        host = url.getHost();
        username = url.getUser();
        password = url.getPassword();
        fragment = url.getFragment();
    }
}
