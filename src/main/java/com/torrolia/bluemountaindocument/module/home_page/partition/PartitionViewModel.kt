package com.torrolia.bluemountaindocument.module.home_page.partition

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.adapter.zeroTimestamp
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.util.ImageSaver
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.base.util.AlbumUtil
import java.util.Date

/**
 * The picture (the first of the bundle's "INTENT_PUZZLE_IMAGEBEAN_LIST") and the grid it is cut into:
 * two rows, two columns, four or nine cells.
 */
class PartitionViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    val imagePath: String? = bundle?.getParcelableArrayList<ImageBean>("INTENT_PUZZLE_IMAGEBEAN_LIST")?.firstOrNull()?.path

    val rows = MutableLiveData(3)
    val columns = MutableLiveData(3)

    fun selectGrid(rows: Int, columns: Int) {
        this.rows.value = rows
        this.columns.value = columns
    }

    /** The cells of [picture], row by row; the last row and column take the pixels left over. */
    fun cut(picture: Bitmap): List<Bitmap> {
        val r = rows.value!!
        val c = columns.value!!
        val w = picture.width / c
        val h = picture.height / r
        return (0 until r).flatMap { y ->
            (0 until c).map { x ->
                Bitmap.createBitmap(picture, x * w, y * h,
                    if (x == c - 1) picture.width - x * w else w,
                    if (y == r - 1) picture.height - y * h else h)
            }
        }
    }

    /** Cuts the picture and saves its cells to the gallery and to the segmentation history; false when the picture can't be read or a cell isn't saved. */
    fun saveParts(): Boolean {
        val picture = imagePath?.let { BitmapFactory.decodeFile(it) } ?: return false
        val name = System.currentTimeMillis().toString()
        return cut(picture).withIndex().all { (i, part) ->
            AlbumUtil.saveBitmap(part, getApplication(), "bluemountaindocument", "${name}_${i + 1}") != null &&
                ImageProcessingHistoryTable(Date().time, zeroTimestamp, ImageSaver.save(getApplication(), part), 0).save()
        }
    }
}
