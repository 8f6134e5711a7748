// Shim: kotlin.coroutines.CoroutineContext.Element under its obfuscated name.
package a7;

import kotlin.coroutines.CoroutineContext;

public interface h extends CoroutineContext.Element, j {
    @Override
    CoroutineContext.Key getKey();
}
