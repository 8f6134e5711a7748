// Stand-in for coil3's RealDiskCache (coil is not on the class path and nothing here loads images through it): holds its DiskLruCache.
package O2;

public final class c_2 {
    public final b_2 cache;

    public c_2(b_2 cache) {
        this.cache = cache;
    }
}
