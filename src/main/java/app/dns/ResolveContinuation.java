/*
 * Continuation that holds DnsResolver.resolve's locals, such as trace, hostName and key, across
 * suspensions.
 */
package app.dns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResolveContinuation extends ContinuationImpl {

	public Ref.IntRef flow;

	public int labelBits;

	public final DnsResolver resolver;

	public CallScope trace;

	public String hostName;

	public String key;

	public Object result;

	public ResolveContinuation(DnsResolver resolver, ContinuationImpl completion) {
		super(completion);
		this.resolver = resolver;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The resume is marked with the sign bit of labelBits, then resolve is re-entered with
		// itself and null arguments.
		this.labelBits |= Integer.MIN_VALUE;
		return this.resolver.resolve(null, null, this);
	}
}
