package com.image.processing.data.bean.puzzle_bean

/**
 * One splicing layout: an area of [width] x [height] (dp) cut into regions, one picture a region.
 */
class PuzzleBean(
    var width: Int? = null,
    var height: Int? = null,
    var coordinates: List<RationCoordinates>? = null
)

/**
 * One region of a layout: the corners of its outline, in the units of the layout's area.
 */
class RationCoordinates(var coordinates: List<Coordinate>? = null)

class Coordinate(var x: Float, var y: Float)
