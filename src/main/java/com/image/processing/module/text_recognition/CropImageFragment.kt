package com.image.processing.module.text_recognition

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.image.processing.data.adapter.zeroTimestamp
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.databinding.FragmentCropImageBinding
import com.image.processing.util.ImageSaver
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import toast.ToastUtil
import java.util.Date

/** Shows a picture under a crop box; confirm saves the part under the box to the gallery and to the crop history. */
class CropImageFragment : BaseVMFragment<FragmentCropImageBinding, BaseViewModel>() {
    companion object {
        const val EXTRA_PATH = "path"

        fun start(any: Any, path: String) {
            IntentUtil.create(any).putExtra(EXTRA_PATH, path).startFragment(CropImageFragment::class.java)
        }
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel(requireActivity().application)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.setTitle("裁剪图片")
        mViewBinding.page = this
        val path = arguments?.getString(EXTRA_PATH).orEmpty()
        mViewBinding.cropimage.setDrawable(Drawable.createFromPath(path), 300, 300)
    }

    fun onClickCancel() {
        finishPage()
    }

    fun onClickSure() {
        val crop = mViewBinding.cropimage.getCropImage()
        val uri = AlbumUtil.saveBitmap(crop, requireContext(), "bluemountaindocument", "${System.currentTimeMillis()}")
        if (uri == null) {
            ToastUtil.show(this, "保存失败，请检查手机空间是否充足")
            return
        }
        ImageProcessingHistoryTable(Date().time, zeroTimestamp, ImageSaver.save(requireContext(), crop), 1).save()
        ToastUtil.show(this, "保存成功")
        finishPage()
    }
}
