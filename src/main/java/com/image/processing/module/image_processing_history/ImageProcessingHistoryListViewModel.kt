package com.image.processing.module.image_processing_history

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.welsalia.base.arch.BaseViewModel
import org.litepal.LitePal
import java.io.File

/**
 * The processing history of one photo type (extra photo_type), newest first.
 */
class ImageProcessingHistoryListViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    val type = bundle?.getInt("photo_type") ?: 0

    val items = MutableLiveData<List<ImageProcessingHistoryItem>>(emptyList())

    val editMode = MutableLiveData(false)

    fun load() {
        items.value = LitePal.where("type = ?", type.toString()).order("time desc")
            .find(ImageProcessingHistoryTable::class.java).map { ImageProcessingHistoryItem(it) }
    }

    /** Leaving edit mode clears the selection. */
    fun setEditMode(on: Boolean) {
        editMode.value = on
        if (!on) items.value?.forEach { it.select.set(false) }
    }

    /** Deletes the selected rows with their pictures in the app's album, and leaves edit mode. */
    fun deleteSelected() {
        items.value?.filter { it.select.get() }?.forEach { item ->
            item.row.delete()
            item.row.path?.let { File(it).delete() }
        }
        setEditMode(false)
        load()
    }
}
