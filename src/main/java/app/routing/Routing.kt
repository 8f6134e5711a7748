package app.routing

import app.dortador.ResolvedRoute
import app.dortador.ZalraVioConfig
import app.paths.PathUtils
import java.net.URLDecoder

fun isValidVersion(version: String): Boolean = version.matches(Regex("[0-9A-Za-z][0-9A-Za-z._+-]{0,63}"))

/**
 * The manifest path a request path names: the query is dropped, "/" and directories give their
 * index.html, and paths matching a dynamic route give its placeholder document.
 */
fun ZalraVioConfig.resolveRequestPath(url: String, manifestKeys: Set<String>): ResolvedRoute {
    val rawPath = url.substringBefore('#').substringBefore('?')
    val decoded = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8")
    val absolute = "/" + decoded.trimStart('/')
    for (route in dynamicRoutes) {
        if ((route.x as Regex).matches(absolute)) {
            return ResolvedRoute(PathUtils.normalizePath(route.y as String, null), false)
        }
    }
    val path = PathUtils.normalizePath(decoded, null)
    if (path.isEmpty() || decoded.endsWith("/") || (path !in manifestKeys && "$path/index.html" in manifestKeys)) {
        return ResolvedRoute(if (path.isEmpty()) "index.html" else "$path/index.html", true)
    }
    return ResolvedRoute(path, false)
}
