// Shim: Room's DBUtil (v = performSuspending on an A2.a_2 connection, l = dropFtsSyncTriggers); BackHandler (a), status-bar
// icons (b) and the cached Refresh icon (a_3), handed to H8.Compose.
package H8

import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performSuspending

object f {
    suspend fun <R> v(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (A2.a_2) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { block(A2.a_2(it)) }

    fun l(connection: A2.a_2) = dropFtsSyncTriggers(connection.connection)

    @JvmField
    var a_3: p0.g_2? = null

    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<Any?>, composer: O.p_2, changed: Int, defaults: Int) =
        Compose.a(enabled, onBack, composer, changed, defaults)

    @JvmStatic
    fun b(lightStatusBars: Boolean, lightNavigationBars: Boolean, composer: O.p_2, changed: Int) =
        Compose.b(lightStatusBars, lightNavigationBars, composer, changed)
}
