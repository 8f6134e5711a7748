// Shim: kotlinx.coroutines.Job's key under its obfuscated name (y = Job.Key).
package N8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class y_2 {
    public static final CoroutineContext.Key y = Job.Key;
}
