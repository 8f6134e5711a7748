// Shim: Compose's DynamicProvidableCompositionLocal (compositionLocalOf).
package O;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class A_2 extends Z0_2 {
    public A_2(ProvidableCompositionLocal l, kotlin.jvm.functions.Function1 wrap) {
        super(l, wrap);
    }
}
