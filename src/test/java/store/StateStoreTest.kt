/*
 * Checks StateStore on the real file system. read gives null before any write. A second store over
 * the same directory reads back only the last write, and the directory then holds just the named
 * file. A payload larger than 512 KiB is refused with IllegalArgumentException.
 */
package store

import android.app.Application
import files.FileSystems
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.SharedFunctions

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateStoreTest {
    @Test
    fun writesAtomicallyAndReadsBackAfterARestart(): Unit = runBlocking {
        // The path sits under a new temporary directory and does not exist yet, so the first store
        // starts with no file.
        val dir = Files.createTempDirectory("state").resolve("cube-dns").toString()
        val first = StateStore(SharedFunctions.toPath(dir), FileSystems.system, "cube-dns-cache-v1")
        assertNull(first.read())
        first.write("v1".encodeToByteArray())
        first.write("v2".encodeToByteArray())
        // A new store over the same directory, as at the next start, sees the last write and no temp files.
        val second = StateStore(SharedFunctions.toPath(dir), FileSystems.system, "cube-dns-cache-v1")
        assertArrayEquals("v2".encodeToByteArray(), second.read())
        assertEquals(listOf("cube-dns-cache-v1"), java.io.File(dir).list()!!.toList())
        // 512 * 1024 + 1 is 524,289 bytes, one byte over 512 KiB. write is a suspend function,
        // hence the inner runBlocking.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { second.write(ByteArray(512 * 1024 + 1)) } }
    }
}
