// Shim: ui-text's Hyphens.
package W0;

public final class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
