// Shim: okhttp3.Handshake under the name the code calls (a = TLS version).
package Q9;

public final class q_2 {
    public final String a;

    public q_2(okhttp3.Handshake handshake) {
        this.a = handshake.tlsVersion().javaName();
    }
}
