/*
 * Coroutine body that injects a JavaScript bridge into a web view once its page has loaded. While
 * the page is loading it starts a NavigationContinuation on the bridge. Once the page is loaded it
 * evaluates a script that installs a promise-based AppBridge object in the page. That script sends
 * page calls to the AppBridgeNative object and lets native code run JavaScript handlers, matching
 * results by callback and call ids.
 */
package app.webview;

import android.webkit.WebView;

import continuations.Continuation;

import core.ResultChecks;
import kotlin.Unit;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import strings.StringConcat;

import tasks.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

/**
 * Takes a scope and a continuation as its two arguments. The body shown never suspends, so one
 * call runs it to completion.
 */
public final class BridgeInjectCoroutine extends SuspendLambda implements Function2 {
    public final WebViewState webViewState;
    public final WebViewJsBridge bridge;
    public final WebView webView;

    public BridgeInjectCoroutine(WebViewState webViewState, WebViewJsBridge bridge, WebView webView, Continuation continuation) {
        super(2, continuation);
        this.webViewState = webViewState;
        this.bridge = bridge;
        this.webView = webView;
    }

    /**
     * Builds a fresh instance for each run, carrying the same three captured values.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BridgeInjectCoroutine(webViewState, bridge, webView, continuation);
    }

    /**
     * Runs a new instance immediately and returns Unit whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        BridgeInjectCoroutine coroutine =
                (BridgeInjectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure result.
        ResultChecks.throwOnFailure(obj);
        LoadingState state = webViewState.getLoadingState();
        // A state other than Loading or LoadedState does nothing.
        if (state instanceof Loading) {
            CoroutineLauncher.start(new NavigationContinuation(bridge, null));
        } else if (state instanceof LoadedState) {
            // Both keys are spliced inside window[...] in the script. The root is wrapped in a
            // Proxy: own bridge members and symbols pass through, and names such as then, toJSON
            // or constructor give undefined or a string form, so awaiting the root does not treat
            // it as a promise. Any other name becomes a callable path; for example,
            // AppBridge.user.get({id: 1}) calls bridge.call('user.get', {id: 1}). An
            // AppBridgeReady event is dispatched on window after installation.
            String bridgeKey = WebViewJsBridge.quoteJs("AppBridge");
            // Native code calls __invokeJsRpc__(callId, method, data) to run a handler added with
            // register; only own keys count. The result, with undefined turned into null, must
            // survive JSON.stringify, and it is reported back by calling the native
            // '__rpc_response__' method with the callId. A missing handler, a thrown error, a
            // rejection or a result that cannot be serialized each send a failure envelope with an
            // error message. sendRpcResponse swallows transport errors so they don't surface as
            // unhandled rejections.
            String script = StringsKt.trimIndent(StringConcat.concat("\n            (() => {\n                if (window[", bridgeKey,
                    "]) return;\n                \n                const callbacks = Object.create(null);\n                const listeners = Object.create(null);\n                const jsHandlers = Object.create(null);\n\n                const bridge = {\n                    call: (method, data) => {\n                        return new Promise((resolve, reject) => {\n                            const callbackId = 'cb_' + Math.random().toString(36).substr(2, 9);\n                            callbacks[callbackId] = { resolve, reject };\n\n                            try {\n                                const dataStr = (data === undefined || data === null) ? null : JSON.stringify(data);\n                                const nativeBridge = window[",
                    WebViewJsBridge.quoteJs("AppBridgeNative"),
                    "];\n                                if (nativeBridge && typeof nativeBridge.call === 'function') {\n                                    nativeBridge.call(method, dataStr, callbackId);\n                                } else {\n                                    throw new Error(\"AppBridgeNative not found\");\n                                }\n                            } catch (error) {\n                                delete callbacks[callbackId];\n                                reject(error);\n                            }\n                        });\n                    },\n                    register: (method, handler) => {\n                        if (typeof handler !== 'function') {\n                            throw new Error('Handler must be a function');\n                        }\n                        jsHandlers[method] = handler;\n                    },\n                    unregister: (method) => {\n                        delete jsHandlers[method];\n                    },\n                    hasJsMethod: (method) => {\n                        return Object.prototype.hasOwnProperty.call(jsHandlers, method);\n                    },\n                    on: (event, callback) => {\n                        if (!listeners[event]) listeners[event] = [];\n                        listeners[event].push(callback);\n                    },\n                    off: (event, callback) => {\n                        if (!listeners[event]) return;\n                        listeners[event] = listeners[event].filter(cb => cb !== callback);\n                    },\n                    trigger: (event, data) => {\n                        if (listeners[event]) {\n                            listeners[event].forEach(cb => cb(data));\n                        }\n                    },\n                    __invokeJsRpc__: (callId, method, data) => {\n                        const handler = Object.prototype.hasOwnProperty.call(jsHandlers, method) ? jsHandlers[method] : undefined;\n                        if (typeof handler !== 'function') {\n                            void sendRpcResponse({\n                                callId: callId,\n                                success: false,\n                                error: 'No JavaScript handler registered for method: ' + method\n                            });\n                            return;\n                        }\n                            Promise.resolve()\n                                .then(() => handler(data))\n                                .then(result => {\n                                const normalizedResult = result === undefined ? null : result;\n                                // Detect cyclic/non-JSON results before sending the response envelope.\n                                JSON.stringify(normalizedResult);\n                                return sendRpcResponse({\n                                    callId: callId,\n                                    success: true,\n                                    result: normalizedResult\n                                });\n                            })\n                            .catch(err => {\n                                const errorMessage = err ? (err.message || String(err)) : 'Unknown JavaScript error';\n                                void sendRpcResponse({\n                                    callId: callId,\n                                    success: false,\n                                    error: errorMessage\n                                });\n                            });\n                    },\n                    onSuccess: (id, result) => {\n                        const callback = callbacks[id];\n                        if (callback) {\n                            callback.resolve(result);\n                            delete callbacks[id];\n                        }\n                    },\n                    onError: (id, error) => {\n                        const callback = callbacks[id];\n                        if (callback) {\n                            callback.reject(error);\n                            delete callbacks[id];\n                        }\n                    }\n                };\n\n                const sendRpcResponse = (payload) => {\n                    try {\n                        // Native transport failures must not become unhandled rejections.\n                        return bridge.call('__rpc_response__', payload).catch(() => undefined);\n                    } catch (_) {\n                        return Promise.resolve();\n                    }\n                };\n\n                const IGNORED_PROPERTIES = new Set([\n                    'then', 'catch', 'finally',\n                    'toJSON', 'valueOf', 'toString', 'toLocaleString',\n                    'constructor', 'prototype',\n                    'inspect', '$$typeof'\n                ]);\n\n                const createDispatcher = (target, path = '') => {\n                    return new Proxy(target, {\n                        get(t, prop, receiver) {\n                            if (!path && (Object.prototype.hasOwnProperty.call(t, prop) || typeof prop === 'symbol')) {\n                                return Reflect.get(t, prop, receiver);\n                            }\n                            if (typeof prop === 'symbol' || IGNORED_PROPERTIES.has(prop)) {\n                                if (prop === 'toString' || prop === 'valueOf') {\n                                    return () => path ? ('[AppBridge Dispatcher: ' + path + ']') : '[AppBridge Root]';\n                                }\n                                if (prop === 'toJSON') {\n                                    return () => ({ __appBridgePath: path });\n                                }\n                                return undefined;\n                            }\n                            const subPath = path ? path + '.' + String(prop) : String(prop);\n                            const fn = (data) => bridge.call(subPath, data);\n                            return createDispatcher(fn, subPath);\n                        }\n                    });\n                };\n\n                window[")
                    .append(bridgeKey)
                    .append("] = createDispatcher(bridge);\n\n                window.dispatchEvent(new Event('AppBridgeReady'));\n            })();\n        ")
                    .toString());
            if (script != null) {
                // A null callback ignores the value the script evaluates to.
                this.webView.evaluateJavascript(script, null);
            }
        }
        return Unit.INSTANCE;
    }
}
