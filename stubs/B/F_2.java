// Shim: foundation-layout's FillElement modifier.
package B;

public final class F_2 extends c0.m_2 {
    public F_2(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
