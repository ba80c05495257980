package com.image.processing.module.image_watermark

import android.view.View
import com.image.processing.data.bean.decal_bean.PicBean
import com.image.processing.databinding.DialogTextSetBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import listener.OnItemClickListener

/**
 * The background is taken from fragment.picBeans by position, not from item, so this relies on the
 * adapter holding picBeans in the same order. An unknown name yields id 0, which removes the
 * background.
 */
class PreviewBackgroundClickListener(
    private val binding:DialogTextSetBinding,
    private val fragment:BeautifyPictureFragment,
    private val bottomDialog:CommonBottomDialog<DialogTextSetBinding>
) :
    OnItemClickListener<PicBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: PicBean,
        position: Int
    ) {
        binding.previewBg.setBackgroundResource(
            fragment.getDrawableResId(
                bottomDialog.requireContext(),
                fragment.picBeans[position].picName
            )
        )
    }
}
