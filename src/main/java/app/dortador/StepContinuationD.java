/*
 * Suspension state for StreamWriter.readAt, keeping a long, a byte array, two ints and a
 * MutexImpl; invokeSuspend records the result, sets label's sign bit to mark a resume, and
 * re-enters readAt.
 */
package app.dortador;

public final class StepContinuationD extends c7.c_2 {
    public long J$0;
    public byte[] L$0;
    public kotlinx.coroutines.sync.MutexImpl L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final StreamWriter this$0;

    public StepContinuationD(StreamWriter streamWriter, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = streamWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readAt(0L, null, 0, 0, this);
    }
}
