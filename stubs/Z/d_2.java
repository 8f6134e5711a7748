// Shim: runtime-saveable's SaveableStateRegistry (c = performSave).
package Z;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

public final class d_2 {
    public final SaveableStateRegistry real;

    public d_2(SaveableStateRegistry real) {
        this.real = real;
    }

    public final Map c() {
        return real.performSave();
    }
}
