/*
 * Holds the coroutine state of DownloadTask.fetchUpdate. Unlike the sibling continuations, it
 * saves no intermediate values, only label and result.
 */
package app.update;

import app.download.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final DownloadTask owner;

    public FetchContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0b10000000_00000000_00000000_00000000;
        // Every other argument is null, zero or false, so this object alone carries the resumed
        // state.
        return this.owner.fetchUpdate(null, null, null, null, 0, null, false, this);
    }
}
