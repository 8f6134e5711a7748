// Shim: androidx.navigation.Navigator under its obfuscated name.
package e2;

public final class K_2 {
    public final androidx.navigation.Navigator navigator;

    public K_2(androidx.navigation.Navigator navigator) {
        this.navigator = navigator;
    }
}
