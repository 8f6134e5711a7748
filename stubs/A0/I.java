// Shim: Compose UI's MeasurePolicy.
package A0;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds a policy; unlike the library interface, it measures nothing.
 */
public class I {
    public final MeasurePolicy policy;

    public I(MeasurePolicy policy) {
        this.policy = policy;
    }
}
