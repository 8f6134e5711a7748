package app.flags

/** Whether the background sync downloads a newer web bundle (true) rather than only activating an installed one. */
object AutoInitFlags {
    fun read(): Boolean = true
}
