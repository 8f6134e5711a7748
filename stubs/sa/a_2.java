// Shim: activity-compose's BackHandler(onBack), always enabled.
package sa;

public final class a_2 {
    public static void a(l7.a_2 onBack, O.p_2 composer, int changed) {
        H8.f.a(true, onBack, composer, changed, 0);
    }
}
