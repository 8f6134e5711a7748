// Shim: kotlin.jvm.functions.Function1 under the name the code calls.
package app.functions;

public interface ItemTransform extends kotlin.jvm.functions.Function1 {
}
