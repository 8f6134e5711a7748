/*
 * Logs a named UI event with a snapshot of the update state, then runs the matching controller
 * action. The state is fixed at construction, so every event from one reporter reports the same
 * state.
 */
package app.update;

import app.functions.ControllerActionReference;
import app.state.UpdateStates;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class UiEventReporter {
   public final UpdateState state;
   public final UpdateController controller;

   public UiEventReporter(UpdateState state, UpdateController controller) {
      m7.l_2.f(state, "state");
      this.state = state;
      this.controller = controller;
   }

   public final void reportEvent(String name, Function0 action) {
      UpdateState currentState = state;
      // stateName is taken from the runtime class of the state, so each UpdateState implementation
      // logs under its own name.
      String stateName = m7.z_2.a.b(currentState.getClass()).z();
      PackageUpdateTarget target = UpdateStates.targetOf(currentState);

      // Stays null when UpdateStates.targetOf finds no target.
      Object targetVersion = null;
      if (target != null) {
         targetVersion = target.versionName;
      }

      Boolean isForced = UpdateStates.isForced(currentState);
      List fields = a.a_2.t(new W6.k_2[] {
         new W6.k_2("state", stateName),
         new W6.k_2("target_version", targetVersion),
         new W6.k_2("forced", isForced)
      });

      PackageUpdateLogger logger = controller.logger;

      // The action runs only after the event is logged. With no logger, the action is skipped and
      // the call ends in an exception: if m7.l_2.l returns, throw null raises a
      // NullPointerException.
      if (logger != null) {
         logger.logInfo(name, fields);
         action.invoke();
      } else {
         m7.l_2.l("logger");
         throw null;
      }
   }

   public final void reportDismissed() {
      // Wraps the controller's dismiss method as the action, so it runs only after the event is
      // logged.
      this.reportEvent(
         "ui_dismissed", new ControllerActionReference(0, this.controller, UpdateController.class, "dismiss", "dismiss()V", 0, 0, 1)
      );
   }

   public final void reportExitClicked() {
      this.reportEvent(
         "ui_exit_clicked", new ControllerActionReference(0, this.controller, UpdateController.class, "exit", "exit()V", 0, 0, 2)
      );
   }

   public final void reportPauseClicked() {
      this.reportEvent(
         "ui_pause_clicked", new ControllerActionReference(0, this.controller, UpdateController.class, "pause", "pause()V", 0, 0, 4)
      );
   }
}
