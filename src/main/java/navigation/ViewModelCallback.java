package navigation;

import android.webkit.WebViewClient;
import app.webview.PlatformError;
import app.webview.WebRequestWrapper;
import app.webview.WebViewErrorType;
import app.webview3.WebViewModel;

/**
 * Kind 1 is the model's load-error handler (WebView, request, error): a retryable error of the
 * page itself (main frame, or no request) marks the model as loading with an error.
 */
public final class ViewModelCallback implements l7.o_2 {
    public final WebViewModel viewModel;
    public final int kind;

    public ViewModelCallback(WebViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object v(Object view, Object request, Object error) {
        WebRequestWrapper wrapper = (WebRequestWrapper) request;
        if (viewModel.retryableErrors.contains(typeOf((PlatformError) error))
                && (wrapper == null || wrapper.request.isForMainFrame())) {
            viewModel.isLoading.setValue(Boolean.TRUE);
            viewModel.hasError.setValue(Boolean.TRUE);
        }
        return W6.C_2.a;
    }

    /** The WebViewClient error code as an error type; only the retryable kinds are told apart. */
    public static WebViewErrorType typeOf(PlatformError error) {
        switch (error.error.getErrorCode()) {
            case WebViewClient.ERROR_CONNECT:
                return WebViewErrorType.NETWORK_ERROR;
            case WebViewClient.ERROR_TIMEOUT:
                return WebViewErrorType.TIMEOUT;
            case WebViewClient.ERROR_FILE_NOT_FOUND:
                return WebViewErrorType.FILE_NOT_FOUND;
            default:
                return WebViewErrorType.UNKNOWN;
        }
    }
}
