// Shim: R8-merged lambdas under one name, chosen by kind; kind 4 closes the ktor engine it holds when the client's job completes.
// The project's own kinds: 16 writes one entry of RouteScreensKt.setJsFields' object; the (bundle, holder) form is the main
// screen's onCreated, which has nothing to do with the new WebView.
package ia;

public final class m_2 implements l7.k_2 {
    public final int kind;
    public final Object value;
    final Object second;

    public m_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.second = null;
    }

    public m_2(Object bundle, Object holder) {
        this.kind = -1;
        this.value = bundle;
        this.second = holder;
    }

    @Override
    public Object x(Object arg) {
        if (kind == 4) {
            try {
                ((n6.d_2) value).real.close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        } else if (kind == 16) {
            // key:"value", both quoted as JSON strings.
            return org.json.JSONObject.quote(String.valueOf(arg)) + ":" + org.json.JSONObject.quote(String.valueOf(((java.util.Map) value).get(arg)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
