/*
 * Resolves each AppState into an optional AppBundle through resolveTarget, running up to four at
 * once and keeping results in input order.
 */
package app.dortador

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** 按每批 4 个并发处理各目标，并按原顺序收集结果。 */
class MapTargetsCoroutine(
    private val items: List<AppState>,
    private val repository: BundleContext,
    private val index: AppIndex,
) {
    suspend operator fun invoke(): List<AppBundle?> = coroutineScope {
        val results = ArrayList<AppBundle?>()
        // Each chunk must finish before the next starts; for example, ten items run as 4, 4, then
        // 2.
        for (batch in items.chunked(4)) {
            results += batch.map { item ->
                async { repository.resolveTarget(index, item) }
            }.awaitAll()
        }
        results
    }
}
