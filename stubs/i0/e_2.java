// Shim: Compose geometry's Size (a = the packed width and height).
package i0;

public final class e_2 {
    public final long a;

    public e_2(long a) {
        this.a = a;
    }
}
