package app.ui2;

import B.I;

import C0.m_2;
import C0.y0;

import J0.w_2;

import app.functions.SelectorFunction;

public final class ComposeStateHolder extends androidx.compose.ui.Modifier.Node implements y0 {
    public SelectorFunction callback;

    @Override
    public final void o(w_2 config) {
        I dispatchLambda = new I(7, config);
        m_2.v(this, NodeKeys.key, dispatchLambda);
        // getClass throws NullPointerException when callback is null, so callback must be set
        // before o runs.
        this.callback.getClass();
    }

    @Override
    public final void s0() {
        SelectorFunction reset = new SelectorFunction(7);
        m_2.v(this, NodeKeys.key, reset);
    }
}
