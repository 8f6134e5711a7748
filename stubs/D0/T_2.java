// Shim: Compose UI's Android composition locals (LocalContext, LocalView, ...).
package D0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import O.Z0_2;

public final class T_2 {
    public static final Z0_2 b = new Z0_2(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final Z0_2 f_2 = new Z0_2(AndroidCompositionLocals_androidKt.getLocalView());
}
