// Shim: kotlinx.coroutines.Job under its obfuscated name, as a view of a real job (l = invokeOnCompletion).
package N8;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface h0_2 {
    Job job();

    default DisposableHandle l(Function1 handler) {
        return job().invokeOnCompletion(handler);
    }
}
