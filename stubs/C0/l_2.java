// Shim: Compose UI's DelegatingNode (z0 = delegate).
package C0;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public abstract class l_2 extends DelegatingNode {
    public final void z0(g0.b_2 node) {
        delegate((DelegatableNode) node.real);
    }
}
