package U8;

import kotlinx.coroutines.CoroutineDispatcher;

/** Shim: kotlinx.coroutines' default scheduler under an obfuscated name. */
public final class e_2 {
    public final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
