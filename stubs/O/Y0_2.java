// Shim: Compose's State.
package O;

public interface Y0_2 extends androidx.compose.runtime.State {
}
