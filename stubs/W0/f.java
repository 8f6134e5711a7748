// Shim: ui-text's LineHeightStyle.Alignment (a = its top ratio).
package W0;

public final class f {
    public final float a;

    public f(float a) {
        this.a = a;
    }
}
