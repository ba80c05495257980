package com.image.processing.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.image.processing.data.bean.ImageBean
import com.torrolia.bluemountaindocument.util.ImageLoader
import selector.PhotoSelectorConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Opens the gallery picker (PictureSelector) with a [PhotoSelectorConfig] and hands the picked pictures to
 * the callback. Every picture comes back with a compressPath: the compressed copy, or the picture itself
 * when compression is off or left it as it was.
 */
object PhotoSelectorUtil {

    /** Pictures whose longer side is larger are scaled down by the compressor. */
    private const val MAX_SIDE = 1920

    /** [imageOnly]: only pictures are listed (no videos). */
    fun selectPhotos(
        activity: FragmentActivity,
        config: PhotoSelectorConfig,
        imageOnly: Boolean,
        callback: (List<LocalMedia>) -> Unit
    ) {
        val model = PictureSelector.create(activity)
            .openGallery(if (imageOnly) SelectMimeType.ofImage() else SelectMimeType.ofAll())
            .setImageEngine(ImageLoader.instance)
            .setSelectionMode(if (config.multipleSelect || config.maxSelectCount > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(config.maxSelectCount)
            .isDisplayCamera(config.showCamera)
            .isGif(config.showGif)
        if (config.compressEnabled) model.setCompressEngine(compressEngine)
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val list = result.orEmpty()
                list.forEach { if (it.compressPath.isNullOrEmpty()) it.compressPath = it.realPath ?: it.path }
                if (list.isNotEmpty()) callback(list)
            }

            override fun onCancel() {}
        })
    }

    /** As [selectPhotos], the picked pictures handed over as the pages' bundle ("INTENT_PUZZLE_IMAGEBEAN_LIST"). */
    fun selectPhoto(activity: FragmentActivity, config: PhotoSelectorConfig, imageOnly: Boolean, callback: (Bundle) -> Unit) =
        selectPhotos(activity, config, imageOnly) { list ->
            val images = list.mapTo(ArrayList()) { ImageBean(it.compressPath) }
            callback(Bundle().apply { putParcelableArrayList("INTENT_PUZZLE_IMAGEBEAN_LIST", images) })
        }

    /** Writes each picture, scaled down to [MAX_SIDE], as a JPEG into the cache. */
    private val compressEngine = CompressFileEngine { context, source, call ->
        source.forEach { uri ->
            val key = uri.toString()
            val out = runCatching {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
                val bitmap = context.contentResolver.openInputStream(uri)
                    .use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }!!
                val file = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
                file.absolutePath
            }.getOrNull()
            call?.onCallback(key, out)
        }
    }
}
