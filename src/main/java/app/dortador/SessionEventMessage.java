/*
 * Builds one session-stage log line tagged with a version string, chosen by kind, only when invoke
 * runs.
 */
package app.dortador;

import kotlin.jvm.functions.Function0;

/**
 * Session 事件日志。
 */
public final class SessionEventMessage implements Function0 {

    public final BundleContext context;

    public final String version;

    @Override
    public final Object invoke() {
        final int i = kind;
        Object result;
        // Kinds 0, 1 and 2 give initialize_failed, session_closed and update_not_needed; any other
        // kind gives prepare_start.
        switch (i) {
            case 0:
                context.config.getClass();
                // This kind labels the value active= rather than version=, so version 7 yields a
                // line ending in active=7.
                result = "event=initialize_failed namespace=acme-bundle active=" + version;
                break;
            case 1:
                context.config.getClass();
                result = "event=session_closed namespace=acme-bundle version=" + version;
                break;
            case 2:
                context.config.getClass();
                result = "event=update_not_needed namespace=acme-bundle version=" + version;
                break;
            default:
                context.config.getClass();
                result = "event=prepare_start namespace=acme-bundle version=" + version;
                break;
        }
        return result;
    }

    private final int kind;

    public SessionEventMessage(final BundleContext context, final String version, final int kind) {
        this.kind = kind;
        this.context = context;
        this.version = version;
    }
}
