// Shim: Koin's Koin (A = its scope registry); start() creates the application's eager instances.
package F5;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public final class B_2 {
    public final KoinApplication application;
    public final Koin koin;
    public final Qa.a_2 A;

    public B_2(KoinApplication application) {
        this.application = application;
        this.koin = application.getKoin();
        this.A = new Qa.a_2(koin.getScopeRegistry());
    }

    public void start() {
        application.createEagerInstances();
    }
}
