// Shim: androidx.lifecycle.ViewModelStore under its obfuscated name.
package androidx.lifecycle;

public final class Z_2 {
    public final ViewModelStore store;

    public Z_2(ViewModelStore store) {
        this.store = store;
    }
}
