// Shim: kotlin.jvm.functions.Function5 under its obfuscated name.
package l7;

public interface q_2 extends kotlin.jvm.functions.Function5 {
}
