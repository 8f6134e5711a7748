// Shim: androidx.sqlite's execSQL.
package G3

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object a_2 {
    fun m(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
