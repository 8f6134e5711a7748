// Shim: kotlinx.coroutines.Dispatchers.IO under the name the code calls.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineContext ioContext = Dispatchers.getIO();
}
