/*
 * Holds one shared MemoryCache that LazyValueFactory returns for id 0.
 */
package app.provider;

import cache.MemoryCache;

public interface CacheDefaults {
    public static final MemoryCache defaultCache = new MemoryCache(16);
}
