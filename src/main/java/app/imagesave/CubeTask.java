/*
 * Runs one ImageStore.save call as a coroutine body for a single file name and byte array. create
 * copies both fields into a fresh instance each time the coroutine starts. invoke builds that
 * instance and runs it at once with Unit.
 */
package app.imagesave;

import app.cube.ActivityTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes one decoded image through ImageStore, on the scope it is launched in (IO).
 */
public final class CubeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final byte[] bytes;

    public CubeTask(Continuation continuation, String fileName, byte[] bytes) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CubeTask(continuation, this.fileName, this.bytes);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CubeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resumption before any saving starts.
        ResultKt.throwOnFailure(result);
        try {
            ImageStore.instance.save(ActivityTracker.application, this.fileName, this.bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
