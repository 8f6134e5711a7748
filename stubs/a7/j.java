// Shim: kotlin.coroutines.CoroutineContext under its obfuscated name (y = plus, L = get).
package a7;

import kotlin.coroutines.CoroutineContext;

public interface j extends CoroutineContext {
    default CoroutineContext y(CoroutineContext context) {
        return plus(context);
    }

    default h L(CoroutineContext.Key key) {
        return (h) get(key);
    }
}
