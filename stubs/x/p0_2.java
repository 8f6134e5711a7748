// Shim: foundation's ScrollState.
package x;

import androidx.compose.foundation.ScrollState;

public final class p0_2 {
    public final ScrollState real;

    public p0_2(int initial) {
        this.real = new ScrollState(initial);
    }
}
