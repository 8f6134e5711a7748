// Shim: animation-core's VectorConverters (j = Float.VectorConverter, as a LambdaPair of to- and from-vector).
package animation;

public final class d_2 {
    public static final LambdaPair j = new LambdaPair(v -> new m_2((Float) v), v -> ((m_2) v).a);

    private d_2() {
    }
}
