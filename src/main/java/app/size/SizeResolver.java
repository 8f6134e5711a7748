package app.size;

public interface SizeResolver {
    /**
     * Built once when the interface initializes, and every RealSizeResolver compares equal to it.
     */
    RealSizeResolver DEFAULT = defaultSizeResolver();

    static RealSizeResolver defaultSizeResolver() {
        // Loads the original size before the resolver is created.
        Size size = Size.ORIGINAL_SIZE;
        return new RealSizeResolver();
    }
}
