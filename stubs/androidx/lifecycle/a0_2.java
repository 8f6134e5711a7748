// Shim: androidx.lifecycle.ViewModelStoreOwner under its obfuscated name (f = getViewModelStore).
package androidx.lifecycle;

public interface a0_2 {
    Z_2 f();

    /** Gives a real owner as an a0_2, with default extras when it has them. */
    static a0_2 of(ViewModelStoreOwner owner) {
        if (owner == null) {
            return null;
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new WithDefaults(owner);
        }
        return () -> new Z_2(owner.getViewModelStore());
    }

    final class WithDefaults implements a0_2, k_2 {
        final ViewModelStoreOwner owner;

        WithDefaults(ViewModelStoreOwner owner) {
            this.owner = owner;
        }

        @Override
        public Z_2 f() {
            return new Z_2(owner.getViewModelStore());
        }

        @Override
        public Y1.c_2 d() {
            return new Y1.c_2(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras());
        }
    }
}
