package app.tasks

/** The answer of an asynchronous request: [result] as it stands. */
open class PendingTask(val result: Boolean)

object TaskFactory {
    @JvmStatic
    fun forResult(result: Boolean): PendingTask = PendingTask(result)
}
