// Shim: kotlin.reflect.KProperty under its obfuscated name.
package s7;

public interface u_2 {
}
