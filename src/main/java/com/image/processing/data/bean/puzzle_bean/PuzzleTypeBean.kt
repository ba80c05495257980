package com.image.processing.data.bean.puzzle_bean

import androidx.databinding.ObservableBoolean

/**
 * A splicing category (its child layouts in [childPuzzleTypeList]) or one child layout ([puzzleBean]).
 * A category's [id] is its position in the category list.
 */
class PuzzleTypeBean(
    val id: Int,
    val name: String,
    val puzzleBean: PuzzleBean? = null,
    val childPuzzleTypeList: List<PuzzleTypeBean>? = null
) {
    val select = ObservableBoolean(false)
}
