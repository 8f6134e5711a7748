// Shim: ui-text's LineHeightStyle.Trim.
package W0;

public final class h {
    public final int a;

    public h(int a) {
        this.a = a;
    }
}
