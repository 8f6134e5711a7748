/*
 * Koin lookup thunk. Each invoke fetches one instance from the root scope of the global Koin
 * context, chosen by the kind given at construction. Kinds 0, 3 and 5 resolve InstallInfoProvider,
 * kinds 1, 2 and 4 resolve PullToRefreshHolder, and every other kind resolves AppService. No
 * qualifier or parameters are passed and nothing is cached here, so each call asks Koin again.
 * Koin must already be started, or GlobalContext.get throws.
 */
package app.bridge;

import app.install.InstallInfoProvider;
import app.service.AppService;
import app.ui3.PullToRefreshHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class ServiceProvider implements Function0 {
    /**
     * Fixed at construction. It only selects which class invoke looks up.
     */
    public final int kind;

    public ServiceProvider(int kind, Object obj) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: new ServiceProvider(3, x).invoke() takes case 3 and returns the root-scope
        // InstallInfoProvider. Kind 7 or -1 falls through to default and returns AppService.
        switch (this.kind) {
            case 0:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    scope.getClass();
                    // With a null qualifier and null parameters, this returns the unqualified
                    // binding for the class. A missing definition makes Koin throw instead of
                    // returning null.
                    return scope.get(kClass, null, null);
                }
            case 1:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    // Same lookup as case 1, so kinds 1 and 2 return the same PullToRefreshHolder
                    // binding.
                    return scope.get(kClass, null, null);
                }
            case 2:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    return scope.get(kClass, null, null);
                }
            case 3:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    scope.getClass();
                    return scope.get(kClass, null, null);
                }
            case 4:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    return scope.get(kClass, null, null);
                }
            case 5:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    scope.getClass();
                    return scope.get(kClass, null, null);
                }
            // Any value outside 0 to 5, negative numbers included, ends up here.
            default:
                {
                    Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    KClass kClass = Reflection.getOrCreateKotlinClass(AppService.class);
                    scope.getClass();
                    // AppService is resolved only through this default branch.
                    return scope.get(kClass, null, null);
                }
        }
    }
}
