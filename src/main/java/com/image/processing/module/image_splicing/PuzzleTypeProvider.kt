package com.image.processing.module.image_splicing

import com.image.processing.data.bean.puzzle_bean.Coordinate
import com.image.processing.data.bean.puzzle_bean.PuzzleBean
import com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean
import com.image.processing.data.bean.puzzle_bean.RationCoordinates
import kotlin.math.ceil

/**
 * The splicing categories: 0 two pictures one above the other (the divider slider moves their shared
 * edge), 1 two pictures side by side, then 2 to 9 pictures (the id is the number of pictures), each with
 * its child layouts. Every layout is [WIDTH] x [HEIGHT].
 */
class PuzzleTypeProvider {

    private val typeList: List<PuzzleTypeBean> = listOf(
        PuzzleTypeBean(0, "上下", childPuzzleTypeList = listOf(
            child("1:1", rows(listOf(1f, 1f))), child("1:2", rows(listOf(1f, 2f))), child("2:1", rows(listOf(2f, 1f)))
        )),
        PuzzleTypeBean(1, "左右", childPuzzleTypeList = listOf(
            child("1:1", columns(listOf(1f, 1f))), child("1:2", columns(listOf(1f, 2f))), child("2:1", columns(listOf(2f, 1f)))
        ))
    ) + (2..9).map { count ->
        val layouts = mutableListOf(child("竖排", rows(List(count) { 1f })), child("横排", columns(List(count) { 1f })))
        val perRow = if (count <= 4) 2 else 3
        if (count > perRow) layouts.add(child("宫格", grid(count, perRow)))
        PuzzleTypeBean(count, "${count}图", childPuzzleTypeList = layouts)
    }

    fun getTypeList(): List<PuzzleTypeBean> = typeList

    private fun child(name: String, regions: List<RationCoordinates>) =
        PuzzleTypeBean(0, name, PuzzleBean(WIDTH, HEIGHT, regions))

    private fun rect(left: Float, top: Float, right: Float, bottom: Float) = RationCoordinates(
        listOf(Coordinate(left, top), Coordinate(right, top), Coordinate(right, bottom), Coordinate(left, bottom))
    )

    /** Regions one above the other, their heights in the given proportions. */
    private fun rows(weights: List<Float>): List<RationCoordinates> {
        var top = 0f
        return weights.map { w -> (top + HEIGHT * w / weights.sum()).let { bottom -> rect(0f, top, WIDTH.toFloat(), bottom).also { top = bottom } } }
    }

    /** Regions side by side, their widths in the given proportions. */
    private fun columns(weights: List<Float>): List<RationCoordinates> {
        var left = 0f
        return weights.map { w -> (left + WIDTH * w / weights.sum()).let { right -> rect(left, 0f, right, HEIGHT.toFloat()).also { left = right } } }
    }

    /** [count] regions, [perRow] a row; the regions of a shorter last row share its width. */
    private fun grid(count: Int, perRow: Int): List<RationCoordinates> {
        val rowCount = ceil(count / perRow.toFloat()).toInt()
        val rowHeight = HEIGHT.toFloat() / rowCount
        return (0 until count).map { i ->
            val row = i / perRow
            val inRow = if (row == rowCount - 1) count - row * perRow else perRow
            val cellWidth = WIDTH.toFloat() / inRow
            val col = i - row * perRow
            rect(col * cellWidth, row * rowHeight, (col + 1) * cellWidth, (row + 1) * rowHeight)
        }
    }

    companion object {
        const val WIDTH = 360
        const val HEIGHT = 540
    }
}
