/*
 * Opens the photo selector for each image tool and hands the chosen pictures to that tool's page.
 * Each open…Picker method builds a PhotoSelectorConfig with camera, compression and GIFs turned
 * on, calls PhotoSelectorUtil.selectPhotos, and in the callback passes the compressed path or
 * paths to the matching fragment's start method, with saveStatus where that page takes it.
 * tabNames and photoTypes are shared parallel lists that start with 5 entries each, and
 * setTabConfig replaces both together. requestCameraAndExtract opens text extraction only after
 * the camera permission request reaches its last callback. initLitePal and initModules start the
 * database library and load the image-processing view-model module into Koin.
 */
package com.image.processing

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.image.processing.data.bean.ImageBean
import com.image.processing.module.image_compression.ImageCompressionFragment
import com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment
import com.image.processing.module.image_splicing.EditPuzzleFragment
import com.image.processing.module.image_watermark.BeautifyPictureFragment
import com.image.processing.module.text_recognition.ExtractionFragment
import com.image.processing.di.ImageProcessingModules
import com.image.processing.util.PhotoSelectorUtil
import com.welsalia.permission.PermissionHelper
import org.koin.core.context.loadKoinModules
import org.litepal.LitePal
import selector.PhotoSelectorConfig

/**
 * 包名: com.image.processing
 * 描述: 打开选择器能力进行封装
 */
object PhotoPickerHelper {
    /**
     * Public MutableList, so its contents match photoTypes by position only while callers change
     * both through setTabConfig.
     */
    val tabNames = mutableListOf(
        "图片分割",
        "图片裁剪",
        "图片拼接",
        "图片水印",
        "图片压缩"
    )
    /**
     * Type codes 0 to 4, paired by index with the default tabNames.
     */
    val photoTypes = mutableListOf(
        0,
        1,
        2,
        3,
        4
    )

    /**
     * 配置tab
     */
    fun setTabConfig(libTabNameList: List<String>, photoTypeList: List<Int>) {
        // The size check comes before any clearing, so a mismatch such as 3 names and 2 types
        // throws and leaves both lists unchanged; two empty lists pass and empty both.
        if (libTabNameList.size != photoTypeList.size) {
            throw IllegalArgumentException("libTabNameList和libFragmentList长度不一致")
        }
        // clear plus addAll keeps the same list objects, so any holder of tabNames or photoTypes
        // sees the new entries.
        tabNames.clear()
        tabNames.addAll(libTabNameList)

        photoTypes.clear()
        photoTypes.addAll(photoTypeList)
    }

    /**
     * 打开图片水印图片选择器
     */
    fun openWatermarkPicker(fragmentActivity: FragmentActivity, saveStatus: Boolean? = false) {
        // Differs from the other pickers only in asking for multiple selection.
        val entity = PhotoSelectorConfig()
        entity.setMultipleSelect(true)
        // A limit of 1 means the handler reads only result[0].
        entity.setMaxSelectCount(1)
        entity.setShowCamera(true)
        // With compression on, each handler reads compressPath rather than the original path.
        entity.setCompressEnabled(true)
        entity.setShowGif(true)
        // 选择图片
        PhotoSelectorUtil.selectPhotos(
            fragmentActivity,
            entity,
            true
        ) { result ->
            // 处理结果
            BeautifyPictureFragment.start(fragmentActivity, result[0].compressPath, saveStatus)
        }
    }

    /**
     * 打开图片拼接图片选择器
     */
    fun openSplicePicker(fragmentActivity: FragmentActivity, saveStatus: Boolean? = false) {
        val entity = PhotoSelectorConfig()
        // The 9-picture limit applies even with multiple select off.
        entity.setMultipleSelect(false)
        // This is the only picker that allows 9 pictures, and its handler keeps every result item.
        entity.setMaxSelectCount(9)
        entity.setShowCamera(true)
        entity.setCompressEnabled(true)
        entity.setShowGif(true)
        // 选择图片
        PhotoSelectorUtil.selectPhotos(
            fragmentActivity,
            entity,
            true
        ) { result ->
            //无论是否压缩均获取的是压缩后的图片
            val selectImages = arrayListOf<ImageBean>()
            // 循环遍历添加到列表中
            result.forEach {
                // Keeps the selection order, so the puzzle page gets pictures in the order the
                // selector returned them.
                selectImages.add(ImageBean(it.compressPath))
            }
            // 处理结果
            EditPuzzleFragment.start(fragmentActivity, selectImages, saveStatus)
        }

    }

    /**
     * 打开图片压缩图片选择器
     */
    fun openCompressPicker(fragmentActivity: FragmentActivity, saveStatus: Boolean? = false) {
        val entity = PhotoSelectorConfig()
        entity.setMultipleSelect(false)
        // The handler passes only result[0].compressPath to the compression page.
        entity.setMaxSelectCount(1)
        entity.setShowCamera(true)
        entity.setCompressEnabled(true)
        entity.setShowGif(true)
        // 选择图片
        PhotoSelectorUtil.selectPhotos(
            fragmentActivity,
            entity,
            true
        ) { result ->
            // 处理结果
            ImageCompressionFragment.start(fragmentActivity, result[0].compressPath, saveStatus)
        }
    }

    /**
     * 打开图片分割图片选择器
     */
    fun openSegmentationPicker(fragmentActivity: FragmentActivity, saveStatus: Boolean? = false) {
        // Same settings as the compression picker, but the result goes to the partition page
        // inside a Bundle.
        val entity = PhotoSelectorConfig()
        entity.setMultipleSelect(false)
        // Allows 1 picture but still builds a list, because the partition page reads a list.
        entity.setMaxSelectCount(1)
        entity.setShowCamera(true)
        entity.setCompressEnabled(true)
        entity.setShowGif(true)
        // 选择图片
        PhotoSelectorUtil.selectPhotos(
            fragmentActivity,
            entity,
            true
        ) { result ->
            //无论是否压缩均获取的是压缩后的图片
            val selectImages = arrayListOf<ImageBean>()
            // 循环遍历添加到列表中
            result.forEach {
                // The list is stored under INTENT_PUZZLE_IMAGEBEAN_LIST, the key the partition
                // page gets in its Bundle.
                selectImages.add(ImageBean(it.compressPath))
            }
            // 处理结果
            PartitionFragment.start(fragmentActivity, Bundle().apply { putParcelableArrayList("INTENT_PUZZLE_IMAGEBEAN_LIST", selectImages) })
        }
    }

    /**
     * 请求相机权限并提取文字
     */
    fun requestCameraAndExtract(fragmentActivity: FragmentActivity) {
        // Only the last callback does any work; the first two do nothing.
        PermissionHelper.requestPermissions(
            fragmentActivity,
            listOf("android.permission.CAMERA"),
            "相机权限提示:\n为了实现文字提取需要获取相机权限\n" + "存储权限授权提示:\n",
            "未获得权限,无法继续!",
            {},
            {}
        ) {
            //调用相机和媒体
            ExtractionFragment.start(fragmentActivity)
        }
    }

    /**
     * 初始化LitePal
     */
    fun initLitePal(context: Context) {
        // Passes the context straight to LitePal.initialize.
        LitePal.initialize(context)
    }

    /**
     * 初始化模块
     */
    fun initModules(context: Context) {
        // loadKoinModules adds to a Koin context that must already be started, so startKoin has to
        // run before this.
        loadKoinModules(
            listOf(ImageProcessingModules.viewModelModule)
        )
    }
}
