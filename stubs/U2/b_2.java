// Shim: merged lambdas; kind 7 is LocalBridge's default, no holder; kind 26 is the browser page's title state, empty at first.
package U2;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 26 ? O.q_2.u("") : null;
    }
}
