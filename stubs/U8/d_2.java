package U8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Shim: kotlinx.coroutines' IO scheduler under an obfuscated name (z = Dispatchers.IO). */
public final class d_2 {
    public static final CoroutineDispatcher z = Dispatchers.getIO();

    private d_2() {
    }
}
