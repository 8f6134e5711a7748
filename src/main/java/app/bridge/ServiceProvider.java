package app.bridge;

import app.core.XposedApp;
import app.di.ComponentHolder;
import app.di.scope.ServiceScope;
import app.install.InstallInfoProvider;
import app.service.AppService;
import app.ui3.PullToRefreshHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Lazy lookup in the app's service scope. Kinds 0, 3 and 5 give InstallInfoProvider, kinds 1, 2
 * and 4 give PullToRefreshHolder, and any other value gives AppService.
 */
public final class ServiceProvider implements Function0 {
    public final int kind;

    /**
     * The second argument is not kept.
     */
    public ServiceProvider(int kind, Object obj) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Resolution happens on each invoke, not at construction, so the app's
                    // components must be in place by then.
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    // getClass throws NullPointerException if scope is null, before resolve is
                    // reached.
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            case 1:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            case 2:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            case 3:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            case 4:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(PullToRefreshHolder.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            case 5:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(InstallInfoProvider.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
            default:
                {
                    ServiceScope scope = ((ComponentHolder) XposedApp.getInstance().components).scope;
                    KClass kClass = Reflection.getOrCreateKotlinClass(AppService.class);
                    scope.getClass();
                    return scope.resolve(kClass, null);
                }
        }
    }
}
