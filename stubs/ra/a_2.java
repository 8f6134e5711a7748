// Shim: merged composables; a shows its content while enabled (StateLambda's third variant, which nothing builds).
package ra;

public final class a_2 {
    public static void a(boolean enabled, W.e_2 content, O.p_2 composer, int changed) {
        if (enabled) {
            content.v(Boolean.TRUE, composer, 0);
        }
    }
}
