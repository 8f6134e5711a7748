/*
 * Two-argument suspend lambda with the same behaviour as AddressListContinuation: it returns a
 * Pair of the captured Deferred and the list it is invoked with, without suspending.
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

public final class HeaderListContinuation extends SuspendLambda implements Function2 {

	/**
	 * Set by create on the fresh instance each invoke builds; null on the instance built by the
	 * constructor alone.
	 */
	public Object list;

	public final Deferred scope;

	public HeaderListContinuation(Deferred scope, Continuation completion) {
		super(2, completion);
		this.scope = scope;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		HeaderListContinuation continuation = new HeaderListContinuation(scope, completion);
		continuation.list = obj;
		return continuation;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((HeaderListContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		List list = (List) this.list;
		// invoke always resumes with Unit, so this rethrows only when the lambda is resumed
		// elsewhere with a failed Result.
		ResultKt.throwOnFailure(obj);
		return new Pair(scope, list);
	}
}
