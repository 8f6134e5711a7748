/*
 * Suspension state for the static StreamWriter.transfer, keeping an int, a long, four Object slots
 * and a MutexImpl between resumptions; invokeSuspend records the result, sets label's sign bit to
 * flag a resume, and re-enters transfer with the same writer.
 */
package app.dortador;

public final class StepContinuationA extends c7.c_2 {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public kotlinx.coroutines.sync.MutexImpl L$4;
    public long J$0;
    public Object result;
    public int label;
    public final StreamWriter this$0;

    public StepContinuationA(StreamWriter streamWriter, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = streamWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamWriter.transfer(this.this$0, this);
    }
}
