/*
 * Points StreamCopier.cacheDir at a "cube-dns" folder under the app cache at process start. The
 * ContentProvider is used only for its onCreate, which runs before Application.onCreate.
 */
package me.oblato.imf.cube.ext.network.dns

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import dnscache.StreamCopier
import java.io.File

class DnsCacheInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // checkNotNull throws IllegalStateException if no context is attached.
        val ctx = checkNotNull(context)
        StreamCopier.cacheDir = File(ctx.applicationContext.cacheDir, "cube-dns")
        return true
    }

    /**
     * No data is served: queries return null and writes change zero rows.
     */
    override fun query(uri: Uri, projection: Array<out String?>?, selection: String?, selectionArgs: Array<out String?>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?): Int = 0
}
