// Shim: kotlinx.coroutines' internal ThreadState (a = context, b = previous values, c = elements, d = next index).
package S8;

public final class v_2 {
    public final a7.j a;
    public final Object[] b;
    public final W8.a_2[] c;
    public int d;

    public v_2(a7.j context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new W8.a_2[n];
    }
}
