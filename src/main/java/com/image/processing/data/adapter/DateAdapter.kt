package com.image.processing.data.adapter

import java.util.Calendar

/**
 * The start of today (00:00 local time) in milliseconds.
 */
val zeroTimestamp: Long
    get() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
