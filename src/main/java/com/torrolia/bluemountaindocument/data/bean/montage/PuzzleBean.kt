package com.torrolia.bluemountaindocument.data.bean.montage

/**
 * A collage layout: its area ([width] x [height] in dp) and one cell a picture, each cell a polygon in
 * the area's units.
 */
class PuzzleBean(
    val type: Int,
    val width: Int?,
    val height: Int?,
    val coordinates: List<ImageItem>?,
    val count: Int,
)

/** One cell of a collage: the corners of its polygon, in order. */
class ImageItem(val coordinates: ArrayList<Coordinates>)

/** A corner of a collage cell, in the collage area's units. */
class Coordinates(val x: Float, val y: Float)
