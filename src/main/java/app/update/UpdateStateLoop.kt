/*
 * Runs the update state machine. It takes the engine's events one at a time and turns user
 * actions, and results from checks, downloads and installs, into engine calls and new states.
 * Download and install events carry their job and are ignored unless that job is still the
 * engine's current one, so a replaced job cannot change the state. Failures become Failed states
 * that record which step Retry repeats, and Dismiss records the skipped version unless the update
 * is forced or installing.
 */
package app.update

import app.cube.ActivityTracker
import app.state.updateTarget
import app.version.compareVersions
import java.util.concurrent.CancellationException

internal class UpdateStateLoop(private val controller: UpdateEngine) {

    suspend operator fun invoke() {
        for (event in controller.eventChannel) {
            when (event) {
                // CheckTrigger.Start asks for a check; the check's result comes back as CheckCompleted.
                CheckTrigger.Start -> controller.startCheck()
                is CheckCompleted -> controller.handleCheckResult(event)
                UpdateAction.Install -> {
                    // Install is only valid from Available. Clearing dismissedKey and dismissed
                    // undoes an earlier Dismiss of this version.
                    val target = (controller.state.value as? Available)?.target
                    if (target != null) {
                        controller.dismissedKey = null
                        controller.dismissed.value = false
                        controller.startDownload(target, 0L, null)
                    } else {
                        controller.reportInvalidAction("update")
                    }
                }
                UpdateAction.Resume -> controller.resume()
                UpdateAction.Pause -> controller.pauseDownload()
                is DownloadProgressed -> {
                    if (event.job === controller.downloadJob) {
                        val state = controller.state.value as? Downloading
                        // Progress is applied only while the state is Downloading for the same
                        // target. A late event for another target is dropped.
                        if (state != null && state.target == event.target) {
                            val progress = event.progress
                            controller.updateState(
                                UpdateEngine.createDownloadState(
                                    event.target,
                                    progress.downloadedBytes,
                                    progress.totalBytes,
                                    paused = false,
                                ),
                            )
                        }
                    }
                }
                is DownloadCompleted -> controller.handleValidationResult(event)
                is DownloadFailed -> {
                    if (event.job === controller.downloadJob) {
                        controller.downloadJob = null
                        // A cancelled download only clears the job and leaves the state as it is.
                        // Any other error becomes a Failed state that Retry resumes.
                        if (event.error !is CancellationException) {
                            controller.eventLogger.logWarning("download_failed", event.error, emptyList())
                            updateFailed(
                                Failed(
                                    event.target,
                                    null,
                                    InstallStage.DOWNLOAD,
                                    event.error.message ?: "下载失败",
                                    FailedStep.DOWNLOAD,
                                ),
                            )
                        }
                    }
                }
                UpdateAction.Ready -> controller.install()
                is InstallStageChanged -> {
                    if (event.job === controller.installJob) {
                        controller.updateState(Installing(event.target, event.artifact, event.stage))
                    }
                }
                is InstallCompleted -> {
                    if (event.job === controller.installJob) {
                        controller.installJob = null
                        val installing = controller.state.value as? Installing
                        if (installing != null) {
                            // The installer returned; the update counts as installed once the app reports the target version.
                            val installed = runCatching {
                                compareVersions(
                                    controller.installer.installedVersion(),
                                    installing.target.versionName,
                                ) >= 0
                            }.getOrElse {
                                controller.eventLogger.logWarning("installed_version_check_failed", it, emptyList())
                                false
                            }
                            // Example: with target 2.0, if the app still reports 1.9, the state
                            // returns to ReadyToInstall with the same artifact. If it reports 2.0,
                            // the state becomes Idle. A failed version read counts as not
                            // installed.
                            controller.updateState(
                                if (!installed) ReadyToInstall(installing.target, installing.artifact) else Idle,
                            )
                            controller.eventLogger.logInfo(
                                "installer_returned",
                                listOf(
                                    "target_version" to installing.target.versionName,
                                    "installed" to installed,
                                ),
                            )
                        }
                    }
                }
                is InstallFailed -> {
                    if (event.job === controller.installJob) {
                        controller.installJob = null
                        // The stage falls back to INSTALLER_HANDOFF when the state is no longer
                        // Installing.
                        val stage = (controller.state.value as? Installing)?.stage ?: InstallStage.INSTALLER_HANDOFF
                        controller.eventLogger.logWarning(
                            "install_failed",
                            event.error,
                            listOf("stage" to stage),
                        )
                        updateFailed(
                            Failed(
                                event.target,
                                event.artifact,
                                stage,
                                event.error.message ?: "启动安装器失败",
                                FailedStep.INSTALL,
                            ),
                        )
                    }
                }
                UpdateAction.Retry -> {
                    // Retry repeats the step stored in the Failed state. From any other state it
                    // is reported as invalid.
                    when ((controller.state.value as? Failed)?.retryAction) {
                        null -> controller.reportInvalidAction("retry")
                        FailedStep.CHECK -> controller.startCheck()
                        FailedStep.DOWNLOAD -> controller.resume()
                        FailedStep.INSTALL -> controller.install()
                    }
                }
                UpdateAction.Dismiss -> {
                    val state = controller.state.value
                    // A failed check without a target is simply cleared to Idle, with no version
                    // recorded as skipped.
                    if (state is Failed && state.target == null && state.retryAction == FailedStep.CHECK) {
                        controller.updateState(Idle)
                    } else {
                        // A state with no update target ignores Dismiss silently.
                        val target = state.updateTarget()
                        if (target != null) {
                            // Forced updates and running installs cannot be dismissed.
                            if (!target.forced && state !is Installing) {
                                controller.skippedVersions.add(UpdateEngine.versionKey(target))
                                controller.dismissedKey = UpdateEngine.versionKey(target)
                                controller.dismissed.value = true
                                // A running download keeps its Downloading state. Only the version
                                // key and the dismissed flag change.
                                if (state !is Downloading) {
                                    controller.updateState(Idle)
                                }
                            } else {
                                controller.reportInvalidAction("dismiss")
                            }
                        }
                    }
                }
                // Nothing happens when no activity is tracked.
                UpdateAction.Done -> ActivityTracker.getCurrentActivity()?.finishAffinity()
                UpdateAction.Recheck -> controller.startCheck()
            }
        }
    }

    /**
     * Every failure state goes through this single path into updateState.
     */
    private fun updateFailed(state: Failed) {
        controller.updateState(state)
    }
}
