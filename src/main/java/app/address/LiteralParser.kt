package app.address

import com.google.android.gms.internal.measurement.K1_2

object LiteralParser {
    /** An IP literal as the one address it names, in the form the codec writes (dotted quad, eight hex groups). */
    fun parse(literal: String): List<String> {
        val bytes = requireNotNull(K1_2.w(literal)) { "not an IP literal" }
        return listOf(
            if (bytes.size == 4) bytes.joinToString(".")
            else bytes.toList().chunked(2).joinToString(":") { Integer.toHexString((it[0] shl 8) or it[1]) }
        )
    }
}
