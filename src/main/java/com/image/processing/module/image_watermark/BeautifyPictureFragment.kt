/*
 * Builds a photo-editing screen. The chosen image sets the aspect ratio of a sticker container,
 * and the user can add image stickers, freehand strokes, text stickers and a tiled text watermark,
 * then save the result. initView connects the binding, registers with EventBus so each
 * ImageModelEvent becomes a sticker, places DecalTabFragment, sizes the container and sets up the
 * drawing panel. The panel shares its selection state through the static lists of DrawPaint,
 * EraserPaint and DrawPaintDataProvider, and ColorItemClickListener writes the tapped color into
 * every DrawPaint. saveImage draws stickContainer into a bitmap and stores it either in the system
 * album or through ImageSaver plus a history row.
 */
package com.image.processing.module.image_watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.image.processing.R
import com.image.processing.data.adapter.EditWidgetsColorAdapter
import com.image.processing.data.adapter.zeroTimestamp
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.data.bean.decal_bean.DrawPaintColor
import com.image.processing.data.bean.decal_bean.DrawPaintDataProvider
import com.image.processing.data.bean.decal_bean.PicBean
import com.image.processing.databinding.DialogTextSetBinding
import com.image.processing.databinding.FragmentBeautifyPictureBinding
import com.image.processing.module.image_watermark.decal.DecalTabFragment
import com.image.processing.util.ImageSaver
import com.image.processing.util.PhotoSelectorUtil
import com.image.processing.util.draw.DrawPaint
import com.image.processing.util.draw.EraserPaint
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.torrolia.bluemountaindocument.BR
import com.rainy.dialog.bottomDialog
import event.ImageModelEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenUtil
import selector.PhotoSelectorConfig
import statusbar.StatusBarHelper
import sticker.StickerDrawable
import toast.ToastUtil
import kotlin.jvm.internal.Ref
import java.util.Date

class BeautifyPictureFragment : BaseVMFragment<FragmentBeautifyPictureBinding, BeautifyPictureViewModel>() {

