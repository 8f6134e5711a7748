// Shim: androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name.
package Y1;

import androidx.lifecycle.viewmodel.CreationExtras;

public class c_2 {
    public final CreationExtras extras;

    public c_2(CreationExtras extras) {
        this.extras = extras;
    }
}
