/*
 * Continuation that keeps CountingBodySource.read's state. On resume it stores the result, sets
 * the sign bit of labelBits and calls read again with itself and null arguments.
 */
package app.dns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

	public int labelBits;

	public final CountingBodySource owner;

	public Object result;

	public FetchContinuation(CountingBodySource owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.read(null, 0, 0, this);
	}
}
