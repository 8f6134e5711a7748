// Shim: ui-text's TextDirection.
package W0;

public final class m_2 {
    public final int a;

    public m_2(int a) {
        this.a = a;
    }
}
