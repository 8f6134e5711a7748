// Shim: androidx.navigation.NavHostController (a = navigate(route)).
package e2;

import androidx.navigation.NavHostController;

public final class z_2 {
    public final NavHostController controller;

    public z_2(NavHostController controller) {
        this.controller = controller;
    }

    public static void a(z_2 navigator, Object route) {
        navigator.controller.navigate(route, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).controller == controller;
    }

    @Override
    public int hashCode() {
        return controller.hashCode();
    }
}
