// Shim: Compose UI's SemanticsProperties (c = ProgressBarRangeInfo).
package J0;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class s_2 {
    public static final v_2 c = new v_2(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());

    private s_2() {
    }
}
