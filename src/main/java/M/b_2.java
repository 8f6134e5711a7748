package M;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.installer.UpdateComponentsKt;
import app.webview.Alert;
import app.webview.Confirm;
import app.webview.Prompt;
import app.webview.WebViewError;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas (the first commit's app.ui2.ButtonContentFactory, which stays out of the build). Kinds 2 to 5 are
 * the WebView's default contents: kind 2 the load errors, one line each; kinds 3, 4 and 5 the page's alert, confirm and
 * prompt, in a dialog like the update prompt's, answered through the dialog's callback (which frees the dialog slot).
 * Kind 11 is the label of the app-route page's back button.
 */
public final class b_2 implements l7.o_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object value, Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 2) {
                for (Object each : (List) value) {
                    WebViewError error = (WebViewError) each;
                    UpdateComponentsKt.text(error.platformError != null ? String.valueOf(error.platformError.error.getDescription()) : error.description, composer);
                }
            } else if (this.kind == 3) {
                Alert alert = (Alert) value;
                dialog(alert.message, null, alert.callback, null, composer);
            } else if (this.kind == 4) {
                Confirm confirm = (Confirm) value;
                dialog(confirm.message, null, () -> confirm.callback.x(true), () -> confirm.callback.x(false), composer);
            } else if (this.kind == 5) {
                Prompt prompt = (Prompt) value;
                // The entered text starts as the page's default value, anew for each prompt.
                boolean newPrompt = composer.f(prompt);
                Object input = composer.L();
                if (newPrompt || input == O.k_2.a) {
                    input = O.q_2.u(prompt.defaultValue);
                    composer.h0(input);
                }
                O.g0_2 field = (O.g0_2) input;
                dialog(prompt.message, field, () -> prompt.callback.x(field.getValue()), () -> prompt.callback.x(null), composer);
            } else if (this.kind == 11) {
                L.t0_2.b("\u8fd4\u56de", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.R();
        }
        return W6.C_2.a;
    }

    /** The message, the text field if any, confirm and (if any) cancel; back or an outside touch cancels (an alert: confirms). */
    private static void dialog(String message, O.g0_2 field, Function0 confirm, Function0 cancel, O.p_2 composer) {
        W.e_2 column = new W.e_2(0x6a736431, true, (Function3) (scope, composer1, changed1) -> {
            O.p_2 inner = (O.p_2) composer1;
            UpdateComponentsKt.text(message, inner);
            if (field != null) {
                // foundation's plain field in a thin grey frame (material3's TextField reads resources the app lacks).
                Object frame = O.Jvm.call(BorderKt.class, "border", 4, Modifier.Companion, 1f, j0.x_2.c(0xFF888888L), RectangleShapeKt.getRectangleShape());
                O.Jvm.call(BasicTextFieldKt.class, "BasicTextField", 20, field.getValue(), (Function1) v -> {
                    field.setValue(v);
                    return kotlin.Unit.INSTANCE;
                }, frame, true, false, null, null, null, false, 0, 0, null, null, null, null, null, inner.c, 0, 0, 0xfff8);
            }
            UpdateComponentsKt.button(confirm, "\u786e\u5b9a", inner);
            if (cancel != null) {
                UpdateComponentsKt.button(cancel, "\u53d6\u6d88", inner);
            }
            return W6.C_2.a;
        });
        UpdateComponentsKt.dialog(column, cancel != null ? cancel : confirm, composer);
    }
}
