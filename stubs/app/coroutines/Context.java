// Shim: kotlin.coroutines.CoroutineContext under the name the code calls.
package app.coroutines;

public interface Context extends kotlin.coroutines.CoroutineContext {
}
