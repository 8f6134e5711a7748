// Shim: runtime-saveable's SaveableStateHolderImpl (a = saved states by key, b = the registries by key).
package Z;

import java.util.Map;

public final class b_2 {
    public final Map a;
    public final s.H_2 b;

    public b_2(Map savedStates, s.H_2 registries) {
        this.a = savedStates;
        this.b = registries;
    }
}
