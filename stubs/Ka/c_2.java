// Shim: navigation-compose's rememberNavController.
package Ka;

import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

public final class c_2 {
    public static e2.z_2 A(e2.K_2[] navigators, O.p_2 composer) {
        Navigator[] real = new Navigator[navigators.length];
        for (int i = 0; i < navigators.length; i++) {
            real[i] = navigators[i].navigator;
        }
        e2.z_2 controller = new e2.z_2(NavHostControllerKt.rememberNavController(real, composer.c, 0));
        composer.sync();
        return controller;
    }
}
