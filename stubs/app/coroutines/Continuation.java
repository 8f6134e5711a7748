// Shim: kotlin.coroutines.Continuation under the name the code calls.
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
