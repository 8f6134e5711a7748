// Shim: androidx.activity's EdgeToEdgeApi35.
package activity;

/**
 * Built on forSdk(35), which yields the API 30 implementation, unlike androidx.activity's
 * EdgeToEdgeApi35, which sets cutout mode ALWAYS.
 */
public final class EdgeToEdgeApi35 extends EdgeToEdgeBase {
    public EdgeToEdgeApi35() {
        super(35);
    }
}
