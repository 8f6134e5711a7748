package app.update

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Looks up the available update and reports the outcome, or the failure, on the controller's event channel.
internal suspend fun CoroutineScope.loadConfig(controller: UpdateEngine) {
    // Any exception from the lookup, other than cancellation, becomes a CheckCompleted event carrying the error, so the
    // controller hears of every outcome; this coroutine's Job tags which check sent it.
    runCatching {
        PackageUpdateLogger.checkForUpdate(
            source = controller.provider,
            currentVersion = controller.installer.installedVersion(),
            onVersions = { versions -> controller.dispatchProgress(UpdateDownloadObserved(versions)) },
        )
    }.fold(
        onSuccess = { target ->
            controller.eventChannel.send(
                CheckCompleted(checkNotNull(this.coroutineContext[Job]), target, null),
            )
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            controller.eventChannel.send(
                CheckCompleted(checkNotNull(this.coroutineContext[Job]), null, error),
            )
        },
    )
}
