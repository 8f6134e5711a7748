// Stand-in for coil3's DiskLruCache (coil is not on the class path): keeps its file system, directory and size.
package O2;

public final class b_2 {
    public final ga.v_2 fileSystem;
    public final ga.y_2 directory;
    public final long maxSize;

    public b_2(ga.v_2 fileSystem, ga.y_2 directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
