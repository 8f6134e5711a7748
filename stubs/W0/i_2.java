// Shim: ui-text's LineHeightStyle (a = alignment, b = trim, c = mode).
package W0;

public final class i_2 {
    public final float a;
    public final int b;
    public final int c;

    public i_2(float a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
