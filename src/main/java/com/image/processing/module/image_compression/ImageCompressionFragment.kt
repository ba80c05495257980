/*
 * Runs the compression screen. initView wires the binding and a SeekBar to the view model's
 * quality. compressImage compresses inside viewModel.execute and takes one of two save paths
 * depending on viewModel.saveStatus. The view model is built by Koin with this fragment's
 * arguments, and the page closes only after a successful save.
 */
package com.image.processing.module.image_compression

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.image.processing.R
import com.image.processing.data.adapter.zeroTimestamp
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.databinding.FragmentImageCompressionBinding
import com.image.processing.util.ImageSaver
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil
import java.util.Date

/**
 * Compresses one picture at the chosen quality and saves the result: to the phone's gallery, or to the
 * app's album with a history row (type 4).
 */
class ImageCompressionFragment : BaseVMFragment<FragmentImageCompressionBinding, ImageCompressionViewModel>() {

    /**
     * Koin passes arguments as the Bundle parameter of the ImageCompressionViewModel definition;
     * the view model is created on first access.
     */
    override val viewModel: ImageCompressionViewModel by viewModel { parametersOf(arguments) }

    companion object {
        /**
         * A null path is put as it is, and saveStatus defaults to false.
         */
        fun start(any: Any, path: String?, saveStatus: Boolean? = false) {
            IntentUtil.create(any)
                .putExtra("img_path", path)
                .putExtra("save_status", saveStatus)
                .startFragment(ImageCompressionFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        topBar?.setTitle(getString(R.string.compression_title))
        // Setting progress before the listener is attached keeps this initial value from being
        // written back through onProgressChanged. quality must already hold a value, or !! throws.
        mViewBinding.qualityBar.progress = viewModel.quality.value!!
        mViewBinding.qualityBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Clamps to at least 10 without moving the bar: progress 3 stores 10, progress 75
                // stores 75. This also runs for programmatic changes, since fromUser is not
                // checked.
                viewModel.quality.value = maxOf(progress, 10)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun compressImage() {
        // Only true picks the gallery path; false and null both save into the app album.
        if (viewModel.saveStatus == true) {
            viewModel.execute {
                val file = viewModel.compress()
                // error() throws IllegalStateException when saveFile returns null, so that result
                // never reaches onSuccess.
                AlbumUtil.saveFile(file, requireContext(), "bluemountaindocument", file.nameWithoutExtension)
                    ?: error("the gallery did not take the picture")
            }.onSuccess {
                ToastUtil.showShort(this@ImageCompressionFragment, "已保存至手机相册,请前往查看")
                finishPage()
            }.onError {
                // The page stays open on failure, so compressImage can be run again.
                ToastUtil.showLong(this@ImageCompressionFragment, "保存失败，请检查手机空间是否充足")
            }
        } else {
            viewModel.execute {
                // The value ImageSaver.save returns reaches onSuccess as it and is stored in the
                // history row.
                ImageSaver.save(requireContext(), viewModel.compress())
            }.onSuccess {
                // The row is written only after a successful save, using the current time in
                // milliseconds, so a failed save leaves no history entry.
                ImageProcessingHistoryTable(Date().time, zeroTimestamp, it, 4).save()
                ToastUtil.showLong(this@ImageCompressionFragment, "图片数据已保存到当前app相册中")
                finishPage()
            }.onError {
                ToastUtil.showLong(this@ImageCompressionFragment, "保存失败，请检查手机空间是否充足")
            }
        }
    }
}
