// Shim: Compose's DisposableEffectImpl, holding its effect.
package O;

public final class E_2 {
    public final l7.k_2 effect;

    public E_2(l7.k_2 effect) {
        this.effect = effect;
    }
}
