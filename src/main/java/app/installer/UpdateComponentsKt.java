/*
 * Builds the update prompt for one UpdateState. updatePanel turns the state into a title, a status
 * line and button labels, then lays them out as text and buttons in a column. dialog places that
 * column inside a surface inside a dialog. statusText and primaryLabel decide, per state, what is
 * shown, and a null label from primaryLabel drops the main button. The second button and
 * dismissing the dialog share the one secondary callback, so both take the same path.
 */
package app.installer;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.state.UpdateStates;
import app.update.Available;
import app.update.Checking;
import app.update.Downloading;
import app.update.Failed;
import app.update.Installing;
import app.update.Paused;
import app.update.ReadyToInstall;
import app.update.UpdateState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.draderix.client.R;
import kotlin.jvm.functions.Function0;

/** The update prompt: a dialog naming the version and the state, with the main and the second button. */
public final class UpdateComponentsKt {

    /**
     * All strings are resolved here, before the column lambda is built, and the lambda only
     * captures them. Its own composer is the one it draws the texts and buttons into.
     */
    public static final void updatePanel(UpdateState state, String versionName, Function0 primary, Function0 secondary, O.p_2 composer, int changed) {
        Composer c = composer.c;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A null versionName leaves the title as the update_available text followed by a bare
        // space.
        String title = context.getString(R.string.update_available) + " " + (versionName == null ? "" : versionName);
        String status = statusText(state);
        Integer primaryLabel = primaryLabel(state);
        // A forced target swaps the later label for the exit one, in step with
        // SecondaryUpdateAction, which reports an exit click in that case.
        String secondaryLabel = context.getString(UpdateStates.isForced(state) ? R.string.update_exit : R.string.later);
        W.e_2 column = new W.e_2(0x75706431, true, (Function3) (scope, composer1, changed1) -> {
            O.p_2 inner = (O.p_2) composer1;
            text(title, inner);
            text(status, inner);
            // Checking, Installing and any state without a label show only the title, the status
            // and the second button.
            if (primaryLabel != null) button(primary, context.getString(primaryLabel), inner);
            button(secondary, secondaryLabel, inner);
            return W6.C_2.a;
        });
        // Dismissing the dialog by back or an outside touch does what the second button does.
        dialog(column, secondary, composer);
    }

    /** A dialog holding a surface with this column; back or an outside touch runs onDismiss. */
    public static void dialog(W.e_2 column, Function0 onDismiss, O.p_2 composer) {
        // The nesting runs dialog, then surface, then column: each lambda hosts the one built
        // before it.
        W.e_2 surface = new W.e_2(0x75706432, true, (Function2) (composer1, changed1) -> {
            O.Jvm.call(ColumnKt.class, "Column", 7, null, null, null, column.real, ((O.p_2) composer1).c, 0, 0b111);
            return W6.C_2.a;
        });
        W.e_2 dialog = new W.e_2(0x75706433, true, (Function2) (composer1, changed1) -> {
            O.Jvm.call(SurfaceKt.class, "Surface", 11, null, null, 0L, 0L, 0f, 0f, null, surface.real, ((O.p_2) composer1).c, 0, 0x7F);
            return W6.C_2.a;
        });
        // onDismiss is passed straight to the dialog, so back or an outside touch calls the same
        // callback as the second button.
        AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) dialog.real, composer.c, 0, 0b10);
        composer.sync();
    }

    /** What the dialog says under the title: the progress, the step, or the failure. */
    static String statusText(UpdateState state) {
        // When the percent is unknown, Downloading and Paused fall back to a byte count. For
        // example, percent 42 gives "42%", while a null percent with 1024 bytes gives "1024 B".
        // Paused puts a pause mark in front.
        if (state instanceof Downloading) {
            Integer percent = ((Downloading) state).percent;
            return (percent == null ? ((Downloading) state).downloadedBytes + " B" : percent + "%");
        } else if (state instanceof Paused) {
            Integer percent = ((Paused) state).percent;
            return "‖ " + (percent == null ? ((Paused) state).downloadedBytes + " B" : percent + "%");
        } else if (state instanceof Installing) {
            // Installing shows the stage's name() as it stands, not a string resource.
            return ((Installing) state).stage.name();
        } else if (state instanceof Failed) {
            return ((Failed) state).message;
        } else if (state instanceof Checking) {
            return "…";
        }
        // Available, ReadyToInstall and any other state show an empty status line.
        return "";
    }

    /**
     * Gives the string resource id for the main button's label, or null when the state offers no
     * main action.
     */
    static Integer primaryLabel(UpdateState state) {
        if (state instanceof Available) return R.string.update_now;
        if (state instanceof Downloading) return R.string.update_pause;
        if (state instanceof Paused) return R.string.update_resume;
        if (state instanceof ReadyToInstall) return R.string.update_install;
        if (state instanceof Failed) return R.string.update_retry;
        return null;
    }

    /**
     * The label is drawn through text as the button's content, and onClick runs when the button is
     * pressed.
     */
    public static void button(Function0 onClick, String label, O.p_2 composer) {
        W.e_2 content = new W.e_2(0x75706435, true, (Function3) (row, composer1, changed1) -> {
            text(label, (O.p_2) composer1);
            return W6.C_2.a;
        });
        L.n_2.a(onClick, null, true, null, null, null, null, null, content, composer, 0, 0xFE);
    }

    public static void text(String value, O.p_2 composer) {
        L.t0_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
