// Shim: kotlinx.coroutines.CoroutineScope under the name the code calls.
package tasks;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
