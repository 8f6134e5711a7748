// Shim: Compose UI's SemanticsModifierNode (d = shouldClearDescendantSemantics, o = applySemantics, o0 = shouldMergeDescendantSemantics).
package C0;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Both flags must be supplied here; the library defaults them to false.
 */
public interface y0 extends SemanticsModifierNode {
    boolean d();

    void o(J0.w_2 semantics);

    boolean o0();

    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        o(new J0.w_2(receiver));
    }

    @Override
    default boolean getShouldClearDescendantSemantics() {
        return d();
    }

    @Override
    default boolean getShouldMergeDescendantSemantics() {
        return o0();
    }
}
