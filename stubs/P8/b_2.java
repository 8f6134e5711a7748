// Shim: merged lambdas; kind 2 launches an intent for a result, keeping the callback to be called with it.
package P8;

import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final int kind;
    final d.n_2 launcher;
    final androidx.compose.runtime.MutableState callback;

    public b_2(int kind, d.n_2 launcher, androidx.compose.runtime.MutableState callback) {
        this.kind = kind;
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object input, Object onResult) {
        callback.setValue(onResult);
        launcher.a(input);
        return W6.C_2.a;
    }
}
