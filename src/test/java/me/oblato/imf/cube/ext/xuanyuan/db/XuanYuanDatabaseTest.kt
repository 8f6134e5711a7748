/*
 * Exercises the Room DAO on a database file: out-of-order inserts, a replacement by id,
 * oldest-first reads, counting and deletion. It then reopens the same file. Both builders use
 * XuanYuanDatabaseCtor.initialize as the factory.
 */
package me.oblato.imf.cube.ext.xuanyuan.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XuanYuanDatabaseTest {
    private fun event(id: String, timestamp: Long) = XuanYuanEventEntity(id, "key-$id", timestamp, "{\"n\":\"$id\"}")

    @Test
    fun storesEventsOldestFirstCountsAndDeletesById(): Unit = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("xuanyuan-test.db")
        val db = Room.databaseBuilder(context, file.path) { XuanYuanDatabaseCtor.initialize() }.build()
        val dao = db.xuanyuanDao()
        dao.insert(event("c", 300))
        dao.insert(event("a", 100))
        dao.insert(event("d", 400))
        dao.insert(event("b", 200))
        // Same id again replaces the row.
        dao.insert(event("d", 50))

        // Order is by timestamp: d at 50, a at 100, b at 200, c at 300. A limit of 3 leaves c out.
        // The re-inserted d now comes first, and the count stays at 4.
        assertEquals(listOf("d", "a", "b"), dao.getOldestEvents(3).map { it.id })
        // Whole-entity equality shows that all four fields survive the round trip.
        assertEquals(event("a", 100), dao.getOldestEvents(2)[1])
        assertEquals(4, dao.count())

        // An id with no row, such as missing, is ignored. Only a and d go, leaving b and c.
        dao.deleteEvents(listOf("a", "d", "missing"))
        assertEquals(2, dao.count())
        assertEquals(listOf("b", "c"), dao.getOldestEvents(10).map { it.id })
        db.close()

        // Reopened on the same file, the schema validates and the rows are still there.
        val reopened = Room.databaseBuilder(context, file.path) { XuanYuanDatabaseCtor.initialize() }.build()
        assertEquals(listOf("b", "c"), reopened.xuanyuanDao().getOldestEvents(10).map { it.id })
        reopened.close()
    }
}
