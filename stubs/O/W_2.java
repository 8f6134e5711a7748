// Shim: Compose's MutableState.
package O;

public interface W_2 extends Y0_2, androidx.compose.runtime.MutableState {
}
