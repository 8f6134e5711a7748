// Shim: Compose geometry's Offset (a = the packed x and y).
package i0;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
