// Shim: navigation-compose's visible-entries observer: an entry is listed from ON_START (or at once when inspecting) until ON_STOP.
package f2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;

public final class k_2 implements LifecycleEventObserver {
    final e2.k_2 entry;
    final List list;
    final boolean inspecting;

    public k_2(e2.k_2 entry, List list, boolean inspecting) {
        this.entry = entry;
        this.list = list;
        this.inspecting = inspecting;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (inspecting && !list.contains(entry.entry)) {
            list.add(entry.entry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(entry.entry)) {
            list.add(entry.entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(entry.entry);
        }
    }
}
