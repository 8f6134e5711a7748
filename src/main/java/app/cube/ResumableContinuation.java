/*
 * A continuation that re-enters cube.resume with itself each time it is resumed, keeping the
 * delivered result in lastResult.
 */
package app.cube;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public final Cube cube;
    public Object lastResult;
    public int labelBits;

    public ResumableContinuation(Cube cube, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.cube = cube;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit (Integer.MIN_VALUE) of labelBits before re-entry and leaves the lower
        // bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.cube.resume(this);
    }
}
