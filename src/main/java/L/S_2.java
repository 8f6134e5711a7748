// Project lambdas that R8 merged into this package: kinds 2, 3 and 4 are the URL bar's back, forward and reload clicks.
package L;

public final class S_2 implements l7.a_2 {
    public final int kind;
    final l7.a_2 action;

    public S_2(int kind, l7.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return W6.C_2.a;
    }
}
