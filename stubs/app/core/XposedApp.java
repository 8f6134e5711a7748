// Shim: Koin's GlobalContext.get() (components = its scope registry).
package app.core;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class XposedApp {
    public final Object components;

    private XposedApp(Koin koin) {
        this.components = new app.di.ComponentHolder(koin.getScopeRegistry());
    }

    public static XposedApp getInstance() {
        return new XposedApp(GlobalContext.INSTANCE.get());
    }
}
