// Shim: Compose UI's ProgressBarRangeInfo (c = Indeterminate).
package J0;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

public final class g_2 {
    public static final g_2 c = new g_2(ProgressBarRangeInfo.Companion.getIndeterminate());

    public final ProgressBarRangeInfo real;

    public g_2(ProgressBarRangeInfo real) {
        this.real = real;
    }
}
