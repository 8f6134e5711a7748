// Shim: kotlin.ranges.IntProgressionIterator under its obfuscated name (z = hasNext).
package r7;

public final class f extends X6.x_2 {
    private final int step;
    private final int finalElement;
    public boolean z;
    private int next;

    public f(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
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
        if (value == finalElement) {
            if (!z) throw new java.util.NoSuchElementException();
            z = false;
        } else {
            next += step;
        }
        return value;
    }
}
