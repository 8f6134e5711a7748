// Shim: kotlin.jvm.functions.Function0 under the name the code calls.
package functions;

public interface Producer extends kotlin.jvm.functions.Function0 {
}
