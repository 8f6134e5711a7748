package app.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.cube.CubeRegistry;
import app.installer.PrimaryUpdateAction;
import app.installer.SecondaryUpdateAction;
import app.installer.UpdateComponentsKt;
import app.state.UpdateStates;
import app.update.PackageUpdateTarget;
import app.update.UpdateController;
import app.update.UiStateReporter;
import app.update.UpdateState;
import kotlin.jvm.JvmClassMappingKt;

/** The main screen with the update prompt over it while the update cube has one to show. */
public final class UpdateScreen {

    public static final void content(c0.m_2 modifier, W.e_2 content, O.p_2 composer, int changed) {
        Composer c = composer.c;
        if (content != null) {
            content.invoke(composer, 0);
        }
        // The engine is built when the cube is attached, before any activity: the prompt need not wait for its start task.
        UpdateController controller = (UpdateController) CubeRegistry.cubeContainer.cubesByClass.get(JvmClassMappingKt.getKotlinClass(UpdateController.class));
        c.startReplaceGroup(0x75706430);
        if (controller != null && controller.engine != null) {
            State visible = SnapshotStateKt.collectAsState(controller.engine.getPromptVisible(), null, c, 0, 1);
            State state = SnapshotStateKt.collectAsState(controller.engine.getState(), null, c, 0, 1);
            if ((Boolean) visible.getValue()) {
                UpdateState current = (UpdateState) state.getValue();
                // Each state the prompt shows is reported once.
                EffectsKt.LaunchedEffect(current, new UiStateReporter(controller, new Shown(state), null), c, 0);
                PackageUpdateTarget target = UpdateStates.targetOf(current);
                UpdateComponentsKt.updatePanel(current, target == null ? null : target.versionName,
                        new PrimaryUpdateAction(current, controller), new SecondaryUpdateAction(current, controller), composer, 0);
            }
        }
        c.endReplaceGroup();
        composer.sync();
    }

    /** The collected state as the reporter reads it. */
    static final class Shown implements androidx.compose.runtime.MutableState {
        final State state;

        Shown(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
        }

        @Override
        public Object component1() {
            return state.getValue();
        }

        @Override
        public kotlin.jvm.functions.Function1 component2() {
            return value -> kotlin.Unit.INSTANCE;
        }
    }
}
