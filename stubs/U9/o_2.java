// Shim: okhttp3.Call as an event listener receives it.
package U9;

public final class o_2 {
    public final okhttp3.Call call;

    public o_2(okhttp3.Call call) {
        this.call = call;
    }
}
