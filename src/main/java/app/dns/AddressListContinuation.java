/*
 * Two-argument suspend lambda that puts the list it is invoked with into a Pair with the Deferred
 * captured at construction. It never suspends, so each invoke returns the Pair directly.
 */
package app.dns;

import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

public final class AddressListContinuation extends SuspendLambda implements Function2 {

	/**
	 * This is the first argument, copied in by create. It stays null on the instance built by the
	 * constructor alone.
	 */
	public Object list;

	public final Deferred scope;

	public AddressListContinuation(Deferred scope, Continuation completion) {
		super(2, completion);
		this.scope = scope;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		AddressListContinuation continuation = new AddressListContinuation(scope, completion);
		continuation.list = obj;
		return continuation;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AddressListContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		List list = (List) this.list;
		// This rethrows only if the lambda is resumed with a failed Result; invoke always passes
		// Unit.
		ResultKt.throwOnFailure(obj);
		return new Pair(scope, list);
	}
}
