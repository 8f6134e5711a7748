// Shim: ComposeUiNode's factory and setters (b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals,
// e = SetMeasurePolicy, f_2 = SetCompositeKeyHash, g = the deactivated-node check, which 1.7 lacks).
package C0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h {
    public static final Function0 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Function2 c = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (androidx.compose.ui.Modifier) value);
    public static final Function2 d = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            .invoke((ComposeUiNode) node, (androidx.compose.runtime.CompositionLocalMap) value);
    public static final Function2 e = (node, policy) -> ComposeUiNode.Companion.getSetMeasurePolicy()
            .invoke((ComposeUiNode) node, policy instanceof A0.I ? ((A0.I) policy).policy : (MeasurePolicy) policy);
    public static final Function2 f_2 = (node, hash) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
    /**
     * g checks nothing: it returns Unit for any node without reading it.
     */
    public static final Function1 g = node -> Unit.INSTANCE;
}
