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

import listener.ItemClickListener

import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import toast.ToastUtil

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import screen.DensityUtil
import screen.StatusBarHelper

import widget.PuzzleView

import log.AppLogger

class EditPuzzleFragment : BaseVMFragment<FragmentEditPuzzleBinding, EditPuzzleViewModel>() {

    /**
     * The most recently inflated style view; saveImage captures from it, so it must be set by
     * showBean before saving.
     */
    var styleView: View? = null
    /**
     * The fragment arguments, including the extras set in start, are passed to the view model.
     */
    private val puzzleViewModel: EditPuzzleViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel(): EditPuzzleViewModel = puzzleViewModel

    override fun enableTitleBar() = false

    companion object {
        fun start(
            any: Any,
            list: List<ImageBean>,
            saveStatus: Boolean? = false
        ) {
            IntentUtil.from(any)
                .putExtra("INTENT_PUZZLE_IMAGEBEAN_LIST", list)
                .putExtra("save_status", saveStatus)
                .startFragment(EditPuzzleFragment::class.java)
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        StatusBarHelper.setTransparent(activity)
        StatusBarHelper.setLightMode(activity)

        getBinding().page = this
        getBinding().viewModel = getViewModel()
        getBinding().lifecycleOwner = this

        getBinding().seekBar.setOnRangeListener { range, ration ->
            onRangeChange(range, ration)
        }
        initRecyclerView()

        // observeForever also delivers the current value at once if one is set.
        getViewModel().typeId.observeForever {
            selectCategory(it)
        }
        AppLogger.d("id：${getViewModel().typeId.value.toString()}")
        if (getViewModel().typeId.value != 1) {
            selectCategory(getViewModel().typeId.value!!)
        }
    }

    fun selectCategory(id: Int) {
        when (id) {
            // Categories 0 and 1 both lay out two images; other ids use the id as the image count.
            0, 1 -> {
                setPuzzleList(2)
            }
            else -> {
                setPuzzleList(id)
            }
        }
        getViewModel().puzzleTypeProvider.getTypeList().forEachIndexed { index, any ->
            any as PuzzleTypeBean
            // Matches the category by its position in the type list, so id must equal that index.
            if (id == index) {
                any.select.set(true)
                getViewModel().childTypeList.value = any.childPuzzleTypeList
                // Only the first child layout starts selected, and it is the one applied below.
                getViewModel().childTypeList.value?.forEachIndexed { index, puzzleTypeBean ->
                    if (index == 0) {
                        puzzleTypeBean.select.set(true)
                    } else {
                        puzzleTypeBean.select.set(false)
                    }
                }
                val pzAdapter= getBinding().recycleViewType02.adapter as CommonAdapter<PuzzleTypeBean>
                pzAdapter.submitList(getViewModel().childTypeList.value)

                if (getViewModel().typeId.value == 1) {
                    if (getViewModel().childTypeList.value!!.isNotEmpty() && getViewModel().childTypeList.value!![0].puzzleBean!=null) {
                        setPuzzle(getViewModel().childTypeList.value!![0].puzzleBean)
                    }
                } else {
                    if (getViewModel().childTypeList.value!!.isNotEmpty() && getViewModel().childTypeList.value!![0].puzzleBean!=null) {
                        setPuzzle(getViewModel().childTypeList.value!![0].puzzleBean)
                    }
                }
            } else {
                any.select.set(false)
                any.childPuzzleTypeList?.forEach {
                    it.select.set(false)
                }
            }
        }
    }

    fun initRecyclerView() {
        getBinding().recycleViewType01.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        getBinding().recycleViewType01.adapter = object : CommonAdapter<PuzzleTypeBean>(ListHelper.createItemCallback(),
            BR.item,
            object : ItemClickListener<PuzzleTypeBean> {
                override fun onItemClick(itemView: View, view: View, item: PuzzleTypeBean, position: Int) {
                    // Changing typeId also triggers the observer registered in initView.
                    getViewModel().typeId.value=item.id
                    selectCategory(position)
                }
            }) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_puzzle_type
        }.apply {
            submitList(getViewModel().puzzleTypeProvider.getTypeList())
        }

        getBinding().recycleViewType02.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        getBinding().recycleViewType02.adapter = object : CommonAdapter<PuzzleTypeBean>(ListHelper.createItemCallback(),
            BR.item,
            object : ItemClickListener<PuzzleTypeBean> {
                override fun onItemClick(itemView: View, view: View, item: PuzzleTypeBean, position: Int) {
                    getViewModel().childTypeList.value?.forEachIndexed { index, puzzleTypeBean ->
                        puzzleTypeBean.select.set(index == position)
                        if (index == position) {
                            puzzleTypeBean.select.set(true)
                            if (puzzleTypeBean.puzzleBean != null) {
                                setPuzzle(puzzleTypeBean.puzzleBean)
                            } else if(getViewModel().typeId.value==1){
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
            submitList(getViewModel().childTypeList.value)
        }
    }

    /**
     * A null bean fails here; showBean always runs on the UI thread.
     */
    fun setPuzzle(puzzleBean: PuzzleBean?) {
        getViewModel().currentPuzzle.value = puzzleBean!!
        requireActivity().runOnUiThread {
            showBean(puzzleBean)
        }

    }

    private fun showBean(puzzleBean: PuzzleBean) {
        // Width and height are in dp and converted to pixels below.
        getViewModel().puzzleWidth.value = puzzleBean.width!!
        getViewModel().puzzleHeight.value = puzzleBean.height!!
        // Clears the previous layout so only one style view is in the container.
        getBinding().editPuzzleCont.removeAllViews()
        styleView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_common_edit_puzzle_style, null)
        styleView?.findViewById<PuzzleView>(R.id.puzzle_view)?.setImages(
            getViewModel().displayImages.value,
            getViewModel().puzzleWidth.value!!,
            getViewModel().puzzleHeight.value!!
        )
        val target = styleView?.findViewById<FrameLayout>(R.id.puzzle_ll)
        val width = DensityUtil.dp2px(requireContext(), getViewModel().puzzleWidth.value!!)
        val height = DensityUtil.dp2px(requireContext(), getViewModel().puzzleHeight.value!!)
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        target?.layoutParams = layoutParams
        getBinding().editPuzzleCont.addView(styleView)
        // Set after the view is added, with the same bean that sized it.
        styleView?.findViewById<PuzzleView>(R.id.puzzle_view)?.pathCoordinate = puzzleBean.coordinates!!

    }

    /**
     * Builds exactly id images for the layout: repeats the first image to pad or drops extras.
     * Example: images [a,b,c] with id 5 gives [a,b,c,a,a]; id 2 gives [a,b].
     */
    fun setPuzzleList(id: Int) {
        val imageBeans = mutableListOf<ImageBean>()
        if (id > getViewModel().imageList.size) {
            (0 until getViewModel().imageList.size).forEach {
                imageBeans.add(getViewModel().imageList[it])
            }
            (0 until (id - getViewModel().imageList.size)).forEach { _ ->
                imageBeans.add(getViewModel().imageList[0])
            }
            getViewModel().displayImages.value = imageBeans

        } else if (id < getViewModel().imageList.size) {
            (0 until id).forEach { num ->
                imageBeans.add(getViewModel().imageList[num])
            }
            getViewModel().displayImages.value = imageBeans

        } else {
            getViewModel().displayImages.value = getViewModel().imageList
        }


    }


    // 根据滑块区间重新计算分割线的纵坐标
    private fun onRangeChange(range: Float, ration: Float) {
        MainScope().launch {
            // Maps the slider span to a divider position: a span of 100 gives ration1 1 and height
            // 270, a span of 0 gives 2 and 540.
            val ration1=2-(ration-range)/100
            val height=270*ration1
            AppLogger.d("ration：${(ration-range)/100}")

                // Edits the current puzzle's coordinates in place, so later redraws and saves keep
                // the moved divider.
                getViewModel().currentPuzzle.value?.coordinates?.forEachIndexed { index, rationCoordinates ->
                    rationCoordinates.coordinates?.forEachIndexed { index2, coordinates ->
                        if(index==0){
                            // The first region's points 2 and 3 and the other regions' points 0
                            // and 1 form the shared dividing edge, so both sides get the same y.
                            if(index2==2||index2==3){
                                AppLogger.d("${coordinates.y} ration: $ration1 height：$height")
                                coordinates.y=height
                            }

                        }else{
                            if(index2==0||index2==1){
                                coordinates.y=height
                            }

                        }
                    }
                }

            // Redraws from the mutated bean; without this the divider change would not show.
            setPuzzle(getViewModel().currentPuzzle.value)
        }
    }


    fun saveImage(){
        val target = styleView?.findViewById<FrameLayout>(R.id.puzzle_ll)
        // The drawing cache needs a measured and laid-out view, so this runs first.
        target?.let {
            measureAndDraw(it)
        }
        target?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        val bitmap = if (target == null) {
            null
        } else {
            // Copied before the cache is destroyed below; RGB_565 keeps no alpha channel.
            target.drawingCache?.copy(Bitmap.Config.RGB_565, true)
        }
        target?.destroyDrawingCache()
        // true writes to the system gallery through MediaStore; otherwise the image goes to app
        // storage and a history row is recorded.
        if (getViewModel().saveStatus == true) {
            getViewModel().execute {
                Uri.parse(MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, null, null))
            }.onSuccess {
                ToastUtil.show(this@EditPuzzleFragment, "已保存至手机相册,请前往查看")
                navigateBack()
            }.onError {
                ToastUtil.show(this@EditPuzzleFragment, "保存失败，请检查手机空间是否充足")
                navigateBack()
            }
        } else {

            getViewModel().execute {
                val path1 = ImageSaver.save(requireContext(), bitmap)
                path1
            }.onSuccess {
                // Records the saved path with type 2 in the processing history.
                ImageProcessingHistoryTable(Date().time, zeroTimestamp, it, 2).save()
                ToastUtil.showLong(this@EditPuzzleFragment, "图片数据已保存到当前app相册中")
                navigateBack()
            }.onError {
                ToastUtil.showLong(this@EditPuzzleFragment, "保存失败，请检查手机空间是否充足")
                navigateBack()
            }
        }

    }

    /**
     * Lays the view out at the puzzle's dp size in pixels so the cache matches what is shown.
     */
    fun measureAndDraw(v: View) {
        try {
            // 1. 测量view
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(widthSpec, heightSpec)

            // 2. 告诉view在哪里摆放它以及它应该有多大
            val width:Int=getViewModel().puzzleWidth.value!!
            val height:Int=getViewModel().puzzleHeight.value!!
            v.layout(0, 0, DensityUtil.dp2px(activity, width), DensityUtil.dp2px(activity, height))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        //3. 绘制
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()// v.layout() 后才可以调buildDrawingCache
    }


    fun goBack() {
        navigateBack()
    }

}
