package com.torrolia.bluemountaindocument.module.home_page.watermark

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.decal_bean.DrawPaintDataProvider
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel

/**
 * The picture (the first of the bundle's "INTENT_PUZZLE_IMAGEBEAN_LIST") and the watermark's text and
 * style: colour "#RRGGBB" (the colour used last), transparency in percent, size in sp, rotation in degrees.
 */
class WatermarkViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    interface WatermarkViewModelCallback

    private var callback: WatermarkViewModelCallback? = null

    fun setCallback(callback: WatermarkViewModelCallback) {
        this.callback = callback
    }

    val imagePath: String? = bundle?.getParcelableArrayList<ImageBean>("INTENT_PUZZLE_IMAGEBEAN_LIST")?.firstOrNull()?.path

    val textContent = MutableLiveData("水印")

    val colorText = MutableLiveData(DrawPaintDataProvider.getUsedColorList(app).last().color)

    val textTransparent = MutableLiveData(0)

    val textTextSize = MutableLiveData(20)

    val rotation = MutableLiveData(0)

    /** Set when the watermark is tiled over the page. */
    val bitmap = MutableLiveData(false)
}
