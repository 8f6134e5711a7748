package refs;

import app.webview.WebController;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to WebController.loadUrl(String, Map) taking only the URL (kind 2): the
 * headers keep their default, none.
 */
public final class MethodReference extends FunctionReferenceImpl implements l7.k_2 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object x(Object url) {
        ((WebController) getBoundReceiver()).loadUrl((String) url);
        return W6.C_2.a;
    }
}
