// Shim: Compose unit's IntOffset (a = the packed x and y).
package X0;

public final class i_2 {
    public final long a;

    public i_2(long a) {
        this.a = a;
    }
}
