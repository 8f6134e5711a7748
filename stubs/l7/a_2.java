// Shim: kotlin.jvm.functions.Function0 under its obfuscated name.
package l7;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
