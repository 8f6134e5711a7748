// Shim: R8-merged lambdas under one name, chosen by kind; kind 4 closes the ktor engine it holds when the client's job completes.
package ia;

public final class m_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object value;

    public m_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 4) {
            try {
                ((n6.d_2) value).real.close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
