// Shim: kotlin.jvm.functions.Function3 under its obfuscated name (v = invoke).
package l7;

public interface o_2 extends kotlin.jvm.functions.Function3 {
    Object v(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return v(p1, p2, p3);
    }
}
