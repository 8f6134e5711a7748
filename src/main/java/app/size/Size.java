/*
 * Immutable pair of width and height Dimension values; ORIGINAL_SIZE uses the original dimension
 * for both.
 */
package app.size;

import app.support.ObjectUtils;

public final class Size {
    public static final Size ORIGINAL_SIZE;
    public final Dimension height;
    public final Dimension width;

    static {
        Dimension dimension = Dimension.ORIGINAL;
        ORIGINAL_SIZE = new Size(dimension, dimension);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (!ObjectUtils.equal(this.width, size.width)) {
            return false;
        }
        return ObjectUtils.equal(this.height, size.height);
    }

    @Override
    public final int hashCode() {
        // Both dimensions are dereferenced directly, so a null dimension throws here even though
        // equals tolerates nulls. Width is weighted by 31, so swapping the two dimensions usually
        // changes the hash.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    /**
     * The first argument is the width and the second is the height.
     */
    public Size(Dimension dimension, Dimension dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }
}
