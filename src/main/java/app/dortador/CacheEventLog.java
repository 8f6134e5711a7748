/*
 * Produces one cache-related log line per invocation, picked by kind and filled with the version
 * and resource path given at construction. The string is only built when invoke runs.
 */
package app.dortador;

import kotlin.jvm.functions.Function0;

/**
 * 缓存事件日志构造器。
 */
public final class CacheEventLog implements Function0 {

    public final BundleContext context;

    public final String version;

    public final String path;

    @Override
    public final Object invoke() {
        final int i = kind;
        Object result;
        // Kinds 0 to 3 map to built-in hit, cache miss, missing offline resource and failed fetch;
        // any other value, negatives included, yields a cache hit.
        switch (i) {
            case 0:
                // Touches config, so a null config fails here with NullPointerException.
                context.config.getClass();
                // Example: version 42 and path app.js give a line ending in version=42
                // path=app.js.
                result = "event=built_in_hit namespace=acme-bundle version=" + version + " path=" + path;
                break;
            case 1:
                context.config.getClass();
                result = "event=cache_miss namespace=acme-bundle version=" + version + " path=" + path;
                break;
            case 2:
                context.config.getClass();
                result = "event=offline_resource_missing namespace=acme-bundle version=" + version + " path=" + path;
                break;
            case 3:
                context.config.getClass();
                result = "event=resource_fetch_failed namespace=acme-bundle version=" + version + " path=" + path;
                break;
            default:
                context.config.getClass();
                result = "event=cache_hit namespace=acme-bundle version=" + version + " path=" + path;
                break;
        }
        return result;
    }

    private final int kind;

    public CacheEventLog(final BundleContext context, final String version, final String path, final int kind) {
        this.kind = kind;
        this.context = context;
        this.version = version;
        this.path = path;
    }
}
