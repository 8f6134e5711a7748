// Shim: Room's EntityInsertAdapter, binding through the A2.b_2 statement and inserting on an A2.a_2 connection.
package s2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

abstract class h<T : Any> : EntityInsertAdapter<T>() {
    abstract fun bind(statement: A2.b_2, entity: T)

    final override fun bind(statement: SQLiteStatement, entity: T) = bind(A2.b_2(statement), entity)

    fun insert(connection: A2.a_2, entity: T) = insert(connection.connection, entity)
}
