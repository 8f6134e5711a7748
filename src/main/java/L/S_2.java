// Project lambdas that R8 merged into this package: kinds 2, 3 and 4 are the URL bar's back, forward and reload clicks.
package L;

import kotlin.jvm.functions.Function0;

public final class S_2 implements Function0 {
    public final int kind;
    final Function0 action;

    public S_2(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return W6.C_2.a;
    }
}
