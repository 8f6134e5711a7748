/*
 * Implements r0_2 by forwarding each of a, b, c and d to the r0_2 read from state. state comes
 * from q_2.u applied to the constructor argument.
 */
package app.ui2;

import B.r0_2;

import O.g0_2;
import O.q_2;

public final class DelegatingIconProvider implements r0_2 {
    public final g0_2 state;

    public DelegatingIconProvider(r0_2 insets) {
        this.state = q_2.u(insets);
    }

    @Override
    public final int a(X0.c_2 density) {
        // Every call reads state.getValue() afresh, so all four methods use whatever value state
        // holds at the moment of the call.
        return ((r0_2) this.state.getValue()).a(density);
    }

    @Override
    public final int b(X0.c_2 density) {
        return ((r0_2) this.state.getValue()).b(density);
    }

    @Override
    public final int c(X0.c_2 density, X0.l_2 layoutDirection) {
        return ((r0_2) this.state.getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(X0.c_2 density, X0.l_2 layoutDirection) {
        return ((r0_2) this.state.getValue()).d(density, layoutDirection);
    }
}
