// Shim: Koin's ScopeRegistry (scope = the root scope).
package app.di;

import org.koin.core.registry.ScopeRegistry;

public final class ComponentHolder {
    public final app.di.scope.ServiceScope scope;

    public ComponentHolder(ScopeRegistry registry) {
        this.scope = new app.di.scope.ServiceScope(registry.getRootScope());
    }
}
