// Shim: androidx.activity.ComponentActivity under its obfuscated name (I_2 adds on-new-intent listeners).
package c;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public class j extends ComponentActivity {
    /**
     * Only add reaches the activity; removing from this list leaves the listener registered.
     */
    public final CopyOnWriteArrayList<Consumer<Intent>> I_2 = new CopyOnWriteArrayList<Consumer<Intent>>() {
        @Override
        public boolean add(Consumer<Intent> listener) {
            addOnNewIntentListener(listener);
            return super.add(listener);
        }
    };
}
