// Shim: animation-core's AnimationVector2D (a = v1, b = v2).
package animation;

public final class n_2 extends q_2 {
    public float a;
    public float b;

    public n_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
