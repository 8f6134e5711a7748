// Shim: Compose's SnapshotStateList under its obfuscated name (reads and writes go to the real list).
package a0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

public final class r_2 extends AbstractList {
    public final SnapshotStateList real = new SnapshotStateList();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }
}
