// Shim: kotlin.ranges.IntRange under its obfuscated name (first..last, step 1).
package r7;

public class e_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public e_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public f iterator() {
        return new f(first, last, 1);
    }
}
