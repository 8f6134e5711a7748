// Shim: androidx.lifecycle.LifecycleOwner under its obfuscated name; one wrapper an owner, so remembered keys stay equal.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class u_2 {
    private static final Map<LifecycleOwner, u_2> WRAPPERS = new WeakHashMap<>();

    public final LifecycleOwner owner;

    private u_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static synchronized u_2 of(LifecycleOwner owner) {
        return owner == null ? null : WRAPPERS.computeIfAbsent(owner, u_2::new);
    }
}
