// Shim: an outlined call of the project's path normaliser (app.paths.PathUtils.normalizePath).
package k3;

public final class i_2 {
    private i_2() {
    }

    public static String p(String path, String base) {
        return app.paths.PathUtils.normalizePath(path, base);
    }
}
