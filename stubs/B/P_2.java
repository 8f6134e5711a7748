// Shim: foundation-layout's weight modifier (LayoutWeightElement).
package B;

public final class P_2 extends c0.m_2 {
    public P_2(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
