/*
 * Coroutine context element that gives each call a fresh random trace id, links it to a parent's
 * trace id and stores a start time.
 */
package app.dns;

import app.errortext.ErrorFormatter;
import app.messaging.support.CallScopeKey;
import kotlin.coroutines.AbstractCoroutineContextElement;

public class CallScope extends AbstractCoroutineContextElement {

	public static final CallScopeKey KEY = new CallScopeKey();

	public final String traceId;

	public final String parentId;

	public final long startTime;

	public CallScope(CallScope parent) {
		// Registering under KEY is what lets getContext().get(CallScope.KEY) find this scope.
		super(KEY);

		p7.d_2 defaultRandom = p7.e_2.x;
		p7.a_2 platformRandom = p7.e_2.y;
		byte[] bytes = new byte[8];
		platformRandom.d().nextBytes(bytes);
		// Trace id is built from 8 random bytes joined without a separator.
		this.traceId = X6.m_2.g0(bytes, "", new ErrorFormatter(14), 30);
		// A root scope, built with a null parent, has a null parentId.
		this.parentId = parent != null ? parent.traceId : null;
		this.startTime = K8.n_2.a();
	}
}
