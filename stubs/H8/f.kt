// Shim: Room's DBUtil (v = performSuspending on an A2.a_2 connection, l = dropFtsSyncTriggers).
package H8

import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performSuspending

object f {
    suspend fun <R> v(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (A2.a_2) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { block(A2.a_2(it)) }

    fun l(connection: A2.a_2) = dropFtsSyncTriggers(connection.connection)
}
