package app.update

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Installs a downloaded package and reports completion or failure on the controller's event channel.
internal suspend fun CoroutineScope.run(
    controller: UpdateEngine,
    pending: PendingInstall,
) {
    // Read once so InstallFailed can hand the same target and download back.
    val target = pending.target
    val download = pending.artifact
    // A throw during install, other than cancellation, becomes InstallFailed, tagged with this
    // coroutine's Job, instead of escaping.
    runCatching {
        controller.installer.run(
            target,
            download,
            { stage: InstallStage -> controller.dispatchProgress(InstallStageChanged(coroutineContext[Job], target, download, stage)) },
        )
    }.fold(
        onSuccess = {
            controller.eventChannel.send(InstallCompleted(checkNotNull(this.coroutineContext[Job])))
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            controller.eventChannel.send(
                InstallFailed(checkNotNull(this.coroutineContext[Job]), target, download, error),
            )
        },
    )
}
