// Shim: Koin's Scope (a = get(kclass)).
package Sa;

import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    public Object a(s7.d_2 kclass) {
        // Qualifier and parameters are passed as null.
        return scope.get(kclass.kotlin(), null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
