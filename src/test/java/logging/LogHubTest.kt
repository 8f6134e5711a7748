/*
 * Sends three records through different routes into LogHub and checks the tag, level and message
 * that each reaches Android's log with, in order. Only messages starting with "hub " are compared,
 * so other logging during the test does not count.
 */
package logging

import android.app.Application
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogHubTest {
    private fun logged() = ShadowLog.getLogs().filter { it.msg.startsWith("hub ") }.map { Triple(it.tag, it.type, it.msg) }

    @Test
    fun recordsReachTheServiceLoaderSinkWithTheTagRule() {
        // A logger of the logging library hands its record to the hub, which hands it to AndroidLogSink.
        r9.a_2.d("Net").i("hub warn")
        // The map's library entry becomes the tag. With an empty map, the tag falls back to Care.
        LogHub.INSTANCE.logMessage(hashMapOf("library" to "Lib"), t9.a_2.DEBUG, "hub library")
        LogHub.INSTANCE.logThrowable(HashMap<String, String>(), t9.a_2.ERROR, "hub none", IllegalStateException())
        assertEquals(
            listOf(Triple("Net", Log.WARN, "hub warn"), Triple("Lib", Log.DEBUG, "hub library"), Triple("Care", Log.ERROR, "hub none")),
            logged(),
        )
    }
}
