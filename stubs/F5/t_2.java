// Shim: okhttp3.Request under the name the code calls.
package F5;

public final class t_2 {
    public final okhttp3.Request request;

    public t_2(okhttp3.Request request) {
        this.request = request;
    }
}
