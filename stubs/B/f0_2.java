// Shim: a Row MeasurePolicy.
package B;

public final class f0_2 extends A0.I {
    public f0_2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
