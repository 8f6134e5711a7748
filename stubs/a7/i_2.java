// Shim: kotlin.coroutines.CoroutineContext.Key under its obfuscated name.
package a7;

import kotlin.coroutines.CoroutineContext;

public interface i_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
