// Shim: kotlin.jvm.functions.Function1 under the name the code calls (transform = invoke).
package functions;

public interface ItemTransform extends kotlin.jvm.functions.Function1 {
    default Object transform(Object item) {
        return invoke(item);
    }
}
