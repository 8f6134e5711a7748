/*
 * Three-argument callback whose kind, fixed at construction, picks one of thirteen branches in v.
 * Kinds 0 and 1 are measure blocks: each measures the child with twice a padding added to the
 * constraints, reports a size smaller by that amount, and places the child through a LazyRowItem.
 * Kinds 2 to 5, 10, 11 and default take composer flags in the third argument, and they call R
 * instead of emitting content when composer.O returns false. Kinds 8 and 9 return Boolean retry
 * decisions. Kinds 6 and 7 ignore their arguments.
 */
package app.ui2;

import A0.H_2;
import A0.K_2;
import A0.S_2;

import B.g0_2;

import L.t0_2;

import app.update.UiEventReporter;

import O.p_2;

import W6.C_2;

import X6.u_2;

import app.webview.Alert;
import app.webview.Confirm;
import app.webview.Prompt;
import app.webview.PlatformError;
import app.webview.WebRequestWrapper;

import app.browser.BrowserDefaults;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CancellationException;

import l7.o_2;

import s6.T_2;
import s6.W_2;

import app.support.l_2;

import app.installer.UpdateComponentsKt;

public final class ButtonContentFactory implements o_2 {
    public final int kind;

    public ButtonContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        // Passed to N as the alignment-lines argument in kinds 0 and 1.
        Object alignmentLines = u_2.x;
        // Returned by every branch except kinds 8 and 9, which return a Boolean.
        C_2 unit = C_2.a;
        switch (this.kind) {
            case 0:
                K_2 scope = (K_2) obj;
                H_2 measurable = (H_2) obj2;
                long constraints = ((X0.a_2) obj3).a;
                int padding = scope.c0(UiDimens.startPadding);
                // Example: a padding of 10 gives 20. If the child measures 120 wide, the reported
                // width is 100, and LazyRowItem kind 0 places the child at x -10.
                int horizontalPadding = padding * 2;
                S_2 placeable = measurable.x(X0.b_2.h(horizontalPadding, 0, constraints));
                return scope.N(placeable.x - horizontalPadding, placeable.y, alignmentLines, new LazyRowItem(padding, 0, placeable));
            case 1:
                K_2 scope2 = (K_2) obj;
                H_2 measurable2 = (H_2) obj2;
                long constraints2 = ((X0.a_2) obj3).a;
                int padding2 = scope2.c0(UiDimens.endPadding);
                // Same as kind 0 but vertical: the doubled padding goes into the second argument
                // of h and is subtracted from the reported height, and placement shifts y by
                // -padding.
                int verticalPadding = padding2 * 2;
                S_2 placeable2 = measurable2.x(X0.b_2.h(0, verticalPadding, constraints2));
                return scope2.N(placeable2.x, placeable2.y - verticalPadding, alignmentLines, new LazyRowItem(padding2, 1, placeable2));
            case 2:
                List list = (List) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                l_2.f(list, "it");
                // Bit 0 of the flags is the first argument. For the second, 17 keeps bits 0 and 4,
                // so flags 16 gives false and flags 17 or 0 gives true.
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                }
                return unit;
            case 3:
                Alert alert = (Alert) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                l_2.f(alert, "it");
                if (!composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.R();
                }
                return unit;
            case 4:
                Confirm confirm = (Confirm) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                l_2.f(confirm, "it");
                if (!composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.R();
                }
                return unit;
            case 5:
                Prompt prompt = (Prompt) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                l_2.f(prompt, "it");
                if (!composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.R();
                }
                return unit;
            case 6:
                WebView webView = (WebView) obj;
                String url = (String) obj2;
                Bitmap bitmap = (Bitmap) obj3;
                break;
            case 7:
                WebView webView2 = (WebView) obj;
                WebRequestWrapper webRequestWrapper = (WebRequestWrapper) obj2;
                PlatformError platformError = (PlatformError) obj3;
                break;
            case 8:
                W_2 retryScope = (W_2) obj;
                z6.c_2 request = (z6.c_2) obj2;
                Throwable error = (Throwable) obj3;
                // The argument checks run before any logic, so a null argument fails here first.
                l_2.f(retryScope, "$this$retryOnExceptionIf");
                l_2.f(request, "<unused var>");
                l_2.f(error, "cause");
                Xa.b_2 logger = s6.S_2.a;
                Throwable cause = B6.a_2.a(error);
                // Retries unless the cause from B6.a_2.a is a T_2, an r6.a_2 or a
                // SocketTimeoutException. The cancellation test looks at the original error, not
                // the unwrapped cause.
                return Boolean.valueOf(!(cause instanceof T_2) && !(cause instanceof r6.a_2) && !(cause instanceof SocketTimeoutException) && !(error instanceof CancellationException));
            case 9:
                W_2 retryScope2 = (W_2) obj;
                z6.b_2 request2 = (z6.b_2) obj2;
                A6.c_2 response = (A6.c_2) obj3;
                l_2.f(retryScope2, "$this$retryIf");
                l_2.f(request2, "<unused var>");
                l_2.f(response, "response");
                int status = response.f().x;
                // Retries only on 5xx statuses. For example, 503 gives true, while 499 and 600
                // give false.
                return Boolean.valueOf(500 <= status && status < 600);
            case 10:
                g0_2 rowScope = (g0_2) obj;
                p_2 composer5 = (p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                l_2.f(rowScope, "$this$Button");
                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Emits a fixed label through t0_2.b. The argument 6 and the mask 262142 are
                    // passed unchanged.
                    t0_2.b("跳转", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.R();
                }
                return unit;
            case 11:
                g0_2 rowScope2 = (g0_2) obj;
                p_2 composer6 = (p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                l_2.f(rowScope2, "$this$Button");
                if (composer6.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    t0_2.b("Back", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.R();
                }
                return unit;
            default:
                UiEventReporter uiEventReporter = (UiEventReporter) obj;
                p_2 composer7 = (p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                l_2.f(uiEventReporter, "$this$LibraryUpdatablePackage");
                // Bits 1 and 2 both being clear means the receiver's state is still unknown. Bit 3
                // then chooses h over f, and a true result sets 4 while a false one sets 2.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((intValue7 & 8) == 0 ? composer7.f(uiEventReporter) : composer7.h(uiEventReporter)) ? 4 : 2;
                }
                // Example: incoming flags 0 with f returning true become 4. Then 4 & 19 is 0,
                // which is not 18, so content is emitted with (4 & 14) | 8 = 12.
                if (composer7.O(intValue7 & 1, (intValue7 & 19) != 18)) {
                    UpdateComponentsKt.updateStatusContent(uiEventReporter, composer7, (intValue7 & 14) | 8);
                } else {
                    composer7.R();
                }
                return unit;
        }
        // The WebView callbacks do nothing beyond this read.
        int marker = BrowserDefaults.marker;
        return unit;
    }
}
