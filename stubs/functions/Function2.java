// Shim: kotlin.jvm.functions.Function2 under the name the code calls.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
