/*
 * Continuation that keeps NetworkClient.executeRequest's locals across suspensions and, on resume,
 * calls executeRequest again with itself.
 */
package app.dns;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

	public int labelBits;
	public int stateBits;

	public final NetworkClient owner;

	public CallScope callScope;

	public Q9.t_2 dns;

	public F5.t_2 request;

	public U9.o_2 call;

	public Q9.C_2 response;

	public NetworkEventListener listener;

	public List addresses;

	public Object lastResult;

	public ConnectContinuation(NetworkClient owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.lastResult = obj;
		// The sign bit of stateBits is set before re-entering. The null arguments carry nothing,
		// so the resumed call depends on this object's fields.
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.executeRequest(null, null, null, this);
	}
}
