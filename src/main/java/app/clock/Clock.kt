package app.clock

import io.ktor.util.date.GMTDate

/** The current time as an HTTP date value. */
fun currentDate(): GMTDate = GMTDate()
