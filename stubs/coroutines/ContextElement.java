// Shim: kotlin.coroutines.CoroutineContext.Element under the name the code calls.
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
