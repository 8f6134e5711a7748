/*
 * Saved state for a suspended ServerClient.fetchResponse. The client is kept in loader, and
 * invokeSuspend calls fetchResponse on it again with a null first argument.
 */
package app.dortador;

import app.network.ServerClient;

public final class ServerFetchContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public final ServerClient loader;

    public ServerFetchContinuation(ServerClient serverClient, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.loader = serverClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchResponse(null, this);
    }
}
