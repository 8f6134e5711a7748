/*
 * A one-argument callback that takes a Throwable, releases the held resource and returns Unit.
 * Both values of kind lead to the same steps.
 */
package app.dns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.pool.Resource;

public final class CloseOnErrorHandler implements Function1 {
    public final int kind;
    public final Resource resource;

    public CloseOnErrorHandler(Resource resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object error) {
        // Every kind releases the resource on failure
        switch(this.kind) {
            case 0: {
                // The cast runs before release. An argument that is not a Throwable throws
                // ClassCastException and leaves the resource held, while null passes the cast.
                Throwable cause = (Throwable) error;
                this.resource.release();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) error;
                this.resource.release();
                return Unit.INSTANCE;
            }
        }
    }
}
