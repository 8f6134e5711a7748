// Shim: androidx.lifecycle.ViewModelProvider (K = get(key, kclass)).
package F5;

import androidx.lifecycle.ViewModelProvider;

public final class A_2 {
    public final ViewModelProvider provider;

    public A_2(androidx.lifecycle.Z_2 store, Va.b_2 factory, Y1.c_2 extras) {
        this.provider = new ViewModelProvider(store.store, factory.factory, extras.extras);
    }

    public androidx.lifecycle.ViewModel K(String key, s7.d_2 kclass) {
        return (androidx.lifecycle.ViewModel) provider.get(key, (kotlin.reflect.KClass) kclass.kotlin());
    }
}
