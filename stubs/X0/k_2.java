// Shim: Compose unit's IntSize (a = the packed width and height).
package X0;

public final class k_2 {
    public final long a;

    public k_2(long a) {
        this.a = a;
    }
}
