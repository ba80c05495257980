package com.image.processing.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Saves pictures to the app's own album (Pictures/image_processing in the app's external files).
 */
object ImageSaver {

    /** Writes [bitmap] as a JPEG into the app's album and returns its path; null when there is no bitmap. */
    fun save(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        val file = newFile(context, "jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    /** Copies the picture file [source] as it is into the app's album and returns its path. */
    fun save(context: Context, source: File): String = source.copyTo(newFile(context, source.extension), overwrite = true).absolutePath

    private fun newFile(context: Context, suffix: String): File {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "image_processing")
        if (!dir.exists() && !dir.mkdirs()) error("cannot create $dir")
        return File.createTempFile("IMG_${System.currentTimeMillis()}_", ".$suffix", dir)
    }
}
