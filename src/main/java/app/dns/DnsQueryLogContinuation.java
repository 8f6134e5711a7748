/*
 * Three-argument suspend lambda that logs a named event for a DnsQuery, with its host and type and
 * the CallScope found in its coroutine context.
 */
package app.dns;

import app.core.MultiplexDelegate;
import app.dns2.DnsQuery;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DnsQueryLogContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public String eventName;

	public DnsQuery query;

	public final DnsResolver resolver;

	public DnsQueryLogContinuation(DnsResolver resolver, Continuation completion) {
		super(3, completion);
		this.resolver = resolver;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		String eventName = this.eventName;
		Pair[] pairs = new Pair[2];
		DnsQuery query = this.query;
		// The fields are read before throwOnFailure, which rethrows only a failed resumption
		// value.
		ResultKt.throwOnFailure(obj);
		MultiplexDelegate delegate = resolver.delegate;
		// The scope is null when no CallScope is in the context, and it is passed on as is.
		CallScope scope = (CallScope) getContext().get(CallScope.KEY);
		pairs[0] = new Pair("host", query.host);
		pairs[1] = new Pair("type", query.type);
		delegate.logEvent(scope, eventName, pairs);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		DnsQueryLogContinuation continuation = new DnsQueryLogContinuation(resolver, (Continuation) obj3);
		continuation.eventName = (String) obj;
		continuation.query = (DnsQuery) obj2;
		Unit unit = Unit.INSTANCE;
		// This runs the body at once on a fresh instance and returns Unit whatever invokeSuspend
		// returns.
		continuation.invokeSuspend(unit);
		return unit;
	}
}
