// Shim: kotlin.jvm.functions.Function1 under its obfuscated name (x = invoke).
package l7;

public interface k_2 extends kotlin.jvm.functions.Function1 {
    Object x(Object p1);

    @Override
    default Object invoke(Object p1) {
        return x(p1);
    }
}
