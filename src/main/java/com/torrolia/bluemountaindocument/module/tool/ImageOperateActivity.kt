/*
 * Hosts one screen that compresses, resizes, crops or rotates a single image file, with the
 * operation picked by the integer "type" extra read into mode. initView fills the title, buttons
 * and input rows for that mode and loads the image into both a plain image view and a cropping
 * view. The action buttons then move through two stages: onClickCompress does the work or previews
 * it and swaps the single button for a two-button row, and onClickSure saves the result and closes
 * the screen. Compression runs through the view model and comes back through its success LiveData.
 */
package com.torrolia.bluemountaindocument.module.tool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.image.processing.data.bean.compression_bean.ImageFormatBean
import com.torrolia.bluemountaindocument.databinding.FragmentImageOperateBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseActivity
import com.torrolia.bluemountaindocument.util.BitmapUtils
import com.torrolia.bluemountaindocument.util.FileUtils
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class ImageOperateActivity : MYBaseActivity<FragmentImageOperateBinding, ImageOperateViewModel>() {
    override val viewModel by viewModel<ImageOperateViewModel>()
    override fun shouldShowTopBar(): Boolean = false
    /**
     * Source file path from the "path" extra. It stays empty when the extra is missing.
     */
    var imagePath = ""
    /**
     * Selects the behaviour of every click handler. It defaults to 1 here when the extra is
     * absent. A value outside 1..4, such as the 0 that start() passes by default, matches no
     * branch below.
     */
    var mode = 1
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        imagePath = intent.getStringExtra("path") ?: ""
        mode = intent.getIntExtra("type", 1)

        // Builds a Drawable straight from the file for the cropping view. A 300 by 300 value is
        // passed alongside it.
        val drawable = Drawable.createFromPath(imagePath)

        mViewBinding.cropimage.setDrawable(drawable, 300, 300)

        when (mode) {
            1 -> {
                mViewBinding.imgTitle.text = "图片压缩"
                mViewBinding.tvLongSure.text = "立即压缩"
                mViewBinding.tvLongSure.visibility = VISIBLE
                mViewBinding.llFileName.visibility = VISIBLE
                mViewBinding.llFileSize.visibility = VISIBLE
            }
            2 -> {
                mViewBinding.imgTitle.text = "尺寸修改"
                mViewBinding.tvLongSure.text = "立即修改"
                mViewBinding.tvLongSure.visibility = VISIBLE
                mViewBinding.llImageWidth.visibility = VISIBLE
                mViewBinding.llImageHeight.visibility = VISIBLE
            }
            3 -> {
                mViewBinding.imgTitle.text = "图片裁剪"
                mViewBinding.llTwoBtn.visibility = VISIBLE
                mViewBinding.imgBack.visibility = GONE
                mViewBinding.cropimage.visibility = VISIBLE
            }
            4 -> {
                mViewBinding.imgTitle.text = "图片旋转"
                mViewBinding.llRotate.visibility = VISIBLE
                mViewBinding.llTwoBtn.visibility = VISIBLE
                mViewBinding.imgBack.visibility = GONE
                mViewBinding.cropimage.visibility = VISIBLE
            }
        }

        // The full image also goes into imgBack. Mode 2 later resizes this view and saves it, and
        // modes 3 and 4 use it to render the rotated crop.
        Glide
            .with(this)
            .load(imagePath)
            .into(mViewBinding.imgBack)
        Glide
            .with(this)
            //加载 Bitmap 资源的 RequestBuilder
            .asBitmap()
            .load(imagePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                // Pre-fills the size fields with half the bitmap's size, because onClickCompress
                // doubles them back. A 1000x800 image shows 500 and 400, and confirming unchanged
                // lays out imgBack at 1000x800.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //资源加载完成的回调
                    val bw = resource.width / 2
                    val bh = resource.height / 2
                    mViewBinding.etImageWidth.setText(bw.toString())
                    mViewBinding.etImageHeight.setText(bh.toString())
                }
            })

        // Shows the source file's name and size first. After compression, compressImage calls this
        // again with the output path.
        showFileInfo(imagePath)

        // 观察压缩结果
        viewModel.getCompressSuccess().observe(this) {
            if (it) {
                compressImage(imagePath)
            }
        }
    }

    var containerWidth: Int = 0
    var containerHeight: Int = 0
    /**
     * Records flContainer's measured size after a layout pass. It then removes itself so that
     * later layout passes do not overwrite containerWidth and containerHeight.
     */
    private fun addLayoutListener() {

        mViewBinding.flContainer.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 在这里获取宽和高
                val width = mViewBinding.flContainer.getMeasuredWidth()
                val height = mViewBinding.flContainer.getMeasuredHeight()
                containerWidth = width
                containerHeight = height

                mViewBinding.flContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * In mode 2, cancel only brings back the single confirm button so the size can be edited
     * again, and the screen stays open. Every other mode leaves the screen.
     */
    fun onClickCancel(view: View) {
        if (mode == 2) {
            mViewBinding.tvLongSure.visibility = VISIBLE
            mViewBinding.llTwoBtn.visibility = GONE
        } else {
            goBack()
        }
    }

    /**
     * Writes a JPEG at quality 50 into filesDir/Pictures. The name is IMG_ followed by the current
     * epoch milliseconds, so repeated runs do not collide.
     */
    private fun compressImage(imagePath: String) {
        val outputDirectory = File("${filesDir}" + "/Pictures/")
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir()
        }

        val pathTime = "${System.currentTimeMillis()}"
        val dstPath = outputDirectory.path + File.separator + "IMG_" + pathTime

        // The returned path is kept in outputPath, which onClickSure later saves in mode 1.
        outputPath = viewModel.compress(imagePath, dstPath, 50, ImageFormatBean(Bitmap.CompressFormat.JPEG, "jpg"))

        showFileInfo(outputPath)
        mViewBinding.tvLongSure.visibility = GONE
        mViewBinding.llTwoBtn.visibility = VISIBLE
    }

    private fun showFileInfo(outputPath: String) {
        mViewBinding.tvFileName.text = FileUtils.getFileName(outputPath)
        mViewBinding.tvFileSize.text = FileUtils.getFileSize(outputPath)
    }

    var outputPath: String = ""
    var rotationAngle: Int = 0
    /**
     * Mode 1 only asks the view model to start, and the result arrives through the observer set up
     * in initView. Mode 2 checks that both fields are filled and at least 10, then previews the
     * size on imgBack.
     */
    fun onClickCompress(view: View) {
        if (mode == 1) {
            viewModel.startCompress(this)
        }
        if (mode == 2) {
            if (mViewBinding.etImageWidth.text.toString().isEmpty()) {
                ToastUtil.show(this, "请输入图片宽度")
                return
            } else if (mViewBinding.etImageWidth.text.toString().toInt() < 10) {
                ToastUtil.show(this, "图片宽度不得小于10px")
                return
            }
            if (mViewBinding.etImageHeight.text.toString().isEmpty()) {
                ToastUtil.show(this, "请输入图片高度")
                return
            } else if (mViewBinding.etImageHeight.text.toString().toInt() < 10) {
                ToastUtil.show(this, "图片高度不得小于10px")
                return
            }

            val layoutParams = mViewBinding.imgBack.getLayoutParams()
            // The doubled value undoes the halving done when the fields were pre-filled. For
            // example, entering 300 lays the view out 600 pixels wide.
            layoutParams.width = mViewBinding.etImageWidth.text.toString().toInt() * 2
            layoutParams.height = mViewBinding.etImageHeight.text.toString().toInt() * 2
            mViewBinding.imgBack.setLayoutParams(layoutParams)

            mViewBinding.tvLongSure.visibility = GONE
            mViewBinding.llTwoBtn.visibility = VISIBLE
        }
    }

    /**
     * Rotates the crop view on screen and adds the same amount to rotationAngle. The angle is
     * never wrapped, so four left taps leave -360.
     */
    fun onClickLeft(view: View) {
        val fl = mViewBinding.cropimage
        fl.rotation = fl.rotation - 90
        rotationAngle -= 90
    }

    fun onClickRight(view: View) {
        val fl = mViewBinding.cropimage
        fl.rotation = fl.rotation + 90
        rotationAngle += 90
    }

    /**
     * Saves according to mode and then always calls finish(), whether or not the save succeeded.
     */
    fun onClickSure(view: View) {

        if (mode == 1) {
            viewModel.saveImage(this, File(outputPath))
        }

        if (mode == 2) {
            // The saved image is a capture of imgBack as laid out by the resize preview, not a
            // re-encoding of the original file. Nothing is saved when the capture is null.
            val bitmap = BitmapUtils.viewToBitmap(mViewBinding.imgBack)
            if (bitmap != null) {
                val url = AlbumUtil.saveBitmap(bitmap, this, "bluemountaindocument", "${System.currentTimeMillis()}")
                if (url != null) {
                    ToastUtil.show(this, "保存成功")
                } else {
                    ToastUtil.show(this, "保存失败，请检查手机空间是否充足")
                }
            }
        }

        if (mode == 3 || mode == 4) {
            // A nonzero angle, including a full turn such as 360, takes this path. The crop is
            // rotated by the view and captured from it.
            if (rotationAngle != 0) {
                //有图片旋转就执行
                val cropImage = mViewBinding.cropimage.getCropImage()
                mViewBinding.imgBack.setImageBitmap(cropImage)
                mViewBinding.imgBack.setVisibility(VISIBLE)
                mViewBinding.cropimage.setVisibility(GONE)

                // The view's rotation is applied before the capture, so the saved bitmap shows the
                // turned image.
                mViewBinding.imgBack.setRotation(rotationAngle.toFloat())

                val bitmapOfResult = BitmapUtils.viewToBitmap(mViewBinding.imgBack)
                val url = AlbumUtil.saveBitmap(bitmapOfResult, this, "bluemountaindocument", "${System.currentTimeMillis()}")

                if (url != null) {
                    ToastUtil.show(this, "保存成功")
                } else {
                    ToastUtil.show(this, "保存失败，请检查手机空间是否充足")
                }

            } else {

                //默认前后无变化，执行这个
                val cropImage = mViewBinding.cropimage.getCropImage()
                if (cropImage != null) {
                    val url = AlbumUtil.saveBitmap(cropImage, this, "bluemountaindocument", "${System.currentTimeMillis()}")
                    if (url != null) {
                        ToastUtil.show(this, "保存成功")
                    } else {
                        ToastUtil.show(this, "保存失败，请检查手机空间是否充足")
                    }
                }
            }
        }
        finish()
    }


    companion object {
        /**
         * Opens this screen with the given path and mode through IntentUtil. The default type of 0
         * matches no mode in initView.
         */
        fun start(any: Any, path: String, type: Int = 0) {
            val intent = IntentUtil.create(any).putExtra("path", path).putExtra("type", type)
            intent.startActivity(ImageOperateActivity::class.java)
        }
    }
}
