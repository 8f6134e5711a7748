// Shim: Compose's Dp, boxed (a = the value in dp).
package X0;

public final class f {
    public final float a;

    public f(float a) {
        this.a = a;
    }
}
