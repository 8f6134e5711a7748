package store

import app.cache.CacheStore
import app.dns2.CacheReadJob
import app.dns2.CacheWriteJob
import cache.CacheFiles
import ga.m_2
import ga.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One state file, [name] in [directory]: read whole (at most 512 KiB) and written atomically through a temp
 * file, on the IO dispatcher.
 */
class StateStore(directory: y_2, fileSystem: m_2, name: String) :
    CacheFiles(fileSystem, directory, directory.e(name)), CacheStore {

    @Suppress("UNCHECKED_CAST")
    override suspend fun read(): ByteArray? =
        withContext(Dispatchers.IO, CacheReadJob(this, null) as suspend CoroutineScope.() -> ByteArray?)

    @Suppress("UNCHECKED_CAST")
    override suspend fun write(data: ByteArray) {
        withContext(Dispatchers.IO, CacheWriteJob(data, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
