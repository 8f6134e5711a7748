// Shim: a Row or Column MeasurePolicy.
package B;

public final class y_2 extends A0.I {
    public y_2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
