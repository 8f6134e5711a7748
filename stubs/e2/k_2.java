// Shim: androidx.navigation.NavBackStackEntry under its obfuscated name.
package e2;

import androidx.navigation.NavBackStackEntry;

public final class k_2 {
    public final NavBackStackEntry entry;

    /** The entry's lifecycle, read as E.j; a(observer) adds an observer to it. */
    public final k_2 E = this;
    public final k_2 j = this;

    public k_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    public void a(Object observer) {
        entry.getLifecycle().addObserver((androidx.lifecycle.LifecycleObserver) observer);
    }
}
