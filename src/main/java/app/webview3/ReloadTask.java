package app.webview3;

import O.g0_2;
import androidx.webkit.WebViewAssetLoader;
import app.bridge.Route;
import app.webview.UrlRequest;
import app.webview.WebViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import loading.UrlLoadController;

/**
 * Reload number id: unless a newer reload has started, the entry URL and the current rewriter are
 * set again, then the waiting route is loaded, or else the page shown (the entry page before any).
 */
public final class ReloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The web bundle's entry page, on the WebView asset loader's origin. */
    public static final String ENTRY_URL = "https://" + WebViewAssetLoader.DEFAULT_DOMAIN + "/index.html";

    public final long id;
    public final WebViewModel viewModel;

    public ReloadTask(long id, WebViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadTask(this.id, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WebViewModel model = this.viewModel;
        if (this.id == model.navigationId) {
            load(model);
        }
        return Unit.INSTANCE;
    }

    /** Sets the entry URL and rewriter again and loads the waiting route or the page. */
    static void load(WebViewModel model) {
        UrlLoadController loader = model.requestLoader;
        loader.pendingUrl = ENTRY_URL;
        loader.rewriter = model.currentConfig.getValue();
        g0_2 webState = (g0_2) loader.webState;
        WebViewState state = (WebViewState) webState.getValue();
        Route target = loader.target;
        if (state == null) {
            webState.setValue(new WebViewState(new UrlRequest(ENTRY_URL, X6.u_2.x)));
        } else if (target == null) {
            String shown = (String) state.lastLoadedUrl.getValue();
            state.loadContent(new UrlRequest(shown != null ? shown : ENTRY_URL, X6.u_2.x));
        }
        if (target != null) {
            model.navigateTo(target);
        }
    }
}
