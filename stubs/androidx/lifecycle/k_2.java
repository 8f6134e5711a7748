// Shim: androidx.lifecycle.HasDefaultViewModelProviderFactory (d = getDefaultViewModelCreationExtras).
package androidx.lifecycle;

public interface k_2 {
    Y1.c_2 d();
}
