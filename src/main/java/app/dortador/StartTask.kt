/*
 * Runs the stream writer's transfer and suspends until transfer returns.
 */
package app.dortador

internal suspend fun StartTask(
    owner: StreamWriter
): Unit = owner.transfer()
