package com.image.processing.module.image_splicing

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.puzzle_bean.PuzzleBean
import com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean
import com.welsalia.base.arch.BaseViewModel

/**
 * State of the splicing editor. Extras: INTENT_PUZZLE_IMAGEBEAN_LIST (the pictures) and save_status (true
 * saves to the phone's gallery, otherwise to the app's album with a history row).
 */
class EditPuzzleViewModel(app: Application, bundle: Bundle?) : BaseViewModel(app) {

    val imageList: List<ImageBean> = bundle?.getParcelableArrayList<ImageBean>("INTENT_PUZZLE_IMAGEBEAN_LIST").orEmpty()

    val saveStatus: Boolean? = bundle?.getBoolean("save_status")

    val puzzleTypeProvider = PuzzleTypeProvider()

    /** The chosen category: at first the one for the number of pictures (two or fewer: one above the other). */
    val typeId = MutableLiveData(if (imageList.size <= 2) 0 else minOf(imageList.size, puzzleTypeProvider.getTypeList().size - 1))

    /** The chosen category's child layouts. */
    val childTypeList = MutableLiveData<List<PuzzleTypeBean>>()

    val currentPuzzle = MutableLiveData<PuzzleBean>()

    /** The shown layout's size in dp. */
    val puzzleWidth = MutableLiveData<Int>()
    val puzzleHeight = MutableLiveData<Int>()

    /** The pictures of the shown layout, one a region. */
    val displayImages = MutableLiveData<List<ImageBean>>()
}
