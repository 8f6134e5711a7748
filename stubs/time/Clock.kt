// Shim: kotlin.time's Clock.System (instance) with its Instant's toEpochMilliseconds (toEpochMillis).
package time

class Clock private constructor() {
    fun now(): Instant = Instant(kotlin.time.Clock.System.now())

    class Instant(private val instant: kotlin.time.Instant) {
        fun toEpochMillis(): Long = instant.toEpochMilliseconds()
    }

    companion object {
        @JvmField
        val instance = Clock()
    }
}
