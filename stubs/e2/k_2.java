// Shim: androidx.navigation.NavBackStackEntry under its obfuscated name.
package e2;

import androidx.navigation.NavBackStackEntry;

public final class k_2 {
    public final NavBackStackEntry entry;

    public k_2(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
