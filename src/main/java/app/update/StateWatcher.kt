package app.update

import kotlinx.coroutines.delay

/** Asks for a check every checkIntervalMillis; startCheck itself skips a check while one is busy or a download holds the target. */
internal class StateWatcher(private val controller: UpdateEngine) {

    suspend operator fun invoke() {
        while (true) {
            delay(controller.checkIntervalMillis)
            controller.dispatch(CheckTrigger.Start)
        }
    }
}
