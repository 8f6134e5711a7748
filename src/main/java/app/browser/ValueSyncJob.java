package app.browser;

import androidx.compose.runtime.MutableState;

import W6.C_2;

import app.webview.WebViewState;

import kotlin.jvm.functions.Function2;

/**
 * Copies the state's current value into the target state when it is present.
 */
public final class ValueSyncJob extends c7.i_2 implements Function2 {
    public final WebViewState state;
    public final MutableState target;

    /**
     * The 2 passed to the superclass matches the two arguments that invoke takes.
     */
    public ValueSyncJob(WebViewState state, MutableState target, a7.e_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.target = target;
    }

    /**
     * Creates the continuation that will execute this suspending operation.
     */
    @Override
    public final a7.e_2 create(Object value, a7.e_2 continuation) {
        return new ValueSyncJob(this.state, this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new job through create. Only state and target are shared between
        // runs.
        ValueSyncJob job = (ValueSyncJob) this.create(scope, (a7.e_2) continuation);
        C_2 unit = C_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * Runs the suspending block for this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        W6.a_2.f(result);
        String value = (String) this.state.pageTitle.getValue();
        // A null value leaves target untouched, so clearing the source never clears target.
        if (value != null) {
            this.target.setValue(value);
        }
        return C_2.a;
    }
}
