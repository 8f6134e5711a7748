// Shim: merged lambdas; kind 29 is the WebView's default onDispose, which does nothing.
package M0;

public final class u_2 implements l7.k_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object x(Object webView) {
        return W6.C_2.a;
    }
}
