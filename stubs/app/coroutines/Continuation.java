// Shim: kotlin.coroutines.Continuation under the name the code calls (one with a7.e_2).
package app.coroutines;

public interface Continuation extends a7.e_2 {
}
