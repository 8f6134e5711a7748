// Shim: ktor Logging's Logger.Companion; a is the marker R8 left where it initialises.
package v6;

public final class n_2 {
    public static final int a = 0;

    private n_2() {
    }
}
