// Shim: Koin's ScopeRegistry (d = the root scope).
package Qa;

import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public final ScopeRegistry registry;
    public final Sa.a_2 d;

    public a_2(ScopeRegistry registry) {
        this.registry = registry;
        this.d = new Sa.a_2(registry.getRootScope());
    }
}
