package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Downloads the APK for the given update and reports the result or the failure on the controller's event channel.
internal suspend fun CoroutineScope.download(
    controller: UpdateEngine,
    target: PackageUpdateTarget,
) {
    // Any exception from the download is sent as DownloadFailed with the target, so the controller
    // can tell which update failed; this coroutine's Job tags the event.
    runCatching {
        controller.downloader.download(
            target,
            "apk",
            { event: PackageUpdateLogEvent -> controller.dispatchProgress(DownloadProgressed(coroutineContext[Job], target, event)) },
        )
    }.fold(
        onSuccess = { download ->
            controller.eventChannel.send(
                DownloadCompleted(checkNotNull(this.coroutineContext[Job]), target, download),
            )
        },
        onFailure = { error ->
            controller.eventChannel.send(
                DownloadFailed(checkNotNull(this.coroutineContext[Job]), target, error),
            )
        },
    )
}
