/*
 * Holds the collage screen state: the images from the launch bundle, the member flag, the chosen
 * puzzle and its size, and a built-in default layout.
 */
package com.torrolia.bluemountaindocument.module.home_page.montage

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.image.processing.data.bean.ImageBean
import com.torrolia.bluemountaindocument.data.bean.montage.Coordinates
import com.torrolia.bluemountaindocument.data.bean.montage.ImageItem
import com.torrolia.bluemountaindocument.data.bean.montage.PuzzleBean
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel

class MontageViewModel(
    app: Application, bundle: Bundle
) : MYBaseViewModel(app) {

    interface ViewModelAction

    var viewModelAction: ViewModelAction? = null

    /**
     * The cast throws if the bundle lacks this key, so the fragment cannot be created without the
     * list.
     */
    val imageBeans = bundle.getParcelableArrayList<ImageBean>("INTENT_PUZZLE_IMAGEBEAN_LIST") as List<ImageBean>

    val imageBeansLiveData = MutableLiveData<List<ImageBean>>()

    /**
     * Starts true, which routes saving to the type1Ll bitmap capture.
     */
    val memberStatusLiveData = MutableLiveData<Boolean>(true)

    var puzzleLiveData = MutableLiveData<PuzzleBean>()
    /**
     * Width and height stay 0 until renderPuzzle copies them from a puzzle.
     */
    var widthLiveData = MutableLiveData<Int>(0)
    var heightLiveData = MutableLiveData<Int>(0)
    /**
     * Two rectangles inside 345 by 480 with a 5-unit margin: the top cell spans y 5 to 237.5 and
     * the bottom cell spans 241.5 to 475, leaving a 4-unit gap.
     */
    val defaultPuzzle = PuzzleBean(
        0,
        345,
        480,
        arrayListOf(
            ImageItem(
                arrayListOf(
                    Coordinates(5f, 5f),
                    Coordinates(340f, 5f),
                    Coordinates(340f, 237.5f),
                    Coordinates(5f, 237.5f)
                )
            ),
            ImageItem(
                arrayListOf(
                    Coordinates(5f, 241.5f),
                    Coordinates(340f, 241.5f),
                    Coordinates(340f, 475f),
                    Coordinates(5f, 475f)
                )
            )
        ),
        2
    )
    init {
        // Publishes the bundle images for PuzzleView.setImageData.
        imageBeansLiveData.value = imageBeans

    }

}
