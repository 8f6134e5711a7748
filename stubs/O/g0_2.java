// Shim: Compose's snapshot MutableState; reads and writes go to the real snapshot state.
package O;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements MutableState {
    public final State s;

    public g0_2(State s) {
        this.s = s;
    }

    @Override
    public Object getValue() {
        return s.getValue();
    }

    /**
     * Writes cast the wrapped State to MutableState, so it must be one.
     */
    @Override
    public void setValue(Object value) {
        ((MutableState) s).setValue(value);
    }

    @Override
    public Object component1() {
        return s.getValue();
    }

    @Override
    public Function1 component2() {
        return ((MutableState) s).component2();
    }
}