    /**
     * Koin passes this fragment's arguments bundle to the view model as its construction
     * parameter.
     */
    override val viewModel: BeautifyPictureViewModel by viewModel { parametersOf(arguments) }
    /**
     * Created by TextSetInitializer on the first text dialog and reused by later ones, so the text
     * color position chosen there carries over between openings.
     */
    var colorAdapter: EditWidgetsColorAdapter? = null
    /**
     * Backgrounds offered in the text dialog. PreviewBackgroundClickListener resolves picName with
     * getDrawableResId, so each name must equal the name of its drawable resource.
     */
    var picBeans: MutableList<PicBean> = mutableListOf(
        PicBean(R.drawable.dialog_text_bg_0, "dialog_text_bg_0", false),
        PicBean(R.drawable.dialog_text_bg_1, "dialog_text_bg_1", false),
        PicBean(R.drawable.dialog_text_bg_2, "dialog_text_bg_2", false),
        PicBean(R.drawable.dialog_text_bg_3, "dialog_text_bg_3", false),
        PicBean(R.drawable.dialog_text_bg_4, "dialog_text_bg_4", false),
        PicBean(R.drawable.dialog_text_bg_5, "dialog_text_bg_5", false)
    )
    override fun enableLazyLoad() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The layout binds to both the view model and this fragment as page. The lifecycle owner
        // lets its observable bindings refresh while the view exists.
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setPage(this)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        // Paired with the unregister in onDestroyView. Posted ImageModelEvents add their image as a
        // sticker.
        EventBus.getDefault().register(this)
        StatusBarHelper.setLightMode(activity)
        StatusBarHelper.translucent(activity)
        // The decal tabs go into fl_view through the child fragment manager, as fl_view is in this
        // fragment's view.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_view, DecalTabFragment())
            .commit()
//        配置贴纸的初始长宽比
        viewModel.imageUrl?.apply {
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds only the size is read: outWidth and outHeight are filled
            // without loading pixels, and decodeFile returns null.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(this, options)
            val stickContainer: FrameLayout = mViewBinding.stickContainer
            val lp = stickContainer.layoutParams as ConstraintLayout.LayoutParams
            // For example, a 4000×3000 photo gives the ratio "4000:3000".
            lp.dimensionRatio = "${options.outWidth}:${options.outHeight}"
            // A landscape 4000×3000 image on a 1080 px wide screen gets width 1080 and height 0,
            // so the constraint derives a height of 810. A portrait or square image takes the else
            // branch: 3000×4000 gets height 1080 and a derived width of 810, and 1000×1000 gets
            // 1080×1080.
            when {
                options.outWidth > options.outHeight -> {
                    lp.width = ScreenUtil.getScreenWidth()
                    lp.height = 0
                }
                else -> {
                    lp.width = 0
                    lp.height = ScreenUtil.getScreenWidth()
                }
            }
            // The params are assigned back because setLayoutParams requests a new layout. Changing
            // fields on the object alone would not.
            stickContainer.layoutParams = lp
        }
        initLinePanelDialog()
    }

    /**
     * Sets up the drawing panel that is embedded in this layout. It starts hidden. Its buttons
     * confirm or cancel strokes, switch between pen (btnSepan) and eraser (btnRubber), and choose
     * the stroke color.
     */
    fun initLinePanelDialog() {
        val binding = mViewBinding.dialogShowLinePanel
        mViewBinding.dialogShowLinePanel.root.visibility = View.GONE
        // Cancel clears the board and returns to preview mode only in pen mode. In eraser mode, or
        // when eraserEnabled is null, the strokes and mode stay as they are.
        binding.btnCancel.setOnClickListener {
            mViewBinding.dialogShowLinePanel.root.visibility = View.GONE
            if (viewModel.eraserEnabled.value == false) {
                mViewBinding.drawBoardView.clear()
                mViewBinding.drawBoardView.setPreviewMode(true)
            }
        }
        // Submit keeps the strokes and only hides the panel and returns to preview mode.
        binding.btnSubmit.setOnClickListener {
            mViewBinding.dialogShowLinePanel.root.visibility = View.GONE
            mViewBinding.drawBoardView.setPreviewMode(true)
        }
        binding.btnSepan.setOnClickListener {
            binding.btnSepan.setImageResource(
                R.drawable.icon_select_sepan
            )
            binding.btnRubber.setImageResource(R.drawable.icon_unselected_rubber)
            // This acts only when switching away from the eraser. It applies the selected
            // DrawPaint, and first throws NoSuchElementException if no paint is marked selected.
            // The panel is then rebound to the board's new paint.
            if (viewModel.eraserEnabled.value == true) {
                viewModel.eraserEnabled.value = false
                mViewBinding.drawBoardView.applyPaint(DrawPaint.getPaintList().first { it.select.get() })
                binding.selectDrawPaint =
                    ObservableField<DrawPaint>(mViewBinding.drawBoardView.drawPaint)
            }
        }
        binding.btnRubber.setOnClickListener {
            binding.btnRubber.setImageResource(R.drawable.icon_select_rubber)
            binding.btnSepan.setImageResource(R.drawable.icon_unselected_sepan)
            // This is the reverse of the pen button: it applies the selected EraserPaint, under
            // the same rule that one must be marked selected.
            if (viewModel.eraserEnabled.value == false) {
                viewModel.eraserEnabled.value = true
                mViewBinding.drawBoardView.applyPaint(EraserPaint.getPaintList().first { it.select.get() })
                binding.selectDrawPaint =
                    ObservableField<DrawPaint>(mViewBinding.drawBoardView.drawPaint)
            }
        }


        // listview颜色选择器
        val colors = resources.getIntArray(R.array.colorList)
        // This IntRef is shared by this adapter's onBindViewHolder and ColorItemClickListener. It
        // starts at 0, so the first color shows the border until another is tapped.
        val selectedPosition = Ref.IntRef()
        binding.mListHorizontal.adapter = object : CommonAdapter<DrawPaintColor>(
            ListHelper.createItemCallback(),
            BR.viewModel,
            onItemClickListener = ColorItemClickListener(
                selectedPosition = selectedPosition,
                dialogBinding = binding,
                colors = colors,
                fragment = this@BeautifyPictureFragment
            )
        ) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_color

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val llRoot = holder.itemView.findViewById<QMUILinearLayout>(R.id.llRoot)
                llRoot.setBackgroundColor(
                    Color.parseColor(getItem(position).color)
                )
                // Only the item at selectedPosition gets a 4-wide light border. Every other item
                // has its border reset, because holders are reused.
                when (position) {
                    selectedPosition.element -> {
                        llRoot.setBorderWidth(4)
                        llRoot.setBorderColor(Color.parseColor("#CECEF6"))
                    }
                    else -> {
                        llRoot.setBorderWidth(0)
                        llRoot.setBorderColor(Color.TRANSPARENT)
                    }
                }
            }
        }
        (binding.mListHorizontal.adapter as CommonAdapter<DrawPaintColor>)
            .submitList(DrawPaintDataProvider.basePaintColorList.toList())
        binding.ivColorPane.setOnClickListener {
            // 颜色板
            viewModel.pickColor(
                requireActivity(),
                selectedPosition.element,
                {}
            ) {
                // The picked color is kept as its hex string and marked selected. It is added to
                // the shared basePaintColorList, so it also appears the next time the list is
                // built.
                val paintColor = DrawPaintColor().apply {
                    color = it.hex.toString()
                    select.set(true)
                }
                val list = DrawPaintDataProvider.basePaintColorList
                list.add(paintColor)
                binding.llSelectColor.setBackgroundColor(it.colorInt)
                (binding.mListHorizontal.adapter as CommonAdapter<DrawPaintColor>).submitList(list.toList())

                // Every paint in DrawPaint's list takes the color, so switching paints afterwards
                // keeps it.
                DrawPaint.getPaintList().forEach { paint ->
                    paint.color.set(Color.parseColor(paintColor.color))
                }
            }
        }
    }
    /**
     * Runs on the main thread, so it can add stickers to views directly. It receives every
     * ImageModelEvent posted while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editBPImageModel(editBPImageModelEvent: ImageModelEvent) {
        showImage(editBPImageModelEvent.imageBean)
    }

    fun showImage(bpImageBean: ImageBean) {
        // Paths starting with "http" are fetched by Glide, whose request is tied to this
        // fragment's lifecycle. Any other path is decoded at full size on the calling thread.
        if (bpImageBean.path?.startsWith("http") == true) {
            Glide.with(this).asBitmap()
                .load(bpImageBean.path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                        val drawable = StickerDrawable(
                            BitmapDrawable(bitmap)
                        )
                        // The sticker is added only once Glide delivers the bitmap, so it can
                        // appear after later local stickers.
                        mViewBinding.stickView.addSticker(drawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        } else {
            val bitmap = BitmapFactory.decodeFile(bpImageBean.path)
            val drawable = StickerDrawable(
                BitmapDrawable(bitmap)
            )
            mViewBinding.stickView.addSticker(drawable)
        }
    }

    fun finishEditing() {
        finishPage()
    }

    /**
     * The selected DrawPaint is applied, and first throws if none is marked. The board is brought
     * to the top of stickContainer, so strokes lie over stickers and are included when the
     * container is captured.
     */
    fun showLinePanel() {
        mViewBinding.dialogShowLinePanel.root.visibility = View.VISIBLE
        mViewBinding.drawBoardView.setVisibility(View.VISIBLE)
        val drawBoardView = mViewBinding.drawBoardView
        drawBoardView.applyPaint(DrawPaint.getPaintList().first { it.select.get() })
        // 设置drawBoardView在顶部
        mViewBinding.stickContainer.bringChildToFront(mViewBinding.drawBoardView)
        // Preview mode is turned off here. Both panel buttons turn it back on.
        drawBoardView.setPreviewMode(false)
    }

    /**
     * 选择图片
     */
    fun pickPhotos() {
        // The user may pick up to 9 images, with camera and GIFs allowed and compression on. Each
        // result's compressPath becomes a sticker through showImage, in list order.
        PhotoSelectorUtil.selectPhotos(
            requireActivity(), PhotoSelectorConfig().apply {
                setMultipleSelect(true)
                setMaxSelectCount(9)
                setShowCamera(true)
                setCompressEnabled(true)
                setShowGif(true)
            }, true
        ) { list ->
            list.map {
                showImage(ImageBean(it.compressPath))
            }
        }
    }

    fun saveImage() {
        // Capture mode is switched on before the container is drawn to a bitmap. It is not
        // switched back here, because every outcome below finishes the page.
        mViewBinding.stickView.setCaptureMode(true)
        val bitmap = viewModel.captureView(mViewBinding.stickContainer)
        // Only true saves to the system album. False and null both save to the app's own album.
        if (viewModel.saveToAlbum == true) {
            //保存到相册
            viewModel.execute {
                // The file is named with the current milliseconds. A null result from saveBitmap
                // makes error() throw IllegalStateException, which goes to onError.
                AlbumUtil.saveBitmap(bitmap, requireContext(), "bluemountaindocument", "${System.currentTimeMillis()}")
                    ?: error("the gallery did not take the picture")
            }.onSuccess {
                ToastUtil.showShort(this@BeautifyPictureFragment, "已保存至手机相册,请前往查看")
                finishPage()
            }.onError {
                ToastUtil.showShort(this@BeautifyPictureFragment, "保存失败，请检查手机空间是否充足")
                finishPage()
            }

        } else {
            //保存到app相册
            viewModel.execute {
                // The value save returns is what onSuccess receives as it and stores in the
                // history row.
                ImageSaver.save(requireContext(), bitmap)
            }.onSuccess {
                // A history row is written only after ImageSaver.save succeeds. It stores the
                // current time, zeroTimestamp, the value save returned, and type 3.
                ImageProcessingHistoryTable(
                    Date().time,
                    zeroTimestamp,
                    it,
                    3
                ).save()
                ToastUtil.showLong(this@BeautifyPictureFragment, "图片数据已保存到当前app相册中")
                finishPage()
            }.onError {
                ToastUtil.showLong(this@BeautifyPictureFragment, "保存失败，请检查手机空间是否充足")
                finishPage()
            }


        }
    }

    /**
     * 显示文字设置对话框
     */
    fun showTextSetDialog() {
        // The dialog blurs the background, adds no dimming and cancels on an outside touch.
        // TextSetInitializer receives this fragment and the dialog builder, and wires the controls
        // once the layout is bound.
        bottomDialog<DialogTextSetBinding> {
            useBlurBackground = true
            touchOutsideCancelable = true
            dimAmount = 0.0f
            contentView = R.layout.dialog_text_set
            vDataBind = TextSetInitializer(this@BeautifyPictureFragment, this)
        }.show(this)
    }

    fun toggleSwitch() {
        // true becomes false and false becomes true; null also becomes false.
        viewModel.switchOn.value = viewModel.switchOn.value == false
    }


    fun getDrawableResId(context: Context, name: String): Int {
        // Returns 0 when no drawable has that name in the activity's package.
        return context.resources.getIdentifier(name, "drawable", requireActivity().getPackageName())
    }

    companion object {
        /**
         * The image path and the save flag travel as the extras img_path and save_status. The flag
         * defaults to false.
         */
        fun start(any: Any, imgPath: String, saveStatus: Boolean? = false) {
            IntentUtil.create(any)
                .putExtra("img_path", imgPath)
                .putExtra("save_status", saveStatus)
                .startFragment(BeautifyPictureFragment::class.java)
        }
    }

    /**
     * Unregistered with the view, as it was registered in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
