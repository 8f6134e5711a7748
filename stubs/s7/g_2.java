// Shim: kotlin.reflect.KFunction under its obfuscated name.
package s7;

public interface g_2 {
}
