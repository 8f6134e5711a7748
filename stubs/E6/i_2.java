// Stand-in: a library composable that one restart lambda re-runs; unidentified, it emits nothing.
package E6;

public final class i_2 {
    private i_2() {
    }

    public static void b(int changed, O.p_2 composer) {
    }
}
