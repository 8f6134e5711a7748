/*
 * Keeps the state of a suspended ServerClient.followRedirects call: start and end indexes, a step
 * value, and a mutable object holder for the plan.
 */
package app.dortador;

import app.network.ServerClient;
import c7.c_2;
import kotlin.jvm.internal.Ref;

public final class SyncContinuation extends c_2 {
    public final ServerClient owner;
    public int flags;
    public int startIndex;
    public int endIndex;
    public int step;
    public Ref.ObjectRef plan;
    public Object result;

    public SyncContinuation(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.owner = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters followRedirects with a null first argument and this object.
        return this.owner.followRedirects(null, this);
    }
}
