package com.torrolia.bluemountaindocument.module.tool

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.compression_bean.ImageFormatBean
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.AlbumUtil
import java.io.File
import toast.ToastUtil

class ImageOperateViewModel(app: Application) : BaseViewModel(app) {

    private val compressSuccess = MutableLiveData<Boolean>()

    fun getCompressSuccess(): LiveData<Boolean> = compressSuccess

    /** The screen compresses once this reports true. */
    fun startCompress(activity: Activity) {
        compressSuccess.value = true
    }

    /**
     * Writes the picture at [src] to "[dst].<suffix>" in [format] at [quality] (0-100) and returns
     * that path; an empty string when the picture cannot be read or written.
     */
    fun compress(src: String, dst: String, quality: Int, format: ImageFormatBean): String {
        val bitmap = BitmapFactory.decodeFile(src) ?: return ""
        val out = File("$dst.${format.suffix}")
        return try {
            out.outputStream().use { bitmap.compress(format.format, quality, it) }
            out.path
        } catch (e: Exception) {
            ""
        }
    }

    /** Copies [file] as it is into the gallery's app folder and tells how that went. */
    fun saveImage(activity: Activity, file: File) {
        val uri = if (file.isFile) AlbumUtil.saveFile(file, activity, "bluemountaindocument", file.nameWithoutExtension) else null
        ToastUtil.show(activity, if (uri != null) "保存成功" else "保存失败，请检查手机空间是否充足")
    }
}
