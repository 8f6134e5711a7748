// Shim: WindowInsets(0, 0, 0, 0).
package B;

public final class H_2 extends r0_2 {
    public H_2() {
        super((androidx.compose.foundation.layout.WindowInsets) O.Jvm.call(androidx.compose.foundation.layout.WindowInsetsKt.class, "WindowInsets", 4, 0f, 0f, 0f, 0f));
    }
}
