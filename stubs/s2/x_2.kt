// Shim: Room's RoomOpenDelegate, whose hooks take an A2.a_2 connection and may suspend.
package s2

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.runBlocking

abstract class x_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    abstract suspend fun createAllTables(connection: A2.a_2)
    abstract suspend fun dropAllTables(connection: A2.a_2)
    abstract suspend fun onCreate(connection: A2.a_2)
    abstract suspend fun onOpen(connection: A2.a_2)
    abstract suspend fun onPreMigrate(connection: A2.a_2)
    abstract suspend fun onPostMigrate(connection: A2.a_2)
    abstract suspend fun onValidateSchema(connection: A2.a_2): p1.l_2

    /**
     * Room's own hooks take a SQLiteConnection and do not suspend; here each one blocks its thread
     * in runBlocking until the suspending A2.a_2 version returns.
     */
    final override fun createAllTables(connection: SQLiteConnection) = runBlocking { createAllTables(A2.a_2(connection)) }
    final override fun dropAllTables(connection: SQLiteConnection) = runBlocking { dropAllTables(A2.a_2(connection)) }
    final override fun onCreate(connection: SQLiteConnection) = runBlocking { onCreate(A2.a_2(connection)) }
    final override fun onOpen(connection: SQLiteConnection) = runBlocking { onOpen(A2.a_2(connection)) }
    final override fun onPreMigrate(connection: SQLiteConnection) = runBlocking { onPreMigrate(A2.a_2(connection)) }
    final override fun onPostMigrate(connection: SQLiteConnection) = runBlocking { onPostMigrate(A2.a_2(connection)) }
    final override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
        runBlocking { onValidateSchema(A2.a_2(connection)) }.let { ValidationResult(it.isValid, it.expectedFoundMsg) }
}
