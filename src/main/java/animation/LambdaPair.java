/*
 * Pairs two one-argument functions, which serve as the two directions of a converter.
 */
package animation;

public final class LambdaPair {
    public final l7.k_2 first;
    public final l7.k_2 second;

    public LambdaPair(l7.k_2 first, l7.k_2 second) {
        this.first = first;
        this.second = second;
    }
}
