// Shim: okio's system FileSystem (FileSystem.SYSTEM) under the name the code calls.
package ga;

public final class v_2 {
    public final okio.FileSystem fileSystem;

    public v_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
