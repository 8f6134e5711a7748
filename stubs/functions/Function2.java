// Shim: kotlin.jvm.functions.Function2 under the name the code calls; one type with l7.n_2, its other name.
package functions;

public interface Function2 extends l7.n_2 {
}
