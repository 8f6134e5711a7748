/*
 * Suspend lambda that resets the WebViewState held in a Compose MutableState to
 * RoutePolicy.DEFAULT content. It does this only after the page has finished loading, and only
 * when the current content is not already a RoutePolicy. The state value is read again for each
 * check. invoke runs the body once on a fresh copy and returns Unit.
 */
package app.bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.webview.LoadedState;
import app.webview.RoutePolicy;
import app.webview.WebContent;
import app.webview.WebViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorStateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState viewState;

    public ErrorStateResetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorStateResetter(this.viewState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorStateResetter errorStateResetter = (ErrorStateResetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorStateResetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        State state = this.viewState;
        WebViewState webViewState = (WebViewState) state.getValue();
        WebContent webContent = null;
        // A null state, or any loading state other than LoadedState, leaves everything unchanged.
        if ((webViewState != null ? webViewState.getLoadingState() : null) instanceof LoadedState) {
            WebViewState webViewState2 = (WebViewState) state.getValue();
            // Content that is already any RoutePolicy stays in place, so only non-RoutePolicy
            // content is replaced.
            if (!((webViewState2 != null ? webViewState2.getContentState().content : webContent) instanceof RoutePolicy)) {
                WebViewState webViewState3 = (WebViewState) state.getValue();
                // The value is read and null-checked once more before loadContent, because each
                // read of the state may return a different object.
                if (webViewState3 != null) {
                    webViewState3.loadContent(RoutePolicy.DEFAULT);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
