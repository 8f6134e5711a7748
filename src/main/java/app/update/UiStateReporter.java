/*
 * Coroutine body that logs what the update UI is showing. It reads the current UpdateState from
 * the observable state and builds three fields: the state's class name, the target's version name
 * and the forced flag. It sends them as info event ui_state_shown through the controller's logger.
 * The logger must be set, which attach does, or the body throws.
 */
package app.update;

import androidx.compose.runtime.State;

import java.util.List;

import app.state.UpdateStates;
import kotlin.jvm.functions.Function2;

public final class UiStateReporter extends c7.i_2 implements Function2 {
    public final UpdateController controller;
    // UI 当前展示的状态。
    public final androidx.compose.runtime.MutableState state;

    /**
     * state is the observable UI state whose current value gets logged.
     */
    public UiStateReporter(UpdateController controller, androidx.compose.runtime.MutableState state, a7.e_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final a7.e_2 create(Object value, a7.e_2 completion) {
        return new UiStateReporter(controller, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UiStateReporter) create((kotlinx.coroutines.CoroutineScope) scope, (a7.e_2) completion))
                .invokeSuspend(W6.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W6.a_2.f(result);
        State state = this.state;
        // state.getValue() is read separately for each field rather than once, so all three fields
        // come from one state only if it does not change during the call.
        Class stateClass = ((UpdateState) state.getValue()).getClass();
        // m7.z_2.a.b is applied to the Java class and z() gives the string logged as the state
        // name.
        String stateName = m7.z_2.a.b(stateClass).z();
        W6.k_2 statePair = new W6.k_2("state", stateName);
        PackageUpdateTarget target = UpdateStates.targetOf((UpdateState) state.getValue());
        // When targetOf returns null, the state has no target and target_version is logged as
        // null.
        String version = target != null ? target.versionName : null;
        W6.k_2[] pairs = new W6.k_2[3];
        pairs[0] = statePair;
        pairs[1] = new W6.k_2("target_version", version);
        Boolean forced = UpdateStates.isForced((UpdateState) state.getValue());
        pairs[2] = new W6.k_2("forced", forced);
        // a.a_2.t turns the three pairs into the fields list, keeping the order state,
        // target_version, forced.
        List fields = a.a_2.t(pairs);
        PackageUpdateLogger logger = controller.logger;
        if (logger != null) {
            logger.logInfo("ui_state_shown", fields);
            return W6.C_2.a;
        } else {
            // Without a logger, l_2.l reports "logger" and the body ends with a throw.
            m7.l_2.l("logger");
            throw null;
        }
    }
}
