// Shim: okhttp3.Response under the name the code calls (A = code, y = protocol).
package Q9;

public final class C_2 {
    public final okhttp3.Response response;
    public final int A;
    public final y_2 y;

    public C_2(okhttp3.Response response) {
        this.response = response;
        this.A = response.code();
        this.y = new y_2(response.protocol());
    }
}
