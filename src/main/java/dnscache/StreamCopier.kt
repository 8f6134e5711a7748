package dnscache

import java.io.File

/** The DNS cache folder; DnsCacheInitProvider sets it before the Application starts. */
object StreamCopier {
    @JvmField
    @Volatile
    var cacheDir: File? = null
}
