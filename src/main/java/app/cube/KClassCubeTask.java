/*
 * Runs a suspend block with a cube once that cube is initialized. The first pass looks the cube up
 * by its KClass in CubeRegistry.cubeContainer.cubesByClass. It then waits in Cube.resume until
 * markInitialized completes the cube's signal, and last calls block with the cube and this task as
 * its continuation. label records how far the task got, so a resumed call continues at the right
 * step.
 */
package app.cube;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Waits until the cube registered for the class is initialized, then runs the block with it.
 */
public final class KClassCubeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KClass cubeClass;
    public final Function2 block;
    public Cube cube;
    public int label;

    public KClassCubeTask(KClass cubeClass, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.cubeClass = cubeClass;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KClassCubeTask(this.cubeClass, this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh task through create, so one instance can start several runs
        // without sharing label or cube.
        return ((KClassCubeTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // An unknown class throws here, as getCube does.
                this.cube = (Cube) CubeRegistry.cubeContainer.cubesByClass.get(this.cubeClass);
                if (this.cube == null) {
                    throw new IllegalArgumentException("Unknown cube class " + this.cubeClass);
                }
                this.label = 1;
                // label is set to 1 before suspending. When resume completes, invokeSuspend
                // re-enters at case 1 and breaks out to run block with the stored cube.
                if (this.cube.resume(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Label 2 marks the block as started. A resume after the block suspends only checks for
        // failure and returns Unit, so the block never runs twice.
        this.label = 2;
        if (this.block.invoke(this.cube, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
