/*
 * Function reference whose only implemented body, case 0, runs a DnsQuery for a DnsResolver
 * through its delegate's executeTracked. The work is tagged with the host, the query type and the
 * caller's trace id.
 */
package app.dns;

import app.core.MultiplexDelegate;
import app.dns2.DnsQuery;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Several two-argument function references sharing one class; dispatchCase selects the body. */
public final class DispatchFunction extends m7.i_2 implements Function2 {

	public final int dispatchCase;

	public DispatchFunction(
		int arity,
		Object receiver,
		Class owner,
		String name,
		String signature,
		int flags,
		int mode,
		int dispatchCase
	) {
		super(arity, receiver, owner, name, signature, flags, mode);
		this.dispatchCase = dispatchCase;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.dispatchCase) {
			case 0: {
				DnsResolver resolver = (DnsResolver) this.y;
				// This throws NullPointerException if y is null, before any work starts.
				resolver.getClass();
				DnsQuery query = ((DnsQuery) obj);
				Continuation continuation = (Continuation) obj2;
				// The CallScope comes from the caller's continuation context; without one,
				// worker_parent is null.
				CallScope scope = (CallScope) continuation.getContext().get(CallScope.KEY);
				MultiplexDelegate delegate = resolver.delegate;
				// UpdateOutcome carries the work, and executeTracked's result is returned
				// unchanged.
				return delegate.executeTracked("dns_query", new Pair[] { new Pair("host", query.host), new Pair("type", query.type), new Pair("worker_parent", scope != null ? scope.traceId : null) }, new UpdateOutcome(resolver, query, null), continuation);
			}
			default:
				throw new IllegalStateException();
		}
	}
}
