// Shim: ui-text's an int-valued text option the savers box (a = its value).
package M0;

public final class h {
    public final int a;

    public h(int a) {
        this.a = a;
    }
}
