/*
 * Coroutine body that registers a map of JavaScript interfaces on a web view by delegating to
 * WebViewContentKt.addJavascriptInterfaces. It completes in one step and yields Unit.
 */
package app.webview;

import android.webkit.WebView;

import java.util.Map;

import continuations.Continuation;

import core.ResultChecks;
import kotlin.Unit;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InjectJsInterfacesCoroutine extends SuspendLambda implements Function2 {
    public final WebView webView;
    public final Map jsInterfaces;

    public InjectJsInterfacesCoroutine(WebView webView, Map jsInterfaces, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.jsInterfaces = jsInterfaces;
    }

    /**
     * Creates a fresh instance for each run with the same web view and map.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InjectJsInterfacesCoroutine(webView, jsInterfaces, continuation);
    }

    /**
     * Runs the new instance at once and returns Unit, since the body never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        InjectJsInterfacesCoroutine coroutine =
                (InjectJsInterfacesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any interface is added.
        ResultChecks.throwOnFailure(obj);
        WebViewContentKt.addJavascriptInterfaces(webView, jsInterfaces);
        return Unit.INSTANCE;
    }
}
