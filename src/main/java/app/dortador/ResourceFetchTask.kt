package app.dortador

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

internal suspend fun ResourceFetchTask(
    owner: BundleRepository,
    data: ZalraVioRelease,
    source: ZalraVioAsset,
): StreamWriter {
    // Trailing slashes are dropped from the base, and each path segment is encoded separately so
    // slashes stay separators. For example, base "b//" and path "x/y" give "b/" plus the encoded
    // "x", "/", and the encoded "y".
    val url = "${data.baseUrl.trimEnd('/')}/${
        source.path.split('/').joinToString("/"){ it.asURIEncoder() }
    }"


    val response = owner.loader.fetchResponse(url = url)
    try {
        return owner.store.insert(
            scope = owner.scope,
            version = data.version,
            path = source.path,
            response = response,
            expected = source.entryValidator(repository = owner),
            reloadTarget = owner.entryLoader(data = data)
        )
    } catch (e: Throwable) {
        // Release whatever the response holds before rethrowing
        when(val resource = response.body){
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                // The common pool is never shut down, and an already terminated executor is
                // skipped.
                if(resource !== ForkJoinPool.commonPool() && !resource.isTerminated){
                    resource.shutdown()
                    var interrupted = false
                    var isTerminated = false
                    // Wait until termination. The first interrupt escalates to shutdownNow; later
                    // ones only retry the wait.
                    while (!isTerminated) {
                        isTerminated = try {
                            resource.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if(!interrupted){
                                resource.shutdownNow()
                                interrupted = true
                            }
                            continue
                        }
                    }
                    // Restore the interrupt status swallowed while waiting.
                    if(interrupted) Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            else -> throw IllegalArgumentException()
        }

        // The original failure propagates after cleanup.
        throw e
    }
}
