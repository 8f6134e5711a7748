/*
 * Holds a static map of change listeners keyed by a value computed from each listener's runtime
 * class. Every registration replaces the whole map through an AtomicReference, so threads can
 * register concurrently without locks.
 */
package app.webview;

import W6.k_2;
import X6.u_2;
import X6.y_2;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import app.support.l_2;
import app.support.z_2;
import s7.d_2;

public abstract class ListenerRegistry {
    public static final AtomicReference<Map<d_2, ChangeListener>> listeners = new AtomicReference<>(u_2.x);

    public static void register(ChangeListener listener) {
        while (true) {
            Map current = (Map) listeners.get();
            Class<?> clazz = listener.getClass();
            d_2 key = z_2.a.b(clazz);
            k_2 pair = new k_2(key, listener);
            l_2.f(current, "<this>");
            Map newValue;
            if (current.isEmpty()) {
                newValue = y_2.N(pair);
            } else {
                // Work on a copy, never the published map, which readers may still hold; put
                // replaces any entry with an equal key, so the newer listener wins.
                AbstractMap copy = new LinkedHashMap<>(current);
                copy.put(key, listener);
                newValue = copy;
            }
            // Retry the swap while the map is unchanged; rebuild it if another thread replaced it.
            do {
                if (listeners.compareAndSet(current, newValue)) return;
            } while (listeners.get() == current);
        }
    }
}
