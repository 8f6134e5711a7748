// Shim: kotlin.random.Random.Default under the name the code calls.
package p7;

public final class d_2 extends a_2 {
}
