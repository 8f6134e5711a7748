package app.http

import io.ktor.http.fromHttpToGmtDate
import io.ktor.util.date.GMTDate

/** True for an RFC 9110 token: one or more tchar. */
fun isHttpToken(text: String): Boolean =
    text.isNotEmpty() && text.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it in "!#$%&'*+-.^_`|~" }

/** An HTTP date (IMF-fixdate and the older forms). */
fun parseHttpDate(text: String): GMTDate = text.fromHttpToGmtDate()
