// Shim: kotlinx.collections.immutable's PersistentHashMap (EMPTY, size, containsKey); wraps the real map.
package hashmap;

public final class PersistentHashMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(
            kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable());

    public final kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap real;
    public final int size;

    public PersistentHashMap(kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap real) {
        this.real = real;
        this.size = real.size();
    }

    public final boolean containsKey(Object key) {
        return real.containsKey(key);
    }
}
