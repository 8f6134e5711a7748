/*
 * Holds the runtime settings, most of them fixed literals, and validates them together with the
 * supplied dynamic routes during construction. Construction throws IllegalArgumentException at the
 * first rule that fails. Only dynamicRoutes varies between instances, so equality and hashing turn
 * on it alongside the two policy objects, and toString prints the fixed values directly.
 */
package app.dortador;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import routing.RoutePaths;
import util.PathSegments;
import util.ValueUtils;

/**
 * ZalraVio 运行配置。
 *
 * @property namespace 缓存隔离命名空间。
 * @property serviceUrl Fast API 服务地址。
 * @property app 项目标识，与 namespace 相同。
 * @property resource Fast API 资源名。
 * @property routePolicy 路由策略。
 * @property queryPolicy 本地静态资源查询参数策略。
 * @property dynamicRoutes 动态路由。
 * @property retainedVersions prune 保留的最近版本数量，为 1。
 * @property maxConcurrentPrefetchDownloads 预取任务最大并发数，为 4。
 * @property enableLogging 是否输出事件日志。
 */
public final class ZalraVioConfig {

    public final QueryPolicy queryPolicy = QueryPolicy.INSTANCE;

    public final String namespace = "acme-bundle";

    public final String serviceUrl = "https://api.acme.example";

    public final String app = "acme-bundle";

    public final String resource = "dist";

    public final int retainedVersions = 1;

    public final int maxConcurrentPrefetchDownloads = 4;

    /**
     * Caller-supplied routes, the only per-instance state; the constructor validates them.
     */
    public final List<W6.k_2> dynamicRoutes;

    public ZalraVioConfig(final List<W6.k_2> dynamicRoutes) {
        this.dynamicRoutes = dynamicRoutes;
        // The namespace must be 1 to 64 characters drawn from lowercase letters, digits, dot,
        // underscore and hyphen.
        final Pattern pattern = Pattern.compile("[a-z0-9._-]{1,64}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (pattern.matcher("acme-bundle").matches() == false) {
            throw new IllegalArgumentException("namespace 格式无效");
        }
        if (StringsKt.startsWith("https://api.acme.example", "https://", false) == false && StringsKt.startsWith("https://api.acme.example", "http://", false) == false) {
            throw new IllegalArgumentException("serviceUrl 必须是 HTTP(S) 地址");
        }
        // The app and resource values must each pass PathSegments.isSafe as a single path segment.
        if (PathSegments.isSafe("acme-bundle") == false) {
            throw new IllegalArgumentException("app 必须是安全的单一路径段");
        }
        if (PathSegments.isSafe("dist") == false) {
            throw new IllegalArgumentException("resource 必须是安全的单一路径段");
        }
        // Checks each route in list order; the first target whose RoutePaths.normalize result
        // differs from J8.l_2.J0 applied to it with '/' aborts construction, naming that target.
        // An empty list passes.
        final Iterator<W6.k_2> iterator = dynamicRoutes.iterator();
        while (iterator.hasNext()) {
            final String target = (String)iterator.next().y;
            if (Intrinsics.areEqual(RoutePaths.normalize(target, null), J8.l_2.J0(target, '/')) == false) {
                throw new IllegalArgumentException("动态路由目标路径无效: ".concat(target));
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ZalraVioConfig == false) {
            return false;
        }
        final ZalraVioConfig otherValue = (ZalraVioConfig) other;
        // Every instance is initialized with the same policy objects, so in practice the outcome
        // rests on dynamicRoutes.
        if (routePolicy.equals(otherValue.routePolicy) == false) {
            return false;
        }
        if (queryPolicy.equals(otherValue.queryPolicy) == false) {
            return false;
        }
        if (dynamicRoutes.equals(otherValue.dynamicRoutes) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = dynamicRoutes.hashCode();
        // Starts from the route list hash, folds fixed values in through ValueUtils.combineInt and
        // adds Boolean.hashCode(true). Every instance adds the same constants, so only
        // dynamicRoutes changes the result.
        result = ValueUtils.combineInt(4, ValueUtils.combineInt(1, (result + 1451011773) * 31, 31), 31);
        result += Boolean.hashCode(true);
        return result;
    }

    @Override
    public final String toString() {
        return "ZalraVioConfig(namespace=acme-bundle, serviceUrl=https://api.acme.example, app=acme-bundle, resource=dist, routePolicy=" + routePolicy + ", queryPolicy=" + queryPolicy + ", dynamicRoutes=" + dynamicRoutes + ", retainedVersions=1, maxConcurrentPrefetchDownloads=4, enableLogging=true)";
    }

    /**
     * 路由策略。
     */
    public final RoutePolicy routePolicy = RoutePolicy.INSTANCE;

}
