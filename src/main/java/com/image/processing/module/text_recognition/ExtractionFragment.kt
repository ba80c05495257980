package com.image.processing.module.text_recognition

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.h_2
import com.welsalia.common.AhzyLib
import com.image.processing.databinding.FragmentExtractionBinding
import com.image.processing.util.FileHelper
import com.image.processing.util.ImageEngineProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.otaliastudios.cameraview.controls.Flash
import l.g_2
import org.koin.android.viewmodel.ext.android.viewModel
import ra.StatusBarHelper
import xg.AppLogger

/**
 * Lets the user take a photo or pick one from the gallery, then opens CropImageFragment with the
 * image's file path.
 */
class ExtractionFragment : BaseVMFragment<FragmentExtractionBinding, ExtractionViewModel>(),
    ExtractionViewModel.ViewModelAction {
    companion object {
        fun log(any: Any) {
            h_2.h(any).l(ExtractionFragment::class.java)
        }
    }

    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val viewModel: ExtractionViewModel by viewModel()

    //提醒用户Fragment的页面需要的权限
    fun requestStoragePermission() {
        with(com.welsalia.permission.a_2) {
            this@ExtractionFragment.i(
                permissions,
                "存储权限说明：\n需要访问您的存储权限,用于图片文字识别",
                "未获得权限无法使用上述功能",
                { g_2.i(this@ExtractionFragment, "请先授予相机权限") }
            ) {
               PictureSelector.create(this@ExtractionFragment)
                   .openGallery(SelectMimeType.ofImage())
                   .setImageEngine(ImageEngineProvider.getEngine())
                   .setMaxSelectNum(1)
                   .setSandboxFileEngine { context, srcPath, mineType, call ->
                       call.onCallback(
                           srcPath,
                           SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                       )
                   }
                   .forResult(object : OnResultCallbackListener<LocalMedia> {
                       override fun onResult(result: ArrayList<LocalMedia>?) {
                           // A null result does nothing; with max select 1, at most one crop
                           // screen opens.
                           result?.forEach { media ->
                               AppLogger.d("原图路径:${media?.originalPath}")
                               AppLogger.d("沙盒路径:${media?.sandboxPath}")
                               AppLogger.d("文件名:${media?.fileName}")
                               AppLogger.d("初始路径:${media?.path}")
                               AppLogger.d("绝对路径:${media?.realPath}")
                               // A null sandbox path is passed on as an empty string.
                               CropImageFragment.start(this@ExtractionFragment, media?.sandboxPath ?: "")
                           }
                       }
                       override fun onCancel() {
                           // 用户取消选择
                       }
                   })
            }
        }
    }

    override fun J(): ExtractionViewModel = viewModel

    override fun u(): Boolean = false

    override fun w(view: View, savedInstanceState: Bundle?) {
        super.w(view, savedInstanceState)
StatusBarHelper.m(activity)
StatusBarHelper.t(activity)
        viewModel.setListener(this)
        // The layout binding gets both the view model and this fragment; lifecycleOwner lets bound
        // observable data refresh.
        p().viewModel = viewModel
        p().page = this
        p().lifecycleOwner = this
        o()?.l0("")
        // 绑定LifecycleOwner
        p().camera.setLifecycleOwner(this)
// No successAction is given, so this only shows the ad when neither skip check passes.
showAdThen(requireContext(),"YOUR_AD_PLACEMENT_ID")
        p().camera.o(object : e9.c() {
            override fun i(result: com.otaliastudios.cameraview.a_2) {
                // Each capture goes to a new .jpg in the Pictures directory; a null file opens
                // nothing.
                val imageFile = FileHelper.createFile(requireContext(), ".jpg", Environment.DIRECTORY_PICTURES)
               result.j(imageFile) { file ->
                   file?.let {
                      CropImageFragment.start(this@ExtractionFragment, it.absolutePath)
                   }
               }
            }
        })
    }
    fun onAlbumClick() {
        y()
    }

    fun toggleFlash() {
        viewModel.setFlashOn(!viewModel.isFlashOn())
        // TORCH keeps the light on continuously; the mode follows the state after toggling.
        if (!viewModel.isFlashOn()) p().camera.setFlash(Flash.OFF)
        else p().camera.setFlash(Flash.TORCH)

    }

    fun takePicture() {
        // The captured image arrives in the listener registered in w().
        p().camera.V()

    }

    // 带广告拦截的方法
    fun showAdThen(context: Context, switch: String, successAction: (() -> Unit)? = null) {
        if (com.welsalia.common.util.a_2.c()) {
            successAction?.invoke()
            return
        }
        if (AhzyLib.g3(context)) {
            successAction?.invoke()
            return
        }

        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        com.welsalia.common.topon.a_2.c(context as FragmentActivity, "YOUR_AD_PLACEMENT_ID", switch) {
            successAction?.invoke()
        }
    }
}
