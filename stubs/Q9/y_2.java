// Shim: okhttp3.Protocol under the name the code calls; prints as the protocol's name ("http/1.1", "h2").
package Q9;

public final class y_2 {
    public final okhttp3.Protocol protocol;

    public y_2(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return String.valueOf(protocol);
    }
}
