// Shim: kotlinx.coroutines.Dispatchers under its obfuscated name (a = IO).
package N8;

public final class O_2 {
    public static final U8.e_2 a = U8.e_2.IO;
}
