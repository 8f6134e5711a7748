// Shim: okhttp3.HttpUrl under the name the code calls (d = host).
package Q9;

public final class t_2 {
    public final okhttp3.HttpUrl url;
    public final String d;

    public t_2(okhttp3.HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }
}
