// Stand-in: the unidentified in-memory cache CacheDefaults shares; an LRU map of the given size.
package cache;

public final class MemoryCache extends android.util.LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
