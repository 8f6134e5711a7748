/*
 * Size resolver that always reports the original size, so any two instances are equal and each
 * hashes like Size.ORIGINAL_SIZE.
 */
package app.size;

public final class RealSizeResolver implements SizeResolver {
    /**
     * The inner size check compares the constant with itself, so equality depends only on the
     * other object being a RealSizeResolver.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RealSizeResolver) {
                Size size = Size.ORIGINAL_SIZE;
                if (size.equals(Size.ORIGINAL_SIZE)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Size.ORIGINAL_SIZE.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + Size.ORIGINAL_SIZE + ')';
    }
}
