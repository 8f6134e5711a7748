// Shim: kotlin.time's Clock.System (instance) with its Instant's toEpochMilliseconds (toEpochMillis); getTime is datatransport's
// Clock, the same wall clock in milliseconds.
package time

class Clock private constructor() {
    fun now(): Instant = Instant(kotlin.time.Clock.System.now())

    fun getTime(): Long = now().toEpochMillis()

    class Instant(private val instant: kotlin.time.Instant) {
        fun toEpochMillis(): Long = instant.toEpochMilliseconds()
    }

    companion object {
        @JvmField
        val instance = Clock()
    }
}
