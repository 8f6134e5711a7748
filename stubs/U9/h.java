// Shim: the exchange of an interceptor chain under the name the code calls (c() = its connection).
package U9;

public final class h {
    private final okhttp3.Connection connection;

    public h(okhttp3.Connection connection) {
        this.connection = connection;
    }

    public p_2 c() {
        return new p_2(connection);
    }
}
