package app.tasks

/** The answer of an asynchronous request: [result] as it stands, until the answer settles it. */
open class PendingTask(var result: Boolean)

object TaskFactory {
    @JvmStatic
    fun forResult(result: Boolean): PendingTask = PendingTask(result)
}
