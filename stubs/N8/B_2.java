// Shim: kotlinx.coroutines.CoroutineScope under its obfuscated name.
package N8;

public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
