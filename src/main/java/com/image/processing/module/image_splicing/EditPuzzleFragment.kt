/*
 * Lets the user place a list of picked images into a chosen puzzle template and save the result as
 * one bitmap. start puts the images and a save flag into the intent, and the fragment's arguments
 * are passed to the view model through Koin's parametersOf. Tapping a top-level category runs
 * selectCategory, which trims or pads displayImages, marks that category and its first child, and
 * shows that child's PuzzleBean; tapping a child calls setPuzzle directly. setPuzzle records
 * currentPuzzle, and showBean rebuilds the template view that onRangeChange later edits and
 * saveImage captures through styleView.
 */
package com.image.processing.module.image_splicing

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentUtil
import com.torrolia.bluemountaindocument.BR
import com.image.processing.R
import com.image.processing.data.adapter.zeroTimestamp
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.data.bean.puzzle_bean.PuzzleBean
import com.image.processing.data.bean.puzzle_bean.PuzzleTypeBean
import com.image.processing.databinding.FragmentEditPuzzleBinding
import com.image.processing.util.ImageSaver

import listener.OnItemClickListener

import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import toast.ToastUtil

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import helper.DisplayHelper
import statusbar.StatusBarHelper

import com.torrolia.bluemountaindocument.view.PuzzleView

import com.torrolia.bluemountaindocument.util.LogUtils

class EditPuzzleFragment : BaseVMFragment<FragmentEditPuzzleBinding, EditPuzzleViewModel>() {

    /**
     * Holds the most recently inflated template layout. showBean replaces it on every template
     * change, and saveImage reads its puzzle_ll frame, so it stays null until some template has
     * been shown.
     */
    var styleView: View? = null
    override val viewModel: EditPuzzleViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun shouldShowTopBar() = false

