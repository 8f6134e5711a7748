package app.dortador;

import app.network.ServerClient;
import c7.c_2;
import o9.s_2;

/**
 * Suspension state for fetchVersions. Re-entry passes null as the first argument, so state is the
 * value kept across the suspension.
 */
public final class LoadStateContinuation extends c_2 {
    public final ServerClient owner;
    public int stateBits;
    public Object result;
    public s_2 state;

    public LoadStateContinuation(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.owner = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchVersions(null, this);
    }
}
