// Shim: okio.FileSystem under the name the code calls.
package ga;

import java.io.IOException;

public final class m_2 {
    /** FileSystem.SYSTEM and FileSystem.SYSTEM_TEMPORARY_DIRECTORY. */
    public static final v_2 x = new v_2(okio.FileSystem.SYSTEM);
    public static final y_2 y = new y_2(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    public final okio.FileSystem fileSystem;

    public m_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** source(file) */
    public G_2 L(y_2 file) throws IOException {
        return new G_2(fileSystem.source(file.path));
    }

    /** createDirectories(dir) */
    public void g(y_2 dir) throws IOException {
        fileSystem.createDirectories(dir.path);
    }

    /** sink(file, mustCreate) */
    public u_2 I(y_2 file, boolean mustCreate) throws IOException {
        return new u_2(fileSystem.sink(file.path, mustCreate));
    }

    /** atomicMove(source, target) */
    public void f(y_2 source, y_2 target) throws IOException {
        fileSystem.atomicMove(source.path, target.path);
    }

    /** delete(path, mustExist) */
    public void l(y_2 path, boolean mustExist) throws IOException {
        fileSystem.delete(path.path, mustExist);
    }
}
