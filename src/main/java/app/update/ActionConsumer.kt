/*
 * Relays each progress event from the engine into its event channel, in order.
 */
package app.update

internal class ActionConsumer(private val controller: UpdateEngine) {

    suspend operator fun invoke() {
        for (progress in controller.progressEvents) {
            controller.eventChannel.send(progress)
        }
    }
}
