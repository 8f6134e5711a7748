/*
 * Hands out the single shared BridgeRpcResponseSerializer instance.
 */
package app.webview;

public final class BridgeRpcResponseCompanion {
    public final j9.a_2 serializer() {
        return BridgeRpcResponseSerializer.INSTANCE;
    }
}
