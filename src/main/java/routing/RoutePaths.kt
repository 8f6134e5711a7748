/*
 * Exposes path normalization as a static method by handing path and base straight to
 * PathUtils.normalizePath.
 */
package routing

import app.paths.PathUtils

object RoutePaths {
    @JvmStatic
    fun normalize(path: String, base: String?): String = PathUtils.normalizePath(path, base)
}
