// Shim: kotlin.ranges.IntProgressionIterator under its obfuscated name (z = hasNext).
package r7;

import java.util.NoSuchElementException;

public final class f extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    /**
     * Public and writable here; the library's iterator keeps this flag private.
     */
    public boolean z;
    private int next;

    public f(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.z = step > 0 ? first <= last : first >= last;
        this.next = z ? first : last;
    }

    @Override
    public boolean hasNext() {
        return z;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!z) {
                throw new NoSuchElementException();
            }
            z = false;
        } else {
            next += step;
        }
        return value;
    }
}
