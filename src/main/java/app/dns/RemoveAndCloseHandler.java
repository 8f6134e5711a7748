/*
 * A three-argument callback: it drops the resource from the pending set, releases the resource and
 * closes the handle. The error and context arguments are only null-checked.
 */
package app.dns;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import app.pool.Resource;
import app.support.ObjectUtils;
import app.transport.Handle;

public final class RemoveAndCloseHandler implements Function3 {
    public final Set pending;
    public final Resource resource;

    public RemoveAndCloseHandler(Set pending, Resource resource) {
        this.pending = pending;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object error, Object value, Object context) {
        Handle handle = (Handle) value;
        // All three arguments are null-checked before any cleanup. A null argument throws and
        // leaves the set, the resource and the handle untouched.
        ObjectUtils.checkNotNullParameter((Throwable) error, "<unused var>");
        ObjectUtils.checkNotNullParameter(handle, "value");
        ObjectUtils.checkNotNullParameter((CoroutineContext) context, "<unused var>");
        // These steps run in order. If release throws, the resource is already out of the set but
        // the handle stays open.
        this.pending.remove(this.resource);
        this.resource.release();
        handle.close();
        return Unit.INSTANCE;
    }
}
