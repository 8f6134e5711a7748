// Shim: a composable the root screen calls with a result callback; nothing in the code shows what it does, so it does nothing.
package s7;

public class F_2 {
    public static void X(l7.k_2 callback, O.p_2 composer, int changed) {
    }
}
