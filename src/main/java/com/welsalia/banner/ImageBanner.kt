/*
 * Shows a carousel of images and leaves the loading of each image to the caller. setData attaches
 * a circle indicator and an image adapter whose onBindView passes the holder's ImageView and the
 * item to onLoadImage.
 */
package com.welsalia.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class ImageBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseBanner(context, attrs, defStyleAttr){



    /**
     * 设置数据
     */
    fun <T>setData(dataList:List<T>,onLoadImage:(ImageView,T)->Unit){
        @Suppress("UNCHECKED_CAST")
        val banner = this.getBanner() as Banner<T, BannerImageAdapter<T>>
        banner.setIndicator(CircleIndicator(context))
        banner.setAdapter(object : BannerImageAdapter<T>(dataList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: T,
                position: Int,
                size: Int
            ) {
               // Position and size are dropped, so the callback sees only the view and the item.
               onLoadImage(holder.imageView,data)
            }
        })
    }
}
