/*
 * Holds the state behind one web page screen: title, loading, error, refresh, rewriter and url
 * state, each a g0_2 read and set through getValue and setValue. The constructor wires a WebClient
 * to two WebViewClientAdapter instances and a ViewModelCallback, links the JS bridge to an
 * AnalyticsBridge and launches InitTask in the view model scope. reload and navigateTo drive
 * loading through requestLoader, whose load function refers back to loader.loadUrl. onCleared
 * releases the rewriter and the navigation and holder jobs.
 */
package app.webview3;

import N8.A0_2;
import N8.E_2;
import N8.s0_2;

import O.g0_2;
import O.q_2;

import X6.u_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.webclient.WebClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import loading.UrlLoadController;

import navigation.LazyInitializer;
import navigation.ViewModelCallback;

import refs.MethodReference;

import rewriting.TaskHolder;
import rewriting.UrlRewriter;

import app.bridge.AnalyticsBridge;
import app.bridge.AppRoute;
import app.bridge.Route;
import app.webview.WebController;
import app.webview.WebViewErrorType;
import app.webview.WebViewJsBridge;
import app.webview.WebViewState;

public final class WebViewModel extends androidx.lifecycle.ViewModel {

  public final Object cacheHolder;
  public final Object resourceHolder;
  public final g0_2 currentConfig;
  public final g0_2 hasError;
  public final g0_2 isLoading;
  public final WebController loader;
  public final g0_2 pageTitle;
  public final UrlLoadController requestLoader;
  /**
   * Fixed at construction to NETWORK_ERROR, TIMEOUT and FILE_NOT_FOUND.
   */
  public final List retryableErrors;
  public final g0_2 urlState;
  /** Pull-to-refresh: whether it is offered and whether a refresh runs. */
  public final g0_2 refreshEnabled = q_2.u((Object) Boolean.FALSE);
  public final g0_2 refreshing = q_2.u((Object) Boolean.FALSE);
  /** The web bundle the page is served from, once one is active. */
  public final g0_2 zalraVio = q_2.u(null);
  public final WebClient webClient;
  public A0_2 navigationJob;
  /**
   * Incremented by each reload and handed to that reload's task; for example, the third reload
   * passes 3.
   */
  public long navigationId;
  public final WebViewJsBridge bridge;
  public final TaskHolder taskHolder;
  public Map extraHeaders;

  public WebViewModel() {
    // Both holders come from W6.a_2.c in SYNCHRONIZED mode, with LazyInitializer given 3 and 4
    // respectively.
    LazyInitializer initializer = new LazyInitializer(3, this);
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.cacheHolder = W6.a_2.c(mode, initializer);
    this.resourceHolder = W6.a_2.c(mode, new LazyInitializer(4, this));
	this.pageTitle = q_2.u("");
	this.isLoading = q_2.u((Object) Boolean.TRUE);
    this.hasError = q_2.u((Object) Boolean.FALSE);
    this.currentConfig = q_2.u(null);
    this.loader = new WebController(ViewModelKt.getViewModelScope(this));
    // requestLoader calls back into loader.loadUrl through this method reference, so both load
    // paths end in the same WebController.
    UrlLoadController inner = new UrlLoadController(new MethodReference(1, this.loader, WebController.class, "loadUrl", "loadUrl(Ljava/lang/String;Ljava/util/Map;)V", 0, 2));
    this.requestLoader = inner;
    this.urlState = (g0_2) inner.webState;
    WebClient client = new WebClient();
    // Index 0 must go to urlOverrideHandler and index 1 to pageStartedHandler, matching the switch
    // in WebViewClientAdapter.invoke.
    WebViewClientAdapter adapter = new WebViewClientAdapter(this, 0);

    client.urlOverrideHandler = adapter;

    this.webClient = client;
    this.bridge = new WebViewJsBridge();
    this.taskHolder = new TaskHolder(0);
    new AnalyticsBridge(this.bridge);

    this.webClient.errorHandler = new ViewModelCallback(this, 1);
    this.webClient.pageStartedHandler = new WebViewClientAdapter(this, 1);

    // InitTask starts only after the client handlers, bridge and task holder are in place.
    E_2.x(ViewModelKt.getViewModelScope(this), null, null, new InitTask(this, null), 3);

    WebViewErrorType[] values = new WebViewErrorType[3];
    values[0] = WebViewErrorType.NETWORK_ERROR;
    values[1] = WebViewErrorType.TIMEOUT;
    values[2] = WebViewErrorType.FILE_NOT_FOUND;

    this.retryableErrors = a.a_2.t(values);
  }

