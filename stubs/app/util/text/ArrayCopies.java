// Shim: kotlin.collections.ArraysKt.copyInto under the name the code calls.
package app.util.text;

public final class ArrayCopies {
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
