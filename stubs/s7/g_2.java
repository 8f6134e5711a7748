// Shim: kotlin.reflect.KFunction under its obfuscated name (m7.i_2 function references are ones).
package s7;

public interface g_2 {
}
