// Shim: androidx.sqlite's SQLiteStatement (F = bindText, v = bindLong, V = step, G = getText).
package A2

import androidx.sqlite.SQLiteStatement

class b_2(val statement: SQLiteStatement) : SQLiteStatement by statement {
    fun F(index: Int, value: String) = statement.bindText(index, value)

    fun v(index: Int, value: Long) = statement.bindLong(index, value)

    fun V(): Boolean = statement.step()

    fun G(index: Int): String = statement.getText(index)
}
