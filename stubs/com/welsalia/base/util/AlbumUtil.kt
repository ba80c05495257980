// Stand-in for the maker's in-house base framework (com.welsalia.base): saves pictures to the gallery.
package com.welsalia.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

object AlbumUtil {

    /** Saves [bitmap] as a JPEG named [fileName] under Pictures/[folder] of the gallery; null when that fails. */
    fun saveBitmap(bitmap: Bitmap?, context: Context, folder: String, fileName: String): Uri? {
        bitmap ?: return null
        return save(context, folder, fileName) { check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) }
    }

    /** Copies the JPEG [file] unchanged into the gallery as [fileName] under Pictures/[folder]; null when that fails. */
    fun saveFile(file: File, context: Context, folder: String, fileName: String): Uri? =
        save(context, folder, fileName) { out -> file.inputStream().use { it.copyTo(out) } }

    /** A new gallery JPEG [fileName] under Pictures/[folder], filled by [write]; removed again, and null, when that fails. */
    private fun save(context: Context, folder: String, fileName: String, write: (OutputStream) -> Unit): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folder")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)!!.use(write)
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            null
        }
    }
}
