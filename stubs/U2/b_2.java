// Shim: merged lambdas; kind 7 is LocalBridge's default, no holder.
package U2;

public final class b_2 implements l7.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
