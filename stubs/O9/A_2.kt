// Shim: Room's SQLiteStatementUtil (y = getColumnIndexOrThrow).
package O9

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object A_2 {
    fun y(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
