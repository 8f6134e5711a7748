// Shim: Compose's Composer (androidx.compose.runtime.Composer) under its obfuscated name; hands each call on.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public class p_2 {
    public final Composer c;
    /** compositeKeyHash and inserting, refreshed on every call. */
    public long T;
    public boolean S;

    public p_2(Composer c) {
        this.c = c;
        sync();
    }

    /**
     * Reuses a p_2 as it is; any other argument must be a real Composer or the cast fails.
     */
    public static p_2 of(Object c) {
        return c instanceof p_2 ? (p_2) c : new p_2((Composer) c);
    }

    /**
     * Copies the hash zero-extended (-1 becomes 4294967295) and the inserting flag; methods that
     * skip sync() leave the older values.
     */
    public final void sync() {
        T = c.getCompoundKeyHash() & 0xFFFFFFFFL;
        S = c.getInserting();
    }

    public final void Y(int key) { c.startRestartGroup(key); sync(); }
    /**
     * The flags argument is ignored here; the result is changed, or the composer not skipping.
     */
    public final boolean O(int flags, boolean changed) { return changed || !c.getSkipping(); }
    public final void R() { c.skipToGroupEnd(); }

    public final q0_2 r() {
        ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        return scope == null ? null : new q0_2(scope);
    }

    public final Object L() {
        Object v = c.rememberedValue();
        return v == Composer.Companion.getEmpty() ? k_2.a : v;
    }

    public final void h0(Object v) { c.updateRememberedValue(v); }
    public final boolean f(Object v) { return c.changed(v); }
    public final boolean h(Object v) { return c.changedInstance(v); }
    public final boolean g(boolean v) { return c.changed(v); }
    public final boolean d(int v) { return c.changed(v); }
    public final boolean e(long v) { return c.changed(v); }
    public final void X(int key) { c.startReplaceGroup(key); sync(); }
    public final void V(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }

    public final void p(boolean isNode) {
        if (isNode) c.endNode(); else c.endReplaceGroup();
        sync();
    }

    public final Object j(Object local) {
        if (local instanceof Z0_2) {
            Z0_2 shim = (Z0_2) local;
            Object value = c.consume(shim.l);
            return shim.wrap == null ? value : shim.wrap.invoke(value);
        }
        return c.consume((CompositionLocal) local);
    }

    public final k0_2 l() { return new k0_2(c.getCurrentCompositionLocalMap()); }
    public final void a0() { c.startReusableNode(); sync(); }
    public final void k(Object factory) { c.createNode((kotlin.jvm.functions.Function0) factory); sync(); }
    public final void k0() { c.useNode(); sync(); }
    public final void T() { c.startDefaults(); }
    public final void q() { c.endDefaults(); }
    public final boolean y() { return c.getDefaultsInvalid(); }
}
