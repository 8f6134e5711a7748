package N8;

/** Shim: kotlinx.coroutines.Dispatchers under an obfuscated name (a = Default). */
public final class O_2 {
    public static final U8.e_2 a = new U8.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private O_2() {
    }
}
