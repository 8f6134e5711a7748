/*
 * A coroutine state machine that awaits the cube's optional start task and then marks the cube
 * ready and initialized. Label 0 runs the task. If the task suspends, the resumption arrives at
 * label 1, past the task, so both paths reach the same flag-setting tail. A failure passed back in
 * is rethrown by throwOnFailure before any flag is set.
 */
package cube;

import app.cube.Cube;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs the cube's start task, if it has one, then marks the cube ready and initialized.
 */
public final class CubeStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cube cube;
    public int label;

    public CubeStartTask(Cube cube, Continuation continuation) {
        super(2, continuation);
        this.cube = cube;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CubeStartTask(this.cube, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CubeStartTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Function1 task = this.cube.getStartTask();
                if (task != null) {
                    this.label = 1;
                    // The task gets this object as its continuation, so its completion resumes
                    // here at label 1.
                    if (task.invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 and 1 means the machine was resumed without being
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.cube.ready = true;
        this.cube.markInitialized();
        return Unit.INSTANCE;
    }
}