  @Override
  public final void onCleared() {
	UrlRewriter rewriter = (UrlRewriter) this.currentConfig.getValue();

    if (rewriter != null) {
      // An AutoCloseable rewriter is closed. An ExecutorService other than the common pool is shut
      // down and awaited in one-day waits until it terminates. Any other type throws
      // IllegalArgumentException.
      if (rewriter instanceof AutoCloseable) {
        rewriter.close();
      } else if ((Object) rewriter instanceof ExecutorService) {
        ExecutorService service = (ExecutorService) (Object) rewriter;
        if (service != ForkJoinPool.commonPool()) {
          boolean terminated = service.isTerminated();
          if (!terminated) {
            service.shutdown();

            TimeUnit unit = TimeUnit.DAYS;
            boolean interrupted = false;
            boolean done = false;

            while (true) {
              if (done) {
                if (interrupted) {
                  Thread.currentThread().interrupt();
                }
                break;
              }

              try {
                done = service.awaitTermination(1L, unit);
              } catch (InterruptedException ex) {
                if (!interrupted) {
                  service.shutdownNow();
                  interrupted = true;
                }
              }
            }
          }
        }
      } else {
        throw new IllegalArgumentException();
      }
    }

    // The config is cleared only after the rewriter is released. Then the navigation job and the
    // holder's job are each passed g(null), and the holder drops its job reference.
    this.currentConfig.setValue(null);

    s0_2 cancelHandle = this.navigationJob;
    if (cancelHandle != null) {
      cancelHandle.g(null);
    }

    TaskHolder holder = this.taskHolder;
    if (holder != null) {
      s0_2 stored = (A0_2) holder.job;
      if (stored != null) {
        stored.g(null);
      }

      holder.job = null;
    }
  }

  public final void reload() {
    // The id is bumped before the previous navigation job gets g(null). The new job then replaces
    // it in navigationJob, so a later reload or onCleared reaches the latest one.
    long id = this.navigationId += 1L;

    s0_2 navHandle = this.navigationJob;
    if (navHandle != null) {
      navHandle.g(null);
    }

    UrlLoadController loader = this.requestLoader;
    // With pendingUrl cleared, a navigateTo made before anything sets it again only stores its
    // target.
    loader.pendingUrl = null;
    loader.rewriter = null;

    this.isLoading.setValue(Boolean.TRUE);
    this.hasError.setValue(Boolean.FALSE);

    this.navigationJob = E_2.x(ViewModelKt.getViewModelScope(this), null, null, new ReloadTask(id, this, null), 3);
  }

  public final void navigateTo(Route target) {
	Intrinsics.checkNotNullParameter(target, "target");

    UrlLoadController loader = this.requestLoader;

    // An app route (a native page) is rejected with IllegalArgumentException before the stored
    // target is touched.
    if (target instanceof AppRoute) {
      throw new IllegalArgumentException("Failed requirement.");
    }

    loader.target = target;

    String currentUrl = (String) loader.pendingUrl;

    // Without a pending url or a web state, the target just stays in loader.target; it is cleared
    // only after a load is issued.
    if (currentUrl != null) {
      WebViewState state = (WebViewState) ((g0_2) loader.webState).getValue();

      if (state != null) {
        // The url comes from resolveUrl, given the target, the pending url and the stored
        // rewriter.
        String spec = UrlLoadController.resolveUrl(target, currentUrl, (UrlRewriter) loader.rewriter);

        // The first load goes through the state, later ones through the navigator
        if (state.lastLoadedUrl.getValue() == null) {
          state.loadContent(new app.webview.UrlRequest(spec, u_2.x));
        } else {
          ((MethodReference) loader.loadFunction).invoke(spec);
        }
        loader.target = null;
      }
    }
  }
}
