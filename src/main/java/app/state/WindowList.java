package app.state;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;

/** The stack of open popup WebViews, oldest first; snapshot state, so the popup UI follows it. */
public final class WindowList extends AbstractList {
    private final SnapshotStateList windows = new SnapshotStateList();

    @Override
    public Object get(int index) {
        return windows.get(index);
    }

    @Override
    public int size() {
        return windows.size();
    }

    @Override
    public void add(int index, Object window) {
        windows.add(index, window);
    }

    @Override
    public Object remove(int index) {
        return windows.remove(index);
    }
}
