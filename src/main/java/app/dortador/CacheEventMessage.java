/*
 * Yields a fixed lifecycle log line chosen by kind when invoked, carrying no data besides the
 * context whose config it touches.
 */
package app.dortador;

import kotlin.jvm.functions.Function0;

/**
 * 生命周期事件日志。
 */
public final class CacheEventMessage implements Function0 {

    public final BundleContext context;

    @Override
    public final Object invoke() {
        final int i = kind;
        Object result;
        // Kinds 0, 1 and 2 give on_create, initialize_start and remote_versions_failed; every
        // other kind falls through to update_check_failed.
        switch (i) {
            case 0:
                context.config.getClass();
                result = "event=on_create namespace=acme-bundle";
                break;
            case 1:
                context.config.getClass();
                result = "event=initialize_start namespace=acme-bundle";
                break;
            case 2:
                context.config.getClass();
                result = "event=remote_versions_failed namespace=acme-bundle";
                break;
            default:
                context.config.getClass();
                result = "event=update_check_failed namespace=acme-bundle";
                break;
        }
        return result;
    }

    private final int kind;

    public CacheEventMessage(final BundleContext context, final int kind) {
        this.kind = kind;
        this.context = context;
    }
}
