// Shim: foundation-layout's size, padding, insets-size modifiers and Spacer.
package B;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.ui.Modifier;
import c0.m_2;
import O.Jvm;

public final class k_2 {
    /** Modifier.fillMaxSize(). */
    public static final F_2 b = new F_2(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private static m_2 wrap(Object modifier) {
        return new m_2((Modifier) modifier);
    }

    /** Box(modifier, contentAlignment, content); a null alignment is TopStart. */
    public static void a(m_2 modifier, Object alignment, W.e_2 content, O.p_2 composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier.real,
                alignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : (androidx.compose.ui.Alignment) alignment,
                false, content, composer.c, 0, 0);
        composer.sync();
    }

    /** padding(all). */
    public static m_2 q(m_2 modifier, float all) {
        return wrap(Jvm.call(PaddingKt.class, "padding", 2, modifier.real, all));
    }

    /** padding(start, top, end, bottom) with $default bits 0..3 for 0.dp. */
    public static m_2 s(m_2 modifier, float start, float top, float end, int defaults) {
        // Bottom is always 0 dp here and bit 3 of defaults is never read, whereas the library's
        // padding(start, top, end, bottom) takes a bottom value. Bits 0, 1 and 2 set start, top
        // and end to 0 dp; for example, defaults 5 zeroes start and end.
        return wrap(Jvm.call(PaddingKt.class, "padding", 5, modifier.real, (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f));
    }

    /** fillMaxWidth(fraction). */
    public static m_2 h(m_2 modifier, float fraction) {
        return wrap(SizeKt.fillMaxWidth(modifier.real, fraction));
    }

    /** size(dp). */
    public static m_2 t(m_2 modifier, float size) {
        return wrap(Jvm.call(SizeKt.class, "size", 2, modifier.real, size));
    }

    /** padding(paddingValues). */
    public static m_2 p(m_2 modifier, X_2 padding) {
        return wrap(PaddingKt.padding(modifier.real, padding.values));
    }

    /** windowInsetsPadding(insets). */
    public static m_2 f(r0_2 insets) {
        return wrap(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, insets.insets));
    }

    /** composed(factory): the factory gets the modifier, the composer and changed. */
    public static m_2 y(m_2 modifier, Object factory) {
        return wrap(androidx.compose.ui.ComposedModifierKt.composed(modifier.real, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                (kotlin.jvm.functions.Function3) (m, c, ch) -> ((m_2) ((kotlin.jvm.functions.Function3) factory).invoke(new m_2((Modifier) m),
                        new O.p_2((androidx.compose.runtime.Composer) c), ch)).real));
    }

    /** height(dp). */
    public static m_2 k(m_2 modifier, float height) {
        return wrap(Jvm.call(SizeKt.class, "height", 2, modifier.real, height));
    }

    /** windowInsetsTopHeight(insets). */
    public static m_2 z(m_2 modifier, r0_2 insets) {
        return wrap(WindowInsetsSizeKt.windowInsetsTopHeight(modifier.real, insets.insets));
    }

    /** windowInsetsBottomHeight(insets). */
    public static m_2 w(m_2 modifier, r0_2 insets) {
        return wrap(WindowInsetsSizeKt.windowInsetsBottomHeight(modifier.real, insets.insets));
    }

    /** Spacer(modifier). */
    public static void d(O.p_2 composer, m_2 modifier) {
        SpacerKt.Spacer(modifier.real, composer.c, 0);
        composer.sync();
    }
}
