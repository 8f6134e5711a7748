/*
 * Suspension state for StreamWriter.closeAndCommit, keeping only a MutexImpl; invokeSuspend
 * records the result, sets label's sign bit to mark a resume, and calls closeAndCommit again.
 */
package app.dortador;

public final class StepContinuationB extends c7.c_2 {
    public kotlinx.coroutines.sync.MutexImpl L$0;
    public int label;
    public Object result;
    public final StreamWriter this$0;

    public StepContinuationB(StreamWriter streamWriter, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = streamWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeAndCommit(this);
    }
}
