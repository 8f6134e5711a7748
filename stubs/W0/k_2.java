// Shim: Compose's TextAlign, boxed (3 = Center).
package W0;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
