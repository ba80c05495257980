/*
 * Screen where the user picks a photo to read text from. A live camera preview can capture a JPEG,
 * or, after storage permission is granted, the gallery picker can return one image. Either way, a
 * file path is handed to CropImageFragment. The view model holds only the flash flag: toggleFlash
 * flips it and then mirrors it onto the camera. initView must run before takePicture, because a
 * capture is delivered only to the listener that initView registers.
 */
package com.image.processing.module.text_recognition

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import com.torrolia.bluemountaindocument.databinding.FragmentExtractionBinding
import com.torrolia.bluemountaindocument.util.FileUtils
import com.torrolia.bluemountaindocument.util.ImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.torrolia.bluemountaindocument.util.LogUtils
import com.welsalia.permission.PermissionHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import toast.ToastUtil

class ExtractionFragment : BaseVMFragment<FragmentExtractionBinding, ExtractionViewModel>(),
    ExtractionViewModel.ViewModelAction {
    companion object {
        /**
         * Launches this screen through IntentUtil, using whatever host object the caller passes.
         */
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(ExtractionFragment::class.java)
        }
    }

    /**
     * Passed to PermissionHelper before the gallery opens.
     */
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override val viewModel: ExtractionViewModel by viewModel()

    //提醒用户Fragment的页面需要的权限
    fun requestStoragePermission() {
        with(PermissionHelper) {
            // The lambda before the trailing one shows a toast asking for storage permission. The
            // trailing lambda is the granted path, and it opens a single-image gallery picker.
            requestPermissions(this@ExtractionFragment,
                permissions,
                "存储权限说明：\n需要访问您的存储权限,用于图片文字识别",
                "未获得权限无法使用上述功能",
                { ToastUtil.show(this@ExtractionFragment, "请先授予存储权限") }
            ) {
               PictureSelector.create(this@ExtractionFragment)
                   .openGallery(SelectMimeType.ofImage())
                   .setImageEngine(ImageLoader.getInstance())
                   .setMaxSelectNum(1)
                   .setSandboxFileEngine { context, srcPath, mineType, call ->
                       call.onCallback(
                           srcPath,
                           SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                       )
                   }
                   .forResult(object : OnResultCallbackListener<LocalMedia> {
                       override fun onResult(result: ArrayList<LocalMedia>?) {
                           // With max selection set to 1, this normally runs once. A null list
                           // does nothing, and a null sandboxPath is forwarded as an empty string.
                           result?.forEach { media ->
                               LogUtils.writeLog("原图路径:${media?.originalPath}")
                               LogUtils.writeLog("沙盒路径:${media?.sandboxPath}")
                               LogUtils.writeLog("文件名:${media?.fileName}")
                               LogUtils.writeLog("初始路径:${media?.path}")
                               LogUtils.writeLog("绝对路径:${media?.realPath}")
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

    override fun createViewModel(): ExtractionViewModel = viewModel

    override fun shouldShowTopBar(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
// The top bar is turned off above, so the preview sits under a translucent status bar set to light
// mode.
StatusBarHelper.translucent(activity)
StatusBarHelper.setLightMode(activity)
        viewModel.setListener(this)
        // The binding exposes the view model and this fragment as variables, so the layout can
        // bind to them.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        topBar?.setTitle("")
        // 绑定LifecycleOwner
        mViewBinding.camera.setLifecycleOwner(this)
// No successAction is passed, so nothing runs after the ad closes.
showAdThen(requireContext(),"YOUR_AD_PLACEMENT_ID")
        mViewBinding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Each capture gets a new .jpg in the Pictures directory. If writing it fails, the
                // callback receives null and no crop screen opens.
                val imageFile = FileUtils.createImageFile(requireContext(), ".jpg", Environment.DIRECTORY_PICTURES)
               result.toFile(imageFile) { file ->
                   file?.let {
                      CropImageFragment.start(this@ExtractionFragment, it.absolutePath)
                   }
               }
            }
        })
    }
    fun onAlbumClick() {
        requestStoragePermission()
    }

    fun toggleFlash() {
        // The flag is flipped first and then read again, so the camera always matches the stored
        // state. On maps to TORCH, a steady light, rather than a single flash at capture.
        viewModel.setFlashOn(!viewModel.isFlashOn())
        if (!viewModel.isFlashOn()) mViewBinding.camera.setFlash(Flash.OFF)
        else mViewBinding.camera.setFlash(Flash.TORCH)

    }

    fun takePicture() {
        // The captured image arrives in the listener registered in initView().
        mViewBinding.camera.takePicture()

    }

    // 带广告拦截的方法
    fun showAdThen(context: Context, switch: String, successAction: (() -> Unit)? = null) {
        // The checks run in order: if auditing or isSvip is true, successAction runs at once and
        // no ad is shown. Otherwise successAction waits for the ad callback. Context must be a
        // FragmentActivity for the cast below.
        if (com.welsalia.common.util.RemoteConfig.isAuditing()) {
            successAction?.invoke()
            return
        }
        if (AhzyLib.isSvip(context)) {
            successAction?.invoke()
            return
        }

        com.welsalia.common.topon.TopOnHelper.showInterstitialAd(context as FragmentActivity, "YOUR_AD_PLACEMENT_ID") {
            successAction?.invoke()
        }
    }
}
