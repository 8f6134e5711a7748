// Shim: animation-core's AnimationVector4D (a..d = v1..v4).
package animation;

public final class p_2 extends q_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public p_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
