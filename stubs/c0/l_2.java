// Shim: Compose UI's Modifier.Node.
package c0;

public abstract class l_2 extends androidx.compose.ui.Modifier.Node {
}
