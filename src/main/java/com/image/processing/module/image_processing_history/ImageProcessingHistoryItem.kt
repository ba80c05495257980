package com.image.processing.module.image_processing_history

import androidx.databinding.ObservableBoolean
import com.image.processing.data.bean.ImageProcessingHistoryTable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of a processing history list: the stored [row] and whether it is selected in edit mode.
 */
class ImageProcessingHistoryItem(val row: ImageProcessingHistoryTable) {
    val select = ObservableBoolean(false)

    val date: String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(row.time))
}
