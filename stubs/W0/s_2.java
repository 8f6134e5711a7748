// Shim: ui-text's TextMotion (a = linearity, b = whether subpixel text positioning is on).
package W0;

public final class s_2 {
    public final int a;
    public final boolean b;

    public s_2(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
