package com.image.processing.data.bean.decal_bean

import androidx.annotation.DrawableRes

/**
 * A background of the text dialog: the drawable and its resource name.
 */
class PicBean(@DrawableRes val picRes: Int, val picName: String, var selected: Boolean = false)
