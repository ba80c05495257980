package com.image.processing.data.bean.compression_bean

import android.graphics.Bitmap

/** An output format of the compressor: the encoder and the file suffix it gets (without the dot). */
data class ImageFormatBean(val format: Bitmap.CompressFormat, val suffix: String)
