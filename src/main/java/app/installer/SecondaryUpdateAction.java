/*
 * Runs for the update prompt's second button and for dismissing its dialog. It builds a
 * UiEventReporter over the shown state and the controller, then reports an exit click when the
 * state's target is forced and a dismissal otherwise.
 */
package app.installer;

import app.state.UpdateStates;
import app.update.UiEventReporter;
import app.update.UpdateController;
import app.update.UpdateState;
import kotlin.jvm.functions.Function0;

/** The update panel's second button: later, or exit when the update is forced. */
public final class SecondaryUpdateAction implements Function0 {
    public final UpdateState state;
    public final UpdateController controller;

    public SecondaryUpdateAction(UpdateState state, UpdateController controller) {
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        UiEventReporter reporter = new UiEventReporter(state, controller);
        // A state that carries no target counts as not forced, so it reports a dismissal.
        if (UpdateStates.isForced(state)) {
            reporter.reportExitClicked();
        } else {
            reporter.reportDismissed();
        }
        return W6.C_2.a;
    }
}
