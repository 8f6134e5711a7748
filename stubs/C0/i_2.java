// Shim: ComposeUiNode.Companion.
package C0;

public final class i_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion b = androidx.compose.ui.node.ComposeUiNode.Companion;
}
