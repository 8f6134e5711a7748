// Shim: androidx.activity's cached edge-to-edge implementation (EdgeToEdge.Impl).
package activity;

public final class EdgeToEdgeImpls {
    public static EdgeToEdgeBase current;
}
