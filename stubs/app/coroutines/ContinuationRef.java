// Shim: kotlin.coroutines.Continuation under another name the code calls.
package app.coroutines;

public interface ContinuationRef extends Continuation {
}