    companion object {
        /**
         * Opens this page through IntentUtil with the image list and the save flag as extras under
         * the keys shown; saveStatus defaults to false.
         */
        fun start(
            any: Any,
            list: List<ImageBean>,
            saveStatus: Boolean? = false
        ) {
            IntentUtil.create(any)
                .putExtra("INTENT_PUZZLE_IMAGEBEAN_LIST", list)
                .putExtra("save_status", saveStatus)
                .startFragment(EditPuzzleFragment::class.java)
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The seek bar reports its low and high ends to onRangeChange, which moves divider y
        // values in the current template and redraws it.
        mViewBinding.seekBar.setOnRangeListener { low, high ->
            onRangeChange(low, high)
        }
        initRecyclerView()

        // Observed for the view's lifetime only; the current value is delivered once the page starts.
        viewModel.typeId.observe(viewLifecycleOwner) {
            selectCategory(it)
        }
        LogUtils.writeLog("id：${viewModel.typeId.value.toString()}")
        // Type 1 is left to the observer above for its first selection, while any other id is also
        // selected here right away. typeId must already hold a value, or the !! throws.
        if (viewModel.typeId.value != 1) {
            selectCategory(viewModel.typeId.value!!)
        }
    }

    /**
     * id serves both as the template's image count and as the index into the type list; 0 and 1
     * still ask for two images, while 4 asks for four. The type at position id is marked, its
     * children become childTypeList with only the first marked, and every other type and its
     * children are unmarked. If id is past the end of the list, nothing is marked and only
     * displayImages changes.
     */
    fun selectCategory(id: Int) {
        when (id) {
            0, 1 -> {
                setPuzzleList(2)
            }
            else -> {
                setPuzzleList(id)
            }
        }
        viewModel.puzzleTypeProvider.getTypeList().forEachIndexed { index, typeBean ->
            if (id == index) {
                typeBean.select.set(true)
                viewModel.childTypeList.value = typeBean.childPuzzleTypeList
                viewModel.childTypeList.value?.forEachIndexed { index, puzzleTypeBean ->
                    if (index == 0) {
                        puzzleTypeBean.select.set(true)
                    } else {
                        puzzleTypeBean.select.set(false)
                    }
                }
                // The child adapter only received childTypeList's value when it was created, so
                // each category change submits the new list to it.
                val pzAdapter= mViewBinding.recycleViewType02.adapter as CommonAdapter<PuzzleTypeBean>
                pzAdapter.submitList(viewModel.childTypeList.value)

                if (viewModel.typeId.value == 1) {
                    // The first child is shown only when it carries a PuzzleBean; otherwise the
                    // previous template stays on screen.
                    if (viewModel.childTypeList.value!!.isNotEmpty() && viewModel.childTypeList.value!![0].puzzleBean!=null) {
                        setPuzzle(viewModel.childTypeList.value!![0].puzzleBean)
                    }
                } else {
                    if (viewModel.childTypeList.value!!.isNotEmpty() && viewModel.childTypeList.value!![0].puzzleBean!=null) {
                        setPuzzle(viewModel.childTypeList.value!![0].puzzleBean)
                    }
                }
            } else {
                typeBean.select.set(false)
                typeBean.childPuzzleTypeList?.forEach {
                    it.select.set(false)
                }
            }
        }
    }

    fun initRecyclerView() {
        mViewBinding.recycleViewType01.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recycleViewType01.adapter = object : CommonAdapter<PuzzleTypeBean>(ListHelper.createItemCallback(),
            BR.item,
            object : OnItemClickListener<PuzzleTypeBean> {
                override fun onItemClick(itemView: View, view: View, item: PuzzleTypeBean, position: Int) {
                    // Writing typeId also fires the observer set in initView, so selectCategory
                    // runs for item.id as well as for the tapped position.
                    viewModel.typeId.value=item.id
                    selectCategory(position)
                }
            }) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_puzzle_type
        }.apply {
            submitList(viewModel.puzzleTypeProvider.getTypeList())
        }

        mViewBinding.recycleViewType02.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recycleViewType02.adapter = object : CommonAdapter<PuzzleTypeBean>(ListHelper.createItemCallback(),
            BR.item,
            object : OnItemClickListener<PuzzleTypeBean> {
                override fun onItemClick(itemView: View, view: View, item: PuzzleTypeBean, position: Int) {
                    // Only the tapped child ends up marked. A child without a PuzzleBean changes
                    // nothing on screen, and under type 1 it shows a toast instead.
                    viewModel.childTypeList.value?.forEachIndexed { index, puzzleTypeBean ->
                        puzzleTypeBean.select.set(index == position)
                        if (index == position) {
                            puzzleTypeBean.select.set(true)
                            if (puzzleTypeBean.puzzleBean != null) {
                                setPuzzle(puzzleTypeBean.puzzleBean)
                            } else if(viewModel.typeId.value==1){
                                ToastUtil.show(this@EditPuzzleFragment, "第二个类型")
                            }
                        } else {
                            puzzleTypeBean.select.set(false)
                        }
                    }
                }
            }) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_puzzle_child_type
        }.apply {
            submitList(viewModel.childTypeList.value)
        }
    }

    fun setPuzzle(puzzleBean: PuzzleBean?) {
        // puzzleBean must not be null, or the !! throws; the category handlers check this before
        // calling. runOnUiThread runs showBean at once when already on the main thread, and posts
        // it otherwise.
        viewModel.currentPuzzle.value = puzzleBean!!
        requireActivity().runOnUiThread {
            showBean(puzzleBean)
        }

    }

    /**
     * The bean's width and height are in dp. They are stored on the view model, passed to
     * PuzzleView together with the display images, and converted to pixels for the puzzle_ll
     * frame. The container is emptied first, so it only ever holds one template view. The bean's
     * width, height and coordinates must be set, or the !! calls throw.
     */
    private fun showBean(puzzleBean: PuzzleBean) {
        viewModel.puzzleWidth.value = puzzleBean.width!!
        viewModel.puzzleHeight.value = puzzleBean.height!!
        mViewBinding.editPuzzleCont.removeAllViews()
        styleView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_common_edit_puzzle_style, null)
        styleView?.findViewById<PuzzleView>(R.id.puzzle_view)?.setImages(
            viewModel.displayImages.value,
            viewModel.puzzleWidth.value!!,
            viewModel.puzzleHeight.value!!
        )
        val target = styleView?.findViewById<FrameLayout>(R.id.puzzle_ll)
        val width = DisplayHelper.dp2px(requireContext(), viewModel.puzzleWidth.value!!)
        val height = DisplayHelper.dp2px(requireContext(), viewModel.puzzleHeight.value!!)
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        target?.layoutParams = layoutParams
        mViewBinding.editPuzzleCont.addView(styleView)
        styleView?.findViewById<PuzzleView>(R.id.puzzle_view)?.pathCoordinate = puzzleBean.coordinates!!

    }

    /**
     * Makes displayImages hold exactly id images. Example with three images: id 5 gives the three
     * plus two copies of the first one; id 2 gives the first two; id 3 reuses imageList itself.
     * Padding reads imageList[0], so an empty list with id above zero throws.
     */
    fun setPuzzleList(id: Int) {
        val imageBeans = mutableListOf<ImageBean>()
        if (id > viewModel.imageList.size) {
            (0 until viewModel.imageList.size).forEach {
                imageBeans.add(viewModel.imageList[it])
            }
            (0 until (id - viewModel.imageList.size)).forEach { _ ->
                imageBeans.add(viewModel.imageList[0])
            }
            viewModel.displayImages.value = imageBeans

        } else if (id < viewModel.imageList.size) {
            (0 until id).forEach { num ->
                imageBeans.add(viewModel.imageList[num])
            }
            viewModel.displayImages.value = imageBeans

        } else {
            viewModel.displayImages.value = viewModel.imageList
        }


    }


    // 根据滑块区间重新计算分割线的纵坐标
    private fun onRangeChange(low: Float, high: Float) {
        MainScope().launch {
            // Traced example: low 20 and high 80 give a gap of 0.6, so ration1 is 1.4 and height
            // is 270 × 1.4 = 378. A wider range therefore gives a smaller y.
            val ration1=2-(high-low)/100
            val height=270*ration1
            LogUtils.writeLog("ration：${(high-low)/100}")

                // In the first coordinate group, points 2 and 3 get the new y; in every later
                // group, points 0 and 1 do. The bean is changed in place, so currentPuzzle keeps
                // the moved lines.
                viewModel.currentPuzzle.value?.coordinates?.forEachIndexed { index, rationCoordinates ->
                    rationCoordinates.coordinates?.forEachIndexed { index2, coordinates ->
                        if(index==0){
                            if(index2==2||index2==3){
                                LogUtils.writeLog("${coordinates.y} ration: $ration1 height：$height")
                                coordinates.y=height
                            }

                        }else{
                            if(index2==0||index2==1){
                                coordinates.y=height
                            }

                        }
                    }
                }

            // Redrawing inflates a fresh template view built from the edited coordinates.
            setPuzzle(viewModel.currentPuzzle.value)
        }
    }


    /**
     * Captures the current template's puzzle_ll frame through the drawing cache, copies it as an
     * RGB_565 bitmap and then frees the cache. With no template shown, bitmap is null and is still
     * passed to the save call.
     */
    fun saveImage(){
        val target = styleView?.findViewById<FrameLayout>(R.id.puzzle_ll)
        target?.let {
            measureAndDraw(it)
        }
        target?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        val bitmap = if (target == null) {
            null
        } else {
            target.drawingCache?.copy(Bitmap.Config.RGB_565, true)
        }
        target?.destroyDrawingCache()
        // When the flag is true, the bitmap is inserted into MediaStore's image collection.
        // Otherwise ImageSaver stores it and the result is logged in the history table. Every
        // branch closes the page, whether or not the save worked.
        if (viewModel.saveStatus == true) {
            viewModel.execute {
                Uri.parse(MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, null, null))
            }.onSuccess {
                ToastUtil.show(this@EditPuzzleFragment, "已保存至手机相册,请前往查看")
                finishPage()
            }.onError {
                ToastUtil.show(this@EditPuzzleFragment, "保存失败，请检查手机空间是否充足")
                finishPage()
            }
        } else {

            viewModel.execute {
                ImageSaver.save(requireContext(), bitmap)
            }.onSuccess {
                // The history row takes the current time, zeroTimestamp, the value returned by
                // ImageSaver.save and the constant 2.
                ImageProcessingHistoryTable(Date().time, zeroTimestamp, it, 2).save()
                ToastUtil.showLong(this@EditPuzzleFragment, "图片数据已保存到当前app相册中")
                finishPage()
            }.onError {
                ToastUtil.showLong(this@EditPuzzleFragment, "保存失败，请检查手机空间是否充足")
                finishPage()
            }
        }

    }

    /**
     * The view is measured with no limits but laid out at the template's dp size converted to
     * pixels, so the cached image matches the template's size. puzzleWidth and puzzleHeight must
     * be set, which showBean does. An exception from measure or layout is only printed, and the
     * cache is still built afterwards.
     */
    fun measureAndDraw(v: View) {
        try {
            // 1. 测量view
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(widthSpec, heightSpec)

            // 2. 告诉view在哪里摆放它以及它应该有多大
            val width:Int=viewModel.puzzleWidth.value!!
            val height:Int=viewModel.puzzleHeight.value!!
            v.layout(0, 0, DisplayHelper.dp2px(activity, width), DisplayHelper.dp2px(activity, height))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        //3. 绘制
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()// v.layout() 后才可以调buildDrawingCache
    }


    fun goBack() {
        // Closes the page without saving anything.
        finishPage()
    }

}
