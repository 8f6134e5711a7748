// Shim: Compose's ComposeView under the name the activity uses; shows the composable lambda it is given.
package ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeHostView extends AbstractComposeView {
    private final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private boolean shouldCreateCompositionOnAttachedToWindow;

    public ComposeHostView(Context context) {
        super(context, null, 0);
    }

    public final void setContent(W.e_2 block) {
        shouldCreateCompositionOnAttachedToWindow = true;
        content.setValue(block);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public void Content(Composer composer, int changed) {
        composer.startRestartGroup(-1464447484);
        Object block = content.getValue();
        if (block != null) {
            ((Function2) block).invoke(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                Content(c, 1);
                return Unit.INSTANCE;
            });
        }
    }
}
