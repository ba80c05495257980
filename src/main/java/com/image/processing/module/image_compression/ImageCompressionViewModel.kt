package com.image.processing.module.image_compression

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.compression_bean.ImageFormatBean
import com.welsalia.base.arch.BaseViewModel
import java.io.File

/**
 * State of the compression screen. Extras: img_path (the picture) and save_status (true saves to the
 * phone's gallery, otherwise to the app's album with a history row).
 */
class ImageCompressionViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    val imagePath: String? = bundle?.getString("img_path")

    val saveStatus: Boolean? = bundle?.getBoolean("save_status")

    /** The encoder's quality, 10 to 100. */
    val quality = MutableLiveData(50)

    val format = ImageFormatBean(Bitmap.CompressFormat.JPEG, "jpg")

    /** The picture's file size, for display. */
    val originalSize: String = Formatter.formatFileSize(app, imagePath?.let { File(it).length() } ?: 0)

    /** Writes the picture in [format] at [quality] into the cache and returns that file. */
    fun compress(): File {
        val bitmap = imagePath?.let { BitmapFactory.decodeFile(it) } ?: error("cannot read $imagePath")
        val out = File(getContext().cacheDir, "compress_${System.currentTimeMillis()}.${format.suffix}")
        out.outputStream().use { bitmap.compress(format.format, quality.value!!, it) }
        return out
    }
}
