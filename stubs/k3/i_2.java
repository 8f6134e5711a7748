// Shim: the cached ArrowForward icon (a); p is an outlined call of the project's path normaliser (app.paths.PathUtils).
package k3;

public final class i_2 {
    public static p0.g_2 a;

    public static String p(String path, String base) {
        return app.paths.PathUtils.normalizePath(path, base);
    }
}
