// Shim: foundation-layout's navigationBarsPadding() factory (kind 2): padding of the navigation bars' insets.
package Aa;

public final class a_2 implements l7.o_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object v(Object modifier, Object composer, Object changed) {
        B.t0_2 insets = B.c_2.e((O.p_2) composer);
        return ((c0.m_2) modifier).c(B.k_2.f(insets.e));
    }
}
