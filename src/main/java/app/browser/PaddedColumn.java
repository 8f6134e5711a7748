/*
 * Emits a column node padded by the incoming X_2 value. Inside it, an L.X_2.c element fills the
 * width when showIndicator is true, and a box of weight 1 below it runs content. Both nodes are
 * built in the same order: layout policy, key, locals, modifier, then a0, then k or k0, then the
 * five setters. The box closes before the column.
 */
package app.browser;

import A0.I;

import B.P_2;
import B.X_2;
import B.k_2;
import B.w_2;
import B.y_2;

import O.k0_2;
import O.p_2;
import O.q_2;

import W6.C_2;

import c0.m_2;

import l7.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lays out a column inside the given padding: an optional full-width indicator above a weighted box holding the content.
 */
public final class PaddedColumn implements o_2 {
    public final boolean showIndicator;
    public final W.e_2 content;

    public PaddedColumn(boolean showIndicator, W.e_2 content) {
        super();
        this.showIndicator = showIndicator;
        this.content = content;
    }

    @Override
    public final Object v(Object paddingArg, Object composerArg, Object changedArg) {
        X_2 padding = (X_2) paddingArg;
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, f(padding) decides which one to add. For example,
        // changed 0 with f returning true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }

        // The second argument is false only when bits 2 and 16 are set and bit 16 is not, as in
        // changed 18. When O returns false, R runs instead.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            m_2 paddedModifier = k_2.p(k_2.b, padding);
            y_2 columnPolicy = w_2.a(B.i_2.c, c0.b_2.I, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            k0_2 locals = composer.l();
            m_2 columnModifier = h3.j.y(composer, paddedModifier);
            Function0 nodeFactory = C0.h.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }

            // These five setters are applied again to the box further down, in the same order.
            Function2 setPolicy = C0.h.e;
            q_2.B(composer, columnPolicy, setPolicy);
            Function2 setLocals = C0.h.d;
            q_2.B(composer, locals, setLocals);
            Function2 setKey = C0.h.f_2;
            q_2.s(composer, compositeKey, setKey);
            Function1 applyKey = C0.h.g;
            q_2.w(composer, applyKey);
            Function2 setModifier = C0.h.c;
            q_2.B(composer, columnModifier, setModifier);
            boolean showIndicator = this.showIndicator;
            c0.j modifierRoot = c0.j.a;
            // The two branches pass different keys to X. Both are closed by the single p(false)
            // that follows.
            if (showIndicator) {
                composer.X(362792792);
                L.X_2.c(k_2.h(modifierRoot, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.X(-1638268635);
            }

            composer.p(false);
            m_2 fullWidth = k_2.h(modifierRoot, 1.0F);
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }

            m_2 weighted = fullWidth.c(new P_2(1.0F, true));
            I boxPolicy = B.p_2.d(c0.b_2.x, false);
            int boxKey = Long.hashCode(composer.T);
            k0_2 boxLocals = composer.l();
            m_2 boxModifier = h3.j.y(composer, weighted);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }

            q_2.B(composer, boxPolicy, setPolicy);
            q_2.B(composer, boxLocals, setLocals);
            q_2.s(composer, boxKey, setKey);
            q_2.w(composer, applyKey);
            q_2.B(composer, boxModifier, setModifier);
            // content receives flags 0 and is emitted inside the box, below the optional
            // indicator.
            this.content.invoke(composer, 0);
            // The first p(true) closes the box and the second closes the column. Dropping either
            // would leave a node open.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }

        return C_2.a;
    }
}
