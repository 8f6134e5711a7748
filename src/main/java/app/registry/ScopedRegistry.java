/*
 * Holds a volatile snapshot that starts as u_2.x, and answers valueFor by casting the current
 * snapshot to Map and looking up the RegistryKey in it.
 */
package app.registry;

import X6.u_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.keys.RegistryKey;
import app.support.l_2;

public final class ScopedRegistry {
    private volatile Object current = u_2.x;

    static {
        AtomicReferenceFieldUpdater.newUpdater(ScopedRegistry.class, Object.class, "current");
    }

    public final Object valueFor(RegistryKey key) {
        l_2.f(key, "key");
        return ((Map) current).get(key);
    }
}
