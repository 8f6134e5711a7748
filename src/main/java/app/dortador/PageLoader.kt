/*
 * Prepares one version for use. It resolves the version's info and manifest, then records and
 * selects the version under versionLock. Next it fetches each manifest asset through mapTargets
 * and reports progress and failures as events. It returns a complete or partial result and posts a
 * matching message.
 */
package app.dortador

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun BundleContext.loadPage(pageKey: String): Any {
    val page = loadVersionInfo(pageKey)
    val meta = requestManifest(page)

    // The state save, the selection and the selected event run under one lock. Other holders of
    // versionLock see all three together.
    versionLock.withLock {
        store.saveState(pageKey, page.baseUrl)
        selectVersion(pageKey)
        events.tryEmit(VersionSelectedEvent(pageKey))
    }

    val assets = meta.assets

    // coroutineScope waits for all work started inside it, so results is complete before tallying.
    val results = coroutineScope {
        mapTargets(assets) { asset -> fetchAsset(page, asset) }
    }

    var downloadedBytes = 0L
    val failures = mutableListOf<AssetFailure>()
    // One progress event follows each result. With three assets where the second fails, processed
    // reads 1, 2, 3 and the byte total stays flat at step 2.
    results.forEachIndexed { index, result ->
        when (result) {
            is DownloadSuccess ->
                downloadedBytes += result.downloadedBytes
            is FailureResult -> {
                failures += result.failure
                events.tryEmit(
                    AssetFailedEvent(
                        version = pageKey,
                        path = result.failure.path,
                        error = result.failure.error
                    )
                )
            }
        }
        events.tryEmit(
            ProgressEvent(
                processed = index + 1,
                total = assets.size,
                downloadedBytes = downloadedBytes,
                version = pageKey
            )
        )
    }

    val downloaded = results.count { it is DownloadSuccess }
    // Any single failure makes the result partial. An empty asset list gives CompleteResult with
    // zero counts.
    return if (failures.isEmpty()) {
        val done = CompleteResult(
            version = pageKey,
            downloadedAssets = downloaded,
            downloadedBytes = downloadedBytes
        )
        eventBus.post {
            PrepareFinishedMessage(
                owner = this@loadPage,
                version = pageKey,
                assets = assets,
                downloaded = downloaded,
                bytes = downloadedBytes
            )
        }
        done
    } else {
        val partial = PartialResult(
            version = pageKey,
            downloadedAssets = downloaded,
            downloadedBytes = downloadedBytes,
            failedAssets = failures
        )
        eventBus.postPartial {
            PreparePartialMessage(
                owner = this@loadPage,
                version = pageKey,
                assets = assets,
                downloaded = downloaded,
                failed = failures,
                bytes = downloadedBytes
            )
        }
        partial
    }
}
