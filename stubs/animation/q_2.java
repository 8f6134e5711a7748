// Shim: animation-core's AnimationVector (base of the 1D/2D/4D vectors).
package animation;

public abstract class q_2 {
}
