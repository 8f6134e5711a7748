// Shim: Compose unit's TextUnit (a = the packed value and type).
package X0;

public final class n_2 {
    public final long a;

    public n_2(long a) {
        this.a = a;
    }
}
