package app.actions

/** What TaskResumeCallbacks runs once the task comes back. */
fun interface ResumeAction {
    fun invoke()
}
