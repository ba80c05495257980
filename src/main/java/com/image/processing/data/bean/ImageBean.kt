package com.image.processing.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A picked picture by its file path (or http address); the pages get a list of them under "INTENT_PUZZLE_IMAGEBEAN_LIST".
 */
class ImageBean(var path: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(parcel: Parcel): ImageBean = ImageBean(parcel)

        override fun newArray(size: Int): Array<ImageBean?> = arrayOfNulls(size)
    }
}
