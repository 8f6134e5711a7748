// Shim: androidx.sqlite's SQLiteConnection (W = prepare).
package A2

import androidx.sqlite.SQLiteConnection

class a_2(val connection: SQLiteConnection) : SQLiteConnection by connection {
    fun W(sql: String): b_2 = b_2(connection.prepare(sql))
}
