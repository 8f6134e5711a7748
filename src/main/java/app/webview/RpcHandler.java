/*
 * handle takes a payload string and a c7.c_2 continuation and returns an Object.
 */
package app.webview;

public interface RpcHandler {
    Object handle(String payload, c7.c_2 continuation);
}
