/*
 * Serves as two WebView client callbacks, chosen by index. Index 0 decides URL overrides and
 * rewrites main-frame GET requests through the model's current UrlRewriter. Any other index
 * handles page start by pushing the model's extra headers into its WebController. WebViewModel
 * creates one instance of each and installs them on its WebClient.
 */
package app.webview3;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rewriting.UrlRewriter;

import app.bridge.RouteScreensKt;
import app.webview.WebRequestWrapper;
import app.webview2.WebViewScreens;
import kotlin.jvm.functions.Function2;

public final class WebViewClientAdapter implements Function2, l7.o_2 {
  public final int index;
  public final WebViewModel viewModel;

  public WebViewClientAdapter(WebViewModel model, int i) {
	this.index = i;
	this.viewModel = model;
  }

  /** The page-start call (WebView, url, favicon): the favicon is not used. */
  @Override
  public final Object v(Object first, Object second, Object third) {
    return invoke(first, second);
  }

  @Override
  public final Object invoke(Object first, Object second) {
	  WebView webView = (WebView) first;

    switch (this.index) {
      case 0: {
        WebRequestWrapper request = (WebRequestWrapper) second;
        // With a null request the url becomes the string "null", no rewrite runs and the call
        // falls through to WebViewScreens.handleUrlLoading.
        String url = String.valueOf(request != null 
            ? request.getUrlString() 
            : null);

        String resolvedUrl = url;
        if (request != null) {
          WebResourceRequest targetRequest = request.request;
          // Only main-frame GET requests are rewritten
          if (targetRequest.isForMainFrame()) {
            String method = targetRequest.getMethod();
            Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");

            if (method.equals("GET")) {
              UrlRewriter currentConfig = (UrlRewriter) this.viewModel.currentConfig.getValue();
              // A missing rewriter or a null rewrite result keeps the original url, so the
              // comparison below sees no change.
              if (currentConfig == null || (resolvedUrl = currentConfig.rewrite(url)) == null) {
                resolvedUrl = url;
              }
            }
          }
        }

        if (webView != null && !Intrinsics.areEqual(resolvedUrl, url)) {
          this.viewModel.loader.loadUrl(resolvedUrl);
          return true;
        }

        return WebViewScreens.handleUrlLoading(webView, request, null);
      }

      default: {
        String url = (String) second;
        Map headers = this.viewModel.extraHeaders;

        // The page-start path ignores url; headers are applied only once extraHeaders has been
        // set.
        if (headers != null) {
          RouteScreensKt.setJsFields(this.viewModel.loader, headers);
        }

        return Unit.INSTANCE;
      }
    }
  }
}
