// Shim: Compose runtime top-level functions (state, effects, locals, Updater) under their obfuscated names.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q_2 {
    private q_2() {
    }

    /** mutableStateOf(value). */
    public static g0_2 u(Object value) {
        return new g0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** updateChangedFlags. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, setter). */
    public static void B(p_2 composer, Object value, Object setter) {
        Composer c = composer.c;
        // Shim wrappers are unwrapped first so the remembered value, the comparison and the setter
        // all see the real Compose objects.
        Object v = value instanceof k0_2 ? ((k0_2) value).m : value instanceof c0.m_2 ? ((c0.m_2) value).real
                : value instanceof A0.I ? ((A0.I) value).policy : value;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) setter);
        }
    }

    /** Sets the node's compositeKeyHash. */
    public static void s(p_2 composer, int hash, Object setter) {
        B(composer, hash, setter);
    }

    /** Updater.reconcile(block). */
    public static void w(p_2 composer, Object block) {
        composer.c.apply(Unit.INSTANCE, (Function2) (node, unit) -> ((Function1) block).invoke(node));
    }

    /** LaunchedEffect(key, block). */
    public static void e(p_2 composer, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.c, 0);
        composer.sync();
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, p_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.c, 0);
        composer.sync();
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, Object effect, p_2 composer) {
        EffectsKt.DisposableEffect(key, G_2.wrap(effect), composer.c, 0);
        composer.sync();
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void c(Object key1, Object key2, Object effect, p_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, G_2.wrap(effect), composer.c, 0);
        composer.sync();
    }

    /** rememberUpdatedState(value). */
    public static g0_2 y(Object value, p_2 composer) {
        g0_2 state = new g0_2(SnapshotStateKt.rememberUpdatedState(value, composer.c, 0));
        composer.sync();
        return state;
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(o0_2 value, Object content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.v, W.e_2.real(content), composer.c, changed);
        composer.sync();
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(o0_2[] values, Object content, p_2 composer, int changed) {
        ProvidedValue[] real = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].v;
        }
        CompositionLocalKt.CompositionLocalProvider(real, W.e_2.real(content), composer.c, changed);
        composer.sync();
    }

    /** The scope rememberCoroutineScope remembers; cancelled when it leaves the composition. */
    public static Object n(p_2 composer) {
        // Each call makes a new scope; nothing here remembers it, so the caller has to.
        return new ScopeHolder(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.c));
    }

    /** currentValueOf(local) read from a CompositionLocalMap. */
    public static Object v(k0_2 map, Z0_2 local) {
        Object value = map.m.get(local.l);
        return local.wrap == null ? value : local.wrap.invoke(value);
    }
}
