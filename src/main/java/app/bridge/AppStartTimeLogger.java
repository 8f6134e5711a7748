/*
 * Suspend lambda that reads WebViewScreens.lastShownTime, logs it with an "AppStartTime: " prefix
 * and returns it boxed as a Long. Each run gets a fresh copy from create, bound to the same
 * AnalyticsBridge, and invoke starts that copy with Unit.
 */
package app.bridge;

import app.logging.Logger;
import app.webview2.WebViewScreens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppStartTimeLogger extends SuspendLambda implements Function2 {
    public final AnalyticsBridge owner;

    public AppStartTimeLogger(AnalyticsBridge analyticsBridge, Continuation continuation) {
        super(2, continuation);
        this.owner = analyticsBridge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppStartTimeLogger(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppStartTimeLogger) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so nothing is logged in that case.
        ResultKt.throwOnFailure(obj);
        long startTime = WebViewScreens.lastShownTime;
        Logger.log("AppStartTime: " + startTime);
        // The boxed value becomes the result of the coroutine. The run never suspends.
        return Long.valueOf(startTime);
    }
}
