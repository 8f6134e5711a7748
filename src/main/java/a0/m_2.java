// Project lambdas that R8 merged into this package: kind 2 hands the browser page's new WebView to its onCreated.
package a0;

public final class m_2 implements l7.k_2 {
    public final int kind;
    final l7.k_2 onCreated;

    public m_2(int kind, l7.k_2 onCreated) {
        this.kind = kind;
        this.onCreated = onCreated;
    }

    @Override
    public Object x(Object webView) {
        return onCreated.x(webView);
    }
}
