// Shim: androidx.activity's EdgeToEdgeApi29.
package activity;

public final class EdgeToEdgeApi29 extends EdgeToEdgeBase {
    public EdgeToEdgeApi29() {
        super(29);
    }
}
