// Shim: Koin's KoinViewModelFactory.
package Va;

import org.koin.viewmodel.factory.KoinViewModelFactory;

public final class b_2 {
    public final KoinViewModelFactory factory;

    public b_2(s7.d_2 kclass, Sa.a_2 scope) {
        // No qualifier or parameters are passed.
        this.factory = new KoinViewModelFactory((kotlin.reflect.KClass) kclass.kotlin(), scope.scope, null, null);
    }
}
