/*
 * Drives an app update through one state flow: checking, picking a candidate, downloading,
 * pausing, validating and installing. Each long step runs as a job in the engine's own supervisor
 * scope. Check and download results come back through handleCheckResult and
 * handleValidationResult, which drop any result whose job is no longer the current one. Every
 * transition goes through updateState, which also clears the dismissed prompt when the target
 * changes or the new state is forced. Actions and progress enter through two channels, and three
 * coroutines started at construction run for the life of the scope.
 */
package app.update

import app.download.DownloadTask
import app.installer.ApkUrlResolver
import app.installer.Installer
import app.state.UpdateStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 安全更新控制器，统一调度检查、下载、校验、暂停恢复和安装状态机。
 */
class UpdateEngine(
    internal val provider: ApkUrlResolver,
    internal val installer: Installer,
    internal val checkIntervalMillis: Long,
    internal val eventLogger: PackageUpdateLogger,
    internal val downloader: DownloadTask
) {
    /**
     * The SupervisorJob keeps one failing child job from cancelling the other jobs and loops in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The capacity is unlimited, so trySend in dispatch does not fail for lack of room and no
     * queued action is dropped.
     */
    internal val eventChannel = Channel<UpdateEvent>(capacity = Channel.UNLIMITED)
    /**
     * Holds at most one progress event, and a new one replaces the waiting one. For example,
     * sending 10%, 20% and 30% before any is read leaves only 30%.
     */
    internal val progressEvents = Channel<UpdateEvent>(capacity = 1, BufferOverflow.DROP_OLDEST)

    private val mutableState = MutableStateFlow<UpdateState>(Idle)
    val state: StateFlow<UpdateState> = mutableState.asStateFlow()

    /**
     * Set when the prompt is dismissed, and cleared by updateState or handleCheckResult when the
     * target changes.
     */
    internal val dismissed = MutableStateFlow(false)
    /**
     * Shows true only while the prompt is not dismissed and the current state carries a target.
     * Eagerly starts collecting at construction, with false until the first combine.
     */
    val promptVisible: StateFlow<Boolean> =
        combine(state, dismissed) { s, d -> !d && UpdateStates.targetOf(s) != null }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Holds versionKey strings. selectCandidate sends a candidate with one of these keys to Idle
     * unless the candidate is forced.
     */
    internal val skippedVersions = linkedSetOf<String>()

    /**
     * The current check, download and install jobs. A result whose job differs from the stored one
     * is treated as stale.
     */
    internal var checkJob: Job? = null
    internal var downloadJob: Job? = null
    internal var installJob: Job? = null
    /**
     * Set when startCheck is called while a check is active, so that exactly one more check runs
     * after the current one finishes.
     */
    private var checkPending = false

    /**
     * The versionKey the dismissal applies to. updateState compares it with each new target's key.
     */
    internal var dismissedKey: String? = null

    init {
        // This runs before any coroutine launches, so an invalid interval leaves no loops running.
        require(checkIntervalMillis > 0L) { "checkIntervalMillis 必须大于 0" }
        scope.launch {
            UpdateStateLoop(this@UpdateEngine)()
        }
        scope.launch {
            ActionConsumer(this@UpdateEngine)()
        }
        scope.launch {
            StateWatcher(this@UpdateEngine)()
        }
    }

    /**
     * 处理检查结果；只接受当前检查任务的结果，结束后执行被合并的检查。
     */
    suspend fun handleCheckResult(result: CheckResult) {
        val error = result.error
        val candidate = result.target
        // Results from a cancelled or replaced check are ignored, so they cannot change the state.
        if (result.job != checkJob) {
            return
        }
        checkJob = null
        // Checking holds the target from before the check started, which keeps a known target
        // visible after a failure.
        val retainedTarget = (state.value as? Checking)?.target
        // A failure becomes Failed with RetryAction.CHECK, which startCheck accepts as a state to
        // retry from.
        if (error != null) {
            eventLogger.logError(
                "check_failed",
                error,
                listOf(
                    "installed_version" to installer.installedVersion(),
                    "target_version" to retainedTarget?.versionName,
                    "retained_forced" to (retainedTarget?.forced == true)
                )
            )
            updateState(
                Failed(
                    retainedTarget,
                    null,
                    InstallStage.CHECK,
                    error.message ?: "检查更新失败",
                    RetryAction.CHECK
                )
            )
        } else if (candidate == null) {
            eventLogger.logInfo("candidate_withdrawn", emptyList())
            updateState(Idle)
        } else {
            // A new version clears the dismissal. For example, going from "1.2:false" to
            // "1.3:false" shows the prompt again, while a same-key result keeps it hidden.
            if (retainedTarget != null && versionKey(retainedTarget) != versionKey(candidate)) {
                dismissedKey = null
                dismissed.value = false
            }
            selectCandidate(candidate)
        }
        // Runs the merged check only after checkJob was cleared above; otherwise startCheck would
        // see an active job and merge again.
        if (checkPending) {
            checkPending = false
            startCheck()
        }
    }

    /**
     * 下载完成后校验安装包；校验失败时删除文件并要求重新下载。
     */
    suspend fun handleValidationResult(result: DownloadResult) {
        val artifact = result.artifact
        val target = result.target
        if (result.job != downloadJob) {
            return
        }
        downloadJob = null
        // Installing with the VALIDATION stage is visible while installer.validate runs.
        updateState(Installing(target, artifact, InstallStage.VALIDATION))
        val validation = runCatching { installer.validate(artifact) }
        // On success the function returns at the exceptionOrNull line below, so ReadyToInstall is
        // the final state.
        if (validation.isSuccess) {
            eventLogger.logInfo("validation_succeeded", listOf("size_bytes" to result.artifact.sizeBytes))
            updateState(ReadyToInstall(result.target, result.artifact))
        }
        val validationError = validation.exceptionOrNull() ?: return
        eventLogger.logError("validation_failed", validationError, emptyList())
        // A rejected file is deleted so that a later findCached cannot offer it again, and the
        // retry is a fresh download.
        downloader.delete(result.artifact)
        updateState(
            Failed(
                result.target,
                null,
                InstallStage.VALIDATION,
                validationError.message ?: "安装包校验失败",
                RetryAction.DOWNLOAD
            )
        )
    }

    fun reportInvalidAction(action: String) {
        eventLogger.logDebug(
            "invalid_action_ignored",
            listOf(
                "action" to action,
                "state" to state.value::class.simpleName
            )
        )
    }

    /**
     * 切换状态；强制更新或目标版本变化时收起待处理的提示。
     */
    fun updateState(newState: UpdateState) {
        val previous = mutableState.value
        // Idle and other states without a target give a null key, so by themselves they never
        // clear the dismissal.
        val newKey = UpdateStates.targetOf(newState)?.let { target -> versionKey(target) }
        val currentPendingKey = dismissedKey
        // Example: with dismissedKey "1.2:false", a state for "1.2:true" clears it, because forced
        // is part of the key and the state is forced.
        if (UpdateStates.isForced(newState) ||
            (newKey != null && currentPendingKey != null && newKey != currentPendingKey)
        ) {
            dismissedKey = null
            dismissed.value = false
        }
        // The dismissal is reset before the state is published, so promptVisible never combines
        // the new target with the old dismissal.
        mutableState.value = newState
        eventLogger.logDebug(
            "state_changed",
            listOf(
                "from" to previous::class.simpleName,
                "to" to newState::class.simpleName,
                "target_version" to UpdateStates.targetOf(newState)?.versionName,
                "forced" to UpdateStates.isForced(newState)
            )
        )
    }

    /**
     * 根据缓存决定候选版本的状态；完整缓存须重新校验，失败则丢弃。
     */
    suspend fun selectCandidate(target: PackageUpdateTarget) {
        // Only a complete cached file is validated again here. Partial files keep their byte
        // counts for a paused download.
        var cached = downloader.findCached(target, "apk")
        val key = versionKey(target)
        val completeCached = cached?.takeIf(ApkContent::complete)
        if (completeCached != null) {
            val cacheError = runCatching { installer.validate(completeCached.artifact) }.exceptionOrNull()
            if (cacheError != null) {
                eventLogger.logError(
                    "cache_rejected",
                    cacheError,
                    listOf("target_version" to target.versionName)
                )
                downloader.delete(completeCached.artifact)
                // With cached set to null, a rejected file falls through to UpdateAvailable,
                // unless the version is skipped.
                cached = null
            }
        }
        // Skipping is checked first, so a skipped non-forced version goes to Idle even when it is
        // fully cached.
        if (key in skippedVersions && !target.forced) {
            updateState(Idle)
        } else if (cached != null && cached.complete) {
            updateState(ReadyToInstall(target, cached.artifact))
        } else if (cached != null) {
            // A partial cache resumes as Paused, not Downloading, so the download does not start
            // without a later resume.
            updateState(createDownloadState(target, cached.partialBytes, cached.totalBytes, paused = true))
        } else {
            updateState(UpdateAvailable(target))
        }
        eventLogger.logInfo(
            "candidate_selected",
            listOf(
                "target_version" to target.versionName,
                "forced" to target.forced
            )
        )
    }

    /**
     * 用户可能短时间连续点击开始检查，进行中将后续检查合并为一次。
     */
    fun startCheck() {
        val current = state.value
        // Merges repeated calls while a check is running instead of launching a second job.
        if (checkJob?.isActive == true) {
            checkPending = true
            eventLogger.logDebug("check_coalesced", emptyList())
            return
        }
        // A check is refused while a download, install or ready file is in progress, so these
        // states are not replaced by Checking.
        if (current is Downloading || current is Paused || current is ReadyToInstall || current is Installing) {
            return
        }
        if (current is Failed && current.retryAction != RetryAction.CHECK) {
            return
        }
        // The current target is carried into Checking so that handleCheckResult can keep it on
        // failure.
        updateState(Checking(UpdateStates.targetOf(current)))
        eventLogger.logInfo("check_started", listOf("installed_version" to installer.installedVersion()))
        checkJob = scope.launch(Dispatchers.Default) {
            loadConfig(this@UpdateEngine)
        }
    }

    /**
     * 安装只允许来自可信的已校验文件或明确标记为安装重试的失败状态。
     */
    fun install() {
        val current = state.value
        val readyState = when (current) {
            is ReadyToInstall -> current
            is Failed -> {
                val target = current.target
                val artifact = current.artifact
                // A Failed state can be installed again only when it is marked INSTALL and still
                // has both a target and an artifact. Other Failed states are logged as invalid.
                if (current.retryAction == RetryAction.INSTALL && target != null && artifact != null) {
                    ReadyToInstall(target, artifact)
                } else null
            }
            else -> null
        }
        if (readyState == null) {
            reportInvalidAction("install")
            return
        }
        // Moving to Installing first makes a second install call see a state that is neither ready
        // nor failed, and reject it.
        updateState(
            Installing(
                readyState.target,
                readyState.artifact,
                InstallStage.INSTALLER_PREPARATION
            )
        )
        installJob = scope.launch(Dispatchers.Default) {
            run(this@UpdateEngine, readyState)
        }
    }

    /**
     * 暂停只接受真实下载中状态；取消底层传输后记录实际字节边界。
     */
    /**
     * 若下载在取消前已经完成，直接进入终点状态，不能用暂停覆盖完整安装包。
     */
    suspend fun pauseDownload() {
        val current = state.value
        if (current !is Downloading) {
            reportInvalidAction("pause")
            return
        }
        val job = downloadJob
        job?.cancel()
        // join waits until the download coroutine has stopped, so the cache read below sees final
        // bytes instead of a file still being written.
        job?.join()
        downloadJob = null
        val target = current.target
        val currentCached = downloader.findCached(target, "apk")
        // If the transfer finished before the cancel took effect, the complete file is validated
        // instead of being shown as paused.
        val completedArtifact = currentCached?.takeIf(ApkContent::complete)?.artifact
        if (completedArtifact != null) {
            val validationError = runCatching { installer.validate(completedArtifact) }.exceptionOrNull()
            if (validationError != null) {
                val errorMessage = validationError.message ?: "安装包校验失败"
                downloader.delete(completedArtifact)
                updateState(
                    Failed(
                        target,
                        null,
                        InstallStage.VALIDATION,
                        errorMessage,
                        RetryAction.DOWNLOAD
                    )
                )
            } else {
                updateState(
                    ReadyToInstall(
                        target,
                        completedArtifact
                    )
                )
                eventLogger.logInfo(
                    "download_completed_during_pause",
                    listOf(
                        "target_version" to target.versionName,
                        "forced" to target.forced,
                        "size_bytes" to completedArtifact.sizeBytes
                    )
                )
            }
            return
        }
        // If no cache entry is found, the byte counts from the Downloading state are used instead.
        val downloadedBytes = currentCached?.partialBytes ?: current.downloadedBytes
        val totalBytes = currentCached?.totalBytes ?: current.totalBytes
        updateState(createDownloadState(target, downloadedBytes, totalBytes, paused = true))
        eventLogger.logInfo(
            "download_paused",
            listOf(
                "target_version" to target.versionName,
                "forced" to target.forced,
                "downloaded_bytes" to downloadedBytes,
                "total_bytes" to totalBytes
            )
        )
    }

    /**
     * 恢复不生成未绑定目标的 artifact，避免以旧安装包继续另一个版本。
     */
    /**
     * 恢复只读取仍绑定 target 的进度，不能携带未绑定 artifact 继续旧目标。
     */
    fun resume() {
        val current = state.value
        // A Paused state keeps its total size. A Failed DOWNLOAD state restarts from the
        // artifact's size, or from 0 when there is no artifact, with an unknown total.
        val retainedProgress = when (current) {
            is Paused -> RetainedProgress(
                current.target,
                current.downloadedBytes,
                current.totalBytes
            )
            is Failed -> current.target?.takeIf { current.retryAction == RetryAction.DOWNLOAD }?.let { target ->
                RetainedProgress(
                    target,
                    current.artifact?.sizeBytes ?: 0L,
                    null
                )
            }
            else -> null
        }
        if (retainedProgress == null) {
            reportInvalidAction("resume")
            return
        }
        // startDownload ignores the call if a download job is still active.
        startDownload(retainedProgress.target, retainedProgress.downloadedBytes, retainedProgress.totalBytes)
    }

    /**
     * 发送写入同步进入事件队列，后续由唯一控制循环更新状态。
     */
    fun dispatch(action: UpdateEvent) {
        // The result of trySend is not checked. With an unlimited buffer, sending only fails once
        // the channel is closed.
        eventChannel.trySend(action)
    }

    /**
     * Progress from the running jobs; only the newest waits, and ActionConsumer queues it in order.
     */
    fun dispatchProgress(event: UpdateEvent) {
        // Because of DROP_OLDEST, this trySend replaces a waiting event instead of suspending.
        progressEvents.trySend(event)
    }

    /**
     * 从给定字节位置开始下载目标版本；已有下载进行中时忽略。
     */
    fun startDownload(
        target: PackageUpdateTarget,
        downloadedBytes: Long,
        totalBytes: Long?
    ) {
        // A second start while a download is active leaves both the state and the job unchanged.
        if (downloadJob?.isActive == true) return
        // The state is set to Downloading before the job launches, so pauseDownload already sees
        // Downloading while the job starts.
        updateState(createDownloadState(target, downloadedBytes, totalBytes, paused = false))
        eventLogger.logInfo(
            "download_started",
            listOf(
                "target_version" to target.versionName,
                "forced" to target.forced,
                "resume_bytes" to downloadedBytes,
                "total_bytes" to totalBytes
            )
        )
        downloadJob = scope.launch(Dispatchers.Default) {
            download(this@UpdateEngine, target)
        }
    }

    companion object {
        /**
         * 百分比由当前已知字节和总量计算，并明确区分下载中与暂停状态。
         */
        fun createDownloadState(
            target: PackageUpdateTarget,
            downloadedBytes: Long,
            totalBytes: Long?,
            paused: Boolean
        ): UpdateState {
            // Example: 600 of 1000 bytes gives 60, and 1500 of 1000 is capped to give 100. A total
            // that is null or 0 gives a null percentage.
            val percentage = totalBytes
                ?.takeIf { size -> size > 0L }
                ?.let { size -> (downloadedBytes.coerceAtMost(size).toDouble() / size * 100).toInt() }
            return if (paused) {
                Paused(target, downloadedBytes, totalBytes, percentage)
            } else {
                Downloading(target, downloadedBytes, totalBytes, percentage)
            }
        }

        /**
         * Example: version "1.2" that is forced gives "1.2:true", which differs from the
         * non-forced "1.2:false".
         */
        fun versionKey(target: PackageUpdateTarget): String = "${target.versionName}:${target.forced}"
    }
}
