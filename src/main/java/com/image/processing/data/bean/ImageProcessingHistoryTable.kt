package com.image.processing.data.bean

import org.litepal.crud.LitePalSupport

/**
 * One row of the processing history: a picture saved to the app's album.
 * [time] is when it was saved, [zeroTime] the start of that day (the history groups by it), [type] the
 * photo type of PhotoPickerHelper.photoTypes (2 splicing, 3 watermark ...).
 */
class ImageProcessingHistoryTable(
    var time: Long = 0,
    var zeroTime: Long = 0,
    var path: String? = null,
    var type: Int = 0
) : LitePalSupport()
