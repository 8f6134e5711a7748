// Shim: kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code calls.
package app.coroutines.internal;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements app.coroutines.ContinuationRef {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
