package app.dortador;

import app.network.ServerClient;
import c7.c_2;

/**
 * Suspension state for fetchBytes. It keeps only the state bits and the last resumed result.
 */
public final class ClearContinuation extends c_2 {
    public final ServerClient owner;
    public int stateBits;
    public Object result;

    public ClearContinuation(ServerClient serverClient, c_2 continuation) {
        super(continuation);
        this.owner = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchBytes(null, this);
    }
}
