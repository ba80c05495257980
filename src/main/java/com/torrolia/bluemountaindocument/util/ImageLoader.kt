/*
 * Supplies the picture selector's image engine by routing each load through Glide, but only after
 * checking that the context can still take a request. Cover and grid loads fix their decode size,
 * while the plain load keeps the source size. Pause and resume act on the context's Glide request
 * manager.
 */
package com.torrolia.bluemountaindocument.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoader : ImageEngine {
    companion object {
        @JvmField
        val instance = ImageLoader()

        /**
         * Lets Java callers reach the shared instance through getInstance(), which returns the
         * same object as the field.
         */
        @JvmStatic
        fun getInstance(): ImageLoader {
            return instance
        }
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        // When the check fails, the method returns without loading anything or touching the view.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The 180 by 180 override scaled by sizeMultiplier 0.5 decodes to about 90 by 90
            // pixels, which are then center-cropped and given 8-pixel rounded corners.
            Glide.with(context!!)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .into(imageView!!)
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context!!)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView!!)
        }

    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context!!)
                .load(url)
                .into(imageView!!)
        }

    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context!!)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView!!)
        }

    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }
}
