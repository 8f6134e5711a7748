/*
 * Two WebView callbacks share one WebViewModel, and kind picks between them. Kind 0 is a
 * composable lambda that takes an error list, a Composer and change flags. When its body runs, it
 * looks for the first error whose type is in retryableErrors and that has no request or is for the
 * main frame, and sets isLoading and hasError to true. Any other kind takes (WebView, url,
 * Bitmap), ignores those arguments, and pushes the model's extraHeaders onto its loader when
 * headers are set.
 */
package app.bridge;

import androidx.compose.runtime.Composer;

import app.webview.WebRequestWrapper;
import app.webview.WebViewError;
import app.webview3.WebViewModel;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCallback implements Function3 {
    public final int kind;
    public final WebViewModel viewModel;

    public WebViewCallback(WebViewModel webViewModel, int kind) {
        this.kind = kind;
        this.viewModel = webViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(list, "it");
                // Compose change flags: record whether the error list changed.
                if ((changed & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed. A changed list adds 4 and an
                    // unchanged one adds 2. For example, flags 0 with a changed list become 4.
                    changed |= ((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
                }
                // The second argument is false only when the masked flags equal 18, that is, bits
                // 16 and 2 set and bit 1 clear. For changed = 4 the masked value is 4, so the
                // argument is true.
                if (O.p_2.of(composer).O(changed & 1, (changed & 0x13) != 18)) {
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            WebViewError webViewError = (WebViewError) it.next();
                            WebRequestWrapper webRequestWrapper = webViewError.request;
                            WebViewModel webViewModel = this.viewModel;
                            // The loop stops at the first match, so a single retryable main-frame
                            // or request-less error is enough. Errors from subframes are ignored.
                            if (webViewModel.retryableErrors.contains(webViewError.type) && (webRequestWrapper == null || webRequestWrapper.request.isForMainFrame())) {
                                webViewModel.isLoading.setValue(Boolean.TRUE);
                                webViewModel.hasError.setValue(Boolean.TRUE);
                                break;
                            }
                        }
                    }
                } else {
                    // When the body does not run, skipToGroupEnd keeps the output of the previous
                    // composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) obj;
                String url = (String) obj2;
                Bitmap bitmap = (Bitmap) obj3;
                WebViewModel model = this.viewModel;
                Map headers = model.extraHeaders;
                // A null extraHeaders leaves the loader untouched. Otherwise setJsFields gets the
                // loader and the header map each time this callback fires.
                if (headers != null) {
                    RouteScreensKt.setJsFields(model.loader, headers);
                }
                return Unit.INSTANCE;
        }
    }
}
