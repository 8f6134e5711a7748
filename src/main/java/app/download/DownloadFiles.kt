package app.download

import app.update.FileSinkHolder
import app.update.Files
import app.update.PackageDownloadRoot
import app.update.PackageUpdateTarget
import okio.buffer

/** The update files under the download root (the file-store part of app.notify.TaggedHolder kind 15, which is not built). */
class DownloadFiles(private val root: PackageDownloadRoot) {
    private val fileSystem get() = root.fileSystem

    fun pathOf(name: String): String = root.path.resolve(name).toString()

    /** Size of the file, 0 when it is missing. */
    fun size(name: String): Long = fileSystem.metadataOrNull(root.path.resolve(name))?.size ?: 0L

    fun isFile(name: String): Boolean = fileSystem.metadataOrNull(root.path.resolve(name))?.isRegularFile == true

    fun read(name: String): String? =
        if (isFile(name)) fileSystem.read(root.path.resolve(name)) { readUtf8() } else null

    fun delete(name: String) = fileSystem.delete(root.path.resolve(name), false)

    /** A sink for the file; append keeps what is there, otherwise it starts empty. */
    fun open(name: String, append: Boolean): FileSinkHolder {
        fileSystem.createDirectories(root.path)
        val path = root.path.resolve(name)
        return FileSinkHolder((if (append) fileSystem.appendingSink(path) else fileSystem.sink(path)).buffer())
    }

    /** Cuts the file to size bytes. */
    fun truncate(name: String, size: Long) {
        fileSystem.openReadWrite(root.path.resolve(name)).use { it.resize(size) }
    }

    fun write(name: String, text: String) {
        fileSystem.createDirectories(root.path)
        fileSystem.write(root.path.resolve(name)) { writeUtf8(text) }
    }

    fun move(from: String, to: String) = fileSystem.atomicMove(root.path.resolve(from), root.path.resolve(to))

    /** Target versionName "my app/v2" with extension "apk" gives "update_my_app_v2.apk" and its ".part", ".meta", ".meta.tmp" siblings. */
    fun filesFor(target: PackageUpdateTarget, extension: String): Files {
        val name = target.versionName.map { if (it.isLetterOrDigit() || it in "._-") it else '_' }.joinToString("")
        val fileName = "update_$name.$extension"
        return Files(fileName, "$fileName.part", "$fileName.meta", "$fileName.meta.tmp")
    }
}
