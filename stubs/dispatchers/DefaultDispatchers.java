// Shim: kotlinx.coroutines.Dispatchers.Default under the name the code calls.
package dispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers {
    public static final CoroutineContext defaultContext = Dispatchers.getDefault();
}
