/*
 * Turns the update state given at construction into one controller call. Available calls update,
 * Paused calls resume, ReadyToInstall calls install, and Failed calls retry. Downloading reports a
 * pause click through UiEventReporter instead of calling the controller directly. Any other state
 * does nothing.
 */
package app.installer;

import app.update.Available;
import app.update.Downloading;
import app.update.Failed;
import app.update.Paused;
import app.update.ReadyToInstall;
import app.update.UpdateController;
import app.update.UpdateState;
import kotlin.jvm.functions.Function0;

/** The update panel's main button: update, pause, resume, install or retry, as the state allows. */
public final class PrimaryUpdateAction implements Function0 {
    /**
     * invoke decides using this stored value, not whatever state the controller holds when the
     * button is pressed.
     */
    public final UpdateState state;
    public final UpdateController controller;

    public PrimaryUpdateAction(UpdateState state, UpdateController controller) {
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        if (state instanceof Available) {
            controller.update();
        } else if (state instanceof Downloading) {
            new app.update.UiEventReporter(state, controller).reportPauseClicked();
        } else if (state instanceof Paused) {
            controller.resume();
        } else if (state instanceof ReadyToInstall) {
            controller.install();
        } else if (state instanceof Failed) {
            controller.retry();
        }
        return W6.C_2.a;
    }
}
