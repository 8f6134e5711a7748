// Shim: Koin's Scope (resolve = get(clazz, qualifier)).
package app.di.scope;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ServiceScope {
    public final Scope scope;

    public ServiceScope(Scope scope) {
        this.scope = scope;
    }

    public Object resolve(KClass clazz, Qualifier qualifier) {
        return scope.get(clazz, qualifier, null);
    }
}
