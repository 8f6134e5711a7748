package l7;

/** Shim: kotlin.jvm.functions.Function5 under its obfuscated name. */
public interface q_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
