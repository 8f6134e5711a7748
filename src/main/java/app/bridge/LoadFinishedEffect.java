/*
 * Suspend lambda, run after a page load, that clears the view model's loading flag and starts the
 * AutoInitStore refresh loop. It acts only when urlState holds a WebViewState whose loading state
 * equals LoadedState.INSTANCE and hasError is false. If isLoading is already false, it does
 * nothing more, so repeated runs do not start extra work. Any new refresh Job goes back into
 * autoInitStore.refreshJob, and that stored job is what later runs check. invoke runs the body
 * once on a fresh copy and returns Unit.
 */
package app.bridge;

import app.zalravio.AutoInitStore;
import app.zalravio.RefreshLoop;
import app.webview.LoadedState;
import app.webview.WebViewState;
import app.webview3.WebViewModel;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LoadFinishedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewModel viewModel;

    public LoadFinishedEffect(WebViewModel webViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFinishedEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadFinishedEffect effect = (LoadFinishedEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WebViewModel webViewModel = this.viewModel;
        WebViewState webViewState = (WebViewState) webViewModel.urlState.getValue();
        // A null state compares unequal to LoadedState.INSTANCE, so nothing happens before the
        // first state exists. A pending error also blocks the reset, which leaves isLoading true
        // while hasError is set.
        if (Intrinsics.areEqual(webViewState != null ? webViewState.getLoadingState() : null, LoadedState.INSTANCE) && !((Boolean) webViewModel.hasError.getValue()).booleanValue()) {
            MutableState loading = webViewModel.isLoading;
            // Only a true flag goes on. The flag is cleared before the refresh starts, so a second
            // run in between sees false and stops here.
            if (((Boolean) loading.getValue()).booleanValue()) {
                loading.setValue(Boolean.FALSE);
                // cacheHolder is treated as a kotlin.Lazy, so the first getValue creates the
                // store. A null store still leaves isLoading cleared but starts no refresh.
                AutoInitStore autoInitStore = (AutoInitStore) ((kotlin.Lazy) webViewModel.cacheHolder).getValue();
                if (autoInitStore != null) {
                    // Jobs in viewModelScope are cancelled when the view model is cleared, so the
                    // refresh loop cannot outlive it.
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(webViewModel);
                    Job job = (Job) autoInitStore.refreshJob;
                    // Starts a new refresh only when no active one is running.
                    if (job == null || !job.isActive()) {
                        // The new Job replaces a finished or cancelled one in refreshJob.
                        autoInitStore.refreshJob = BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLoop(autoInitStore, null));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
