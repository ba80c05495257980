/*
 * Home screen fragment that turns taps into tool launches: gallery picks for image editing, camera
 * text extraction, photo selection for montage, partition and watermark, course pages, document
 * creation and file import. onActivityCreated binds the layout, registers the login and VIP result
 * observers, and starts the category list loading that feeds the adapter. File import runs in a
 * fixed order: requestStorageAccess checks login and VIP, then asks for storage permission, then
 * opens the system picker with requestCode. onActivityResult matches that same code, copies the
 * file into filesDir, checks its type and size, and hands it to the view model. Success posts a
 * ChangeTabEvent.
 */
package com.torrolia.bluemountaindocument.module.home_page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AccessUtil
import com.welsalia.permission.PermissionHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.event.ChangeTabEvent
import com.torrolia.bluemountaindocument.databinding.DialogVipBinding
import com.torrolia.bluemountaindocument.databinding.FragmentHomePageBinding
import com.torrolia.bluemountaindocument.module.ai.AICreateActivity
import com.torrolia.bluemountaindocument.module.ai.adapter.AICreateAdapter
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.image.processing.module.text_recognition.ExtractionFragment
import com.torrolia.bluemountaindocument.module.home_page.montage.MontageFragment
import com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment
import com.torrolia.bluemountaindocument.module.home_page.qq_course.QQCourseFragment
import com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment
import com.torrolia.bluemountaindocument.module.home_page.wechat_course.WechatCourseFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberViewModel
import com.torrolia.bluemountaindocument.module.preview.PreviewFragment
import com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity
import com.image.processing.util.PhotoSelectorUtil
import com.torrolia.bluemountaindocument.util.UriUtil
import com.torrolia.bluemountaindocument.util.setAdapterData
import com.torrolia.bluemountaindocument.util.setOnItemClickListener
import com.torrolia.bluemountaindocument.util.ImageLoader
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import com.torrolia.bluemountaindocument.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.parametersOf
import selector.PhotoSelectorConfig

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    /**
     * Created on first use, which is observeCategories; the same instance receives every later
     * category list.
     */
    val adapter: AICreateAdapter by lazy { AICreateAdapter() }
    /**
     * The fragment arguments go to the view model's constructor; newInstance sets them to an empty
     * Bundle.
     */
    override val viewModel: HomePageViewModel by viewModel { parametersOf(arguments) }
    /**
     * Lazy because requireActivity() only works once the fragment is attached; onActivityCreated
     * forces both observers when it adds them to the lifecycle.
     */
    val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    val memberViewModel: MemberViewModel by viewModel()

    /**
     * Tags the document picker launched by requestStorageAccess, and onActivityResult only handles
     * results that carry this value.
     */
    val requestCode = 42
    val storagePermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * The requestCode is not used by the gallery itself; it is passed on to ImageOperateActivity,
     * so the callers' values 1 to 4 tell album, resize, crop and rotate apart.
     */
    fun pickImage(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoader.instance)
            .setMaxSelectNum(1)
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // setMaxSelectNum(1) limits the result to one item, so at most one
                    // ImageOperateActivity is started.
                    result?.forEachIndexed { _, media ->
                        LogUtils.writeLog("初始路径:${media?.path}")
                        LogUtils.writeLog("绝对路径:${media?.realPath}")
                        ImageOperateActivity.start(this@HomePageFragment, media?.realPath!!, requestCode)
                    }
                }

                // Cancelling the gallery does nothing.
                override fun onCancel() {
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The title is blanked, and shouldShowTopBar also returns false for this screen.
        topBar?.setTitle("")

        StatusBarHelper.setLightMode(activity)
        // 注册观察者
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        // 获取列表数据
        viewModel.loadData()
        // Runs after loadData; the LiveData observer delivers the list whenever it arrives.
        observeCategories()
    }


    fun observeCategories() {
        adapter.setOnItemClickListener { position ->
            val c = viewModel.categories().value?.get(position) ?: return@setOnItemClickListener
            AICreateActivity.startWithCategory(requireActivity(), c)
        }
        // The observer uses the activity as lifecycle owner, so it stays active for the activity's
        // lifetime.
        requireViewModel().categories().observe(requireActivity()) { adapter.setAdapterData(it) }
    }

    /**
     * Single selection capped at selectNum, with camera, compression and GIFs enabled; the
     * selector's result Bundle is forwarded unchanged to callBack.
     */
    fun selectMedia(selectNum: Int, callBack: (data: Bundle) -> Unit) {
        val config = PhotoSelectorConfig()
        config.setMultipleSelect(false)
        config.setMaxSelectCount(selectNum)
        config.setShowCamera(true)
        config.setCompressEnabled(true)
        config.setShowGif(true)
        PhotoSelectorUtil.selectPhoto(requireActivity(), config, true) { callBack(it) }
    }

    /**
     * Maps a MIME type to a one-letter document kind. For example, "application/pdf" gives "f",
     * and a .pptx type gives "p". Any unlisted type, including the empty string, gives "e", which
     * onActivityResult rejects.
     */
    fun getType(mimeType: String): String? {
        return when (mimeType) {
            "application/pdf" -> "f"
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "p"
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/x-excel" -> "s"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword" -> "w"
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow" -> "p"
            else -> "e"
        }
    }

    /**
     * Looks up the content type from the file name's extension alone, so "report.pdf" gives
     * "application/pdf". An extension the platform table does not know gives null.
     */
    fun getMimeType(file: File): String? {
        val fileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name)
    }

    // 未登录时先登录，回调当前是否可以使用
    fun requireVipOrLogin(any: Any, callBack: (Boolean) -> Unit) {
        // A user who is not logged in logs in first, and access is then judged after login. Free
        // access or VIP yields true.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) {
                if (!AhzyLib.isVip(requireContext()) && !AccessUtil.isFreeAccess()) {
                    callBack(false)
                } else {
                    callBack(true)
                }
            }
        } else if (AccessUtil.isFreeAccess()) {
            callBack(true)
        } else {
            if (!AhzyLib.isVip(requireContext())) {
                callBack(false)
            } else {
                callBack(true)
            }
        }
    }

    /**
     * On grant, the view model creates a document of the given type with an empty completion
     * callback; denial callbacks do nothing.
     */
    fun requestStorageAndCreate(type: String) {
        PermissionHelper.requestPermissions(
            this,
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限授权提示\n为了能够正常进入文档编辑功能，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
            "未获得权限,无法使用该功能",
            {},
            {},
            { viewModel.createDocument(type) { } }
        )
    }

    fun onCreateDocumentClick(type: String) {
        requestStorageAndCreate(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The this@ qualifier compares against the field value 42, because the parameter of the
        // same name shadows it.
        if (requestCode == this@HomePageFragment.requestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // The path from UriUtil becomes a name relative to filesDir, so isInsideDir must check
            // it before any write.
            val fileName = UriUtil.getPath(requireContext(), uri)
            val inputStream = requireContext().getContentResolver()?.openInputStream(uri!!)
            val file = File(requireContext().filesDir, fileName)
            val kotlinResult = kotlin.runCatching {
                // A name that resolves outside filesDir, such as "../x", makes the copy throw. The
                // failure path then shows the import-failed toast and writes nothing.
                if (!isInsideDir(requireContext().filesDir, file)) {
                    inputStream?.close()
                    throw SecurityException("Invalid file name: $fileName")
                }
                val outputStream = FileOutputStream(file)
                var read: Int
                val bytes = ByteArray(4096)
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (inputStream!!.read(bytes).also { read = it } > 0) {
                    outputStream.write(bytes, 0, read)
                }
                inputStream.close()
                outputStream.close()
            }
            if (kotlinResult.isSuccess) {
                // 复制成功
                val type = getType(getMimeType(file) ?: "")!!
                // Past this check the MIME type is known to be non-null, which is why the later
                // getMimeType(file)!! holds.
                if (type == "e") {
                    ToastUtil.show(this@HomePageFragment, "文件打开失败!")
                    return
                }
                // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. The check runs after the
                // copy, so an oversized file has already been written into filesDir.
                if (file.length() > 100 * 1024 * 1024) {
                    ToastUtil.show(this@HomePageFragment, "文件不可大于100M!")
                    return
                }
                // The view model reports -1 for a failed import. Any other value switches the
                // shell to tab index 1.
                viewModel.importFile(file, getType(getMimeType(file)!!)!!) { ret ->
                    if (ret != -1) {
                        EventBus.getDefault().post(ChangeTabEvent(1))
                    } else {
                        ToastUtil.show(this@HomePageFragment, "文件导入失败!")
                    }
                }
            }
            // Catches anything thrown inside runCatching: the SecurityException, I/O errors, or a
            // null stream reaching inputStream!!.
            kotlinResult.onFailure {
                hideLoading()
                LogUtils.writeLog("onActivityResult: $it")
                ToastUtil.show(this@HomePageFragment, "文件导入失败!")
            }
        }
    }


    /**
     * Canonical paths resolve ".." and symlinks before comparing. The separator is appended so a
     * sibling such as "/data/files2" does not pass as inside "/data/files". The directory itself
     * also fails, because its path lacks the trailing separator.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * If storage permission is already held, the picker opens at once; otherwise it opens only
     * after the grant. A denial shows a toast.
     */
    fun onAlbumClick(view: View) {
        if (PermissionHelper.hasPermissions(requireContext(), storagePermissions)) {
            pickImage(1)
        } else {
            PermissionHelper.requestPermissions(
                this,
                storagePermissions,
                "权限说明:\n用于读取相册照片，编辑图片，若拒绝该功能将无法使用",
                "请同意相关权限，否则无法正常使用",
                { ToastUtil.show(this, "拒绝将无法正常使用该功能,需要手动开启") },
                {},
                { pickImage(1) }
            )
        }
    }


    /**
     * Same permission flow as onAlbumClick, with code 2.
     */
    fun onResizeClick(view: View) {
        if (PermissionHelper.hasPermissions(requireContext(), storagePermissions)) {
            pickImage(2)
        } else {
            PermissionHelper.requestPermissions(
                this,
                storagePermissions,
                "权限说明:\n用于读取相册照片，编辑图片，若拒绝该功能将无法使用",
                "请同意相关权限，否则无法正常使用",
                { ToastUtil.show(this, "拒绝将无法正常使用该功能,需要手动开启") },
                {},
                { pickImage(2) }
            )
        }
    }


    /**
     * Same permission flow as onAlbumClick, with code 3.
     */
    fun onCropClick(view: View) {
        if (PermissionHelper.hasPermissions(requireContext(), storagePermissions)) {
            pickImage(3)
        } else {
            PermissionHelper.requestPermissions(
                this,
                storagePermissions,
                "权限说明:\n用于读取相册照片，编辑图片，若拒绝该功能将无法使用",
                "请同意相关权限，否则无法正常使用",
                { ToastUtil.show(this, "拒绝将无法正常使用该功能,需要手动开启") },
                {},
                { pickImage(3) }
            )
        }
    }

    /**
     * Same permission flow as onAlbumClick, with code 4.
     */
    fun onRotateClick(view: View) {
        if (PermissionHelper.hasPermissions(requireContext(), storagePermissions)) {
            pickImage(4)
        } else {
            PermissionHelper.requestPermissions(
                this,
                storagePermissions,
                "权限说明:\n用于读取相册照片，编辑图片，若拒绝该功能将无法使用",
                "请同意相关权限，否则无法正常使用",
                { ToastUtil.show(this, "拒绝将无法正常使用该功能,需要手动开启") },
                {},
                { pickImage(4) }
            )
        }
    }

    /**
     * Only the camera permission is checked. ExtractionFragment opens either at once or from the
     * grant callback, and a denial shows a toast.
     */
    fun openCamera() {
        val camera: String = Manifest.permission.CAMERA
        if (PermissionHelper.hasPermission(requireContext(), camera))
            ExtractionFragment.start(this)
        else {
            PermissionHelper.requestPermissions(
                this,
                arrayOf(camera).toList(),
                "相机权限说明：\n获相机限用于让用户取景",
                "未获得权限无法使用上述功能",
                {
                    ToastUtil.show(this, "请先授予相机权限")
                },
                {},
                {
                    ExtractionFragment.start(this)
                }
            )
        }
    }

    fun openMontage() {
        // Montage allows up to two selections, and partition and watermark allow one. The
        // resulting Bundle becomes the next screen's input.
        selectMedia(2) { MontageFragment.start(this, it) }
    }

    fun openPartition() {
        selectMedia(1) { PartitionFragment.start(this, it) }
    }

    /**
     * Without login, the course page opens from the login callback; the callback does not check
     * whether login succeeded.
     */
    fun openQQCourse() {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) { QQCourseFragment.start(this) }
        } else {
            QQCourseFragment.start(this)
        }
    }

    fun openWatermark() {
        selectMedia(1) { WatermarkFragment.start(this, it) }
    }

    /**
     * Same login-first flow as openQQCourse.
     */
    fun openWechatCourse() {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) { WechatCourseFragment.start(this) }
        } else {
            WechatCourseFragment.start(this)
        }
    }


    fun openPreview(template: Template) {
        PreviewFragment.start(this, template)
    }

    override fun shouldShowTopBar(): Boolean = false

    fun showVipDialog() {
        // Returns without a dialog until the view model has posted a VIP state.
        viewModel.vipState().value ?: return
        bindDialog<DialogVipBinding> {
            dialogLayoutId(R.layout.dialog_vip)
            widthPercent(0.8f)
            heightPercent(0.8f)
            // The dialog cannot be dismissed with the back key or by tapping outside it: its buttons close it.
            cancelableBack(false)
            cancelableOutside(false)
            onBindView { binding, dialog ->
                binding.lifecycleOwner = this@HomePageFragment
                binding.cancel.setOnClickListener { dialog?.dismiss() }
                binding.payBtn.setOnClickListener {
                    // The same VIP state is passed to MemberFragment before the dialog closes.
                    MemberFragment.start(this@HomePageFragment, viewModel.vipState().value)
                    dialog?.dismiss()
                }
            }
        }.show(this@HomePageFragment)
    }

    // 存储权限请求
    fun requestStorageAccess() = requireVipOrLogin(this) { granted ->
        if (granted) {
            PermissionHelper.requestPermissions(
                this,
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "存储权限授权提示\n为了能够正常进入文档编辑功能，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
                "未获得权限,无法使用该功能",
                {},
                {},
                {
                    // 选择要导入的文件，结果在 onActivityResult 中处理
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Any MIME type may be picked; filtering happens later through getType in
                    // onActivityResult.
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    startActivityForResult(intent, requestCode)
                }
            )
        }
    }

    companion object {
        /**
         * 创建 HomePageFragment 实例
         *
         * @param fragmentManager FragmentManager 实例
         * @return HomePageFragment 实例
         */
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            // Goes through the manager's fragment factory rather than a constructor, so any
            // factory installed on that manager supplies the instance.
            return fragmentManager.fragmentFactory.instantiate(
                HomePageFragment::class.java.classLoader!!,
                HomePageFragment::class.java.name
            ).apply {
                // An empty Bundle, so the view model's parametersOf(arguments) receives a non-null
                // value.
                arguments = Bundle()
            }
        }

        /**
         * 启动 HomePageFragment
         *
         * @param any 用于启动的对象
         */
        fun start(any: Any) {
            // Starts through IntentUtil, which decides how the fragment is hosted for the given
            // caller.
            IntentUtil.create(any).startFragment(HomePageFragment::class.java)
        }
    }
}
