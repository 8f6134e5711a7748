// Shim: ui-text's TextMotion.Linearity.
package W0;

public final class r_2 {
    public final int a;

    public r_2(int a) {
        this.a = a;
    }
}
