// Shim: kotlinx.coroutines.Dispatchers under its obfuscated name (a = IO).
package N8;

public final class O_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getIO();
}
