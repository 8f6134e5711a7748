// Shim: okhttp3.Route under the name the code calls (c = socket address).
package Q9;

public final class F_2 {
    public final java.net.InetSocketAddress c;

    public F_2(okhttp3.Route route) {
        this.c = route.socketAddress();
    }
}
