// Shim: ktor's Url (E = protocol, x = host, A = user, B = password, z = fragment).
package D6;

import io.ktor.http.Url;

public final class L_2 {
    public final Url url;
    public final Protocol E;
    public final String x;
    public final String A;
    public final String B;
    public final String z;

    public L_2(Url url) {
        this.url = url;
        this.E = new Protocol(url.getProtocol().getName());
        this.x = url.getHost();
        this.A = url.getUser();
        this.B = url.getPassword();
        this.z = url.getFragment();
    }

    /** ktor's URLProtocol (x = name). */
    public static final class Protocol {
        public final String x;

        Protocol(String name) {
            this.x = name;
        }
    }
}
