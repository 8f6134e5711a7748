package app.update

/** Everything the engine's event loop takes: user actions, check results, progress. */
interface UpdateEvent

/** Starts a check; `CheckTrigger.Start` and `CheckRequested` are the same signal. */
interface CheckTrigger : UpdateEvent {
    companion object {
        val Start: CheckTrigger get() = CheckRequested
    }
}

object CheckRequested : CheckTrigger

object Idle : UpdateState

data class Checking(val target: PackageUpdateTarget?) : UpdateState

/** What the user asks of the update screen. */
enum class UpdateAction : UpdateEvent { Install, Resume, Pause, Ready, Retry, Dismiss, Done, Recheck }

/** The published versions a check saw; nothing handles it but the loop takes it in order. */
data class UpdateDownloadObserved(val versions: List<String>) : UpdateEvent

typealias CheckResult = CheckCompleted
typealias DownloadResult = DownloadCompleted
typealias ApkContent = CachedPackage
typealias UpdateAvailable = Available
typealias FailedStep = RetryAction
typealias PendingInstall = ReadyToInstall
typealias PackageUpdateLogEvent = DownloadProgress
typealias UpdateHandler = ApkResponseHandler
