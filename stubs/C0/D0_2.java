// Shim: a Compose UI node interface (unidentified; the real DelegatableNode stands for it).
package C0;

public interface D0_2 extends androidx.compose.ui.node.DelegatableNode {
}
