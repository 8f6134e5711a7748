// Shim: kotlin.jvm.functions.Function4 under its obfuscated name (B = invoke).
package l7;

public interface p_2 extends kotlin.jvm.functions.Function4 {
    Object B(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return B(p1, p2, p3, p4);
    }
}
