// Shim: kotlinx.coroutines.Deferred under its obfuscated name.
package N8;

public interface I extends kotlinx.coroutines.Deferred {
}
