/*
 * Padding constants and row modifiers, built once. endPadding equals startPadding (10), and
 * ButtonContentFactory kinds 0 and 1 read them.
 */
package app.ui2;

import A0.q_2;

import J0.m_2;

import B.k_2;

import app.functions.SelectorFunction;

public abstract class UiDimens {
    public static final float startPadding = 10;
    public static final float endPadding = startPadding;
    public static final c0.m_2 startRowModifier;

    static {
        // Builds the kind 0 modifier with SelectorFunction(5). The result is not stored; only the
        // kind 1 modifier below is kept.
        k_2.r(m_2.a(q_2.k(new ButtonContentFactory(0)), true, new SelectorFunction(5)), endPadding, 0.0f, 2);
        startRowModifier = k_2.r(m_2.a(q_2.k(new ButtonContentFactory(1)), true, new SelectorFunction(5)), 0.0f, endPadding, 1);
    }
}
