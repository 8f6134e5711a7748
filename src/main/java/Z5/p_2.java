// Project lambdas that R8 merged into this package: kind 27 is the browser page's default onCreated, which does nothing.
package Z5;

public final class p_2 implements l7.k_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object x(Object webView) {
        return W6.C_2.a;
    }
}
