// Shim: kotlin.jvm.functions.Function3 under the name the code calls.
package app.functions;

public interface TripleTransform extends kotlin.jvm.functions.Function3 {
}
