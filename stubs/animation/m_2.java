// Shim: animation-core's AnimationVector1D (a = value).
package animation;

public final class m_2 extends q_2 {
    public float a;

    public m_2(float a) {
        this.a = a;
    }
}
