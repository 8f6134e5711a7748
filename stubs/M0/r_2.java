// Shim: ui-text's pair of a value and an int option (a, b) that one saver stores as a list.
package M0;

public final class r_2 {
    public final Object a;
    public final int b;

    public r_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
