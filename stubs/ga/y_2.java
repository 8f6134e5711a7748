// Shim: okio.Path under the name the code calls.
package ga;

public final class y_2 {
    public final okio.Path path;

    public y_2(okio.Path path) {
        this.path = path;
    }

    public java.io.File toFile() {
        return path.toFile();
    }

    /** path / child */
    public y_2 e(String child) {
        return new y_2(path.resolve(child));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
