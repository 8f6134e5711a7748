package dnscache

import java.io.File

/** The DNS cache directory as MainApplication reads it (the one dns.StreamCopier holds). */
object StreamCopier {
    val cacheDir: File? get() = dns.StreamCopier.b
}
