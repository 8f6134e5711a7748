/*
 * A single l7.k_2 with two behaviours, chosen by the constructor. Variant 0 registers a
 * ContentHolder with a ViewStateHolder, and variant 1 attaches an f2.k_2 listener to an e2.k_2.
 */
package app.webview;

import java.util.List;

public final class EffectLambda implements l7.k_2 {
    /**
     * This is set only by the constructors and decides how x casts owner and payload, so it must
     * stay paired with them.
     */
    public final int variant;
    public final Object owner;
    public final boolean enabled;
    public final Object payload;

    public EffectLambda(e2.k_2 owner, List list, boolean enabled) {
        this.variant = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.payload = list;
    }

    public EffectLambda(boolean enabled, ViewStateHolder holder, ContentHolder contentHolder) {
        this.variant = 0;
        this.enabled = enabled;
        this.owner = holder;
        this.payload = contentHolder;
    }

    @Override
    public final Object x(Object scope) {
        switch(this.variant) {
            case 0: {
                ViewStateHolder holder = (ViewStateHolder)this.owner;
                ContentHolder contentHolder = (ContentHolder)this.payload;
                m7.l_2.f(((O.G_2)scope), "$this$DisposableEffect");
                // When enabled is false nothing is added, but a B.s0_2 with the same holder and
                // contentHolder is still returned.
                if(this.enabled) {
                    holder.contents.add(contentHolder);
                }
                return new B.s0_2(5, holder, contentHolder);
            }
            // Only the list constructor leads here. The listener is built from target, list and
            // enabled, passed to target.E.j.a, and returned inside a B.s0_2 together with target.
            default: {
                e2.k_2 target = (e2.k_2)this.owner;
                List list = (List)this.payload;
                f2.k_2 listener = new f2.k_2(target, list, this.enabled);
                target.E.j.a(listener);
                return new B.s0_2(8, target, listener);
            }
        }
    }
}
