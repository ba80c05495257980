/*
 * Builds the text-watermark bottom dialog, wiring every control of DialogTextSetBinding to a
 * preview text view. Size, bold, italic, font, color and background choices change the preview.
 * Text size, text color and the tiled flag live in the fragment's view model, so they carry over
 * between openings. Finish captures the preview frame into a bitmap and adds it to the fragment's
 * sticker view, while the tiled toggle draws or clears a repeated text watermark over
 * stickContainer. The companion's factories return click lambdas that capture the binding and the
 * refs they change.
 */
package com.image.processing.module.image_watermark

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.sticker.StickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrolia.bluemountaindocument.BR
import com.image.processing.R
import com.image.processing.data.adapter.EditWidgetsColorAdapter
import com.image.processing.data.bean.decal_bean.PicBean
import com.image.processing.databinding.DialogTextSetBinding
import com.image.processing.util.TextWatermarkBuilder
import com.rainy.dialog.buttom.CommonBottomDialog
import sticker.StickerDrawable
import kotlin.jvm.internal.Ref

/**
 * Implementing Function2 lets an instance be assigned as vDataBind and called with the bound
 * layout and its dialog.
 */
class TextSetInitializer(
    private val fragment: BeautifyPictureFragment,
    private val bottomDialog: CommonBottomDialog<DialogTextSetBinding>
) : Function2<DialogTextSetBinding, Dialog?, Unit> {
    override fun invoke(dialogHintBinding: DialogTextSetBinding, dialog: Dialog?) =
        setupDialog(dialogHintBinding, dialog)

    fun setupDialog(
        dialogHintBinding: DialogTextSetBinding,
        dialog: Dialog?
    ) {
        // The dialog is built anew on each opening, so the tiled icon is set from the stored flag.
        if (fragment.viewModel.tiledEnabled.value == true) {
            dialogHintBinding.tiledIc.setImageResource(R.drawable.tiled_select_ic)
        } else {
            dialogHintBinding.tiledIc.setImageResource(R.drawable.tiled_unselect_ic)
        }
        dialogHintBinding.close.setOnClickListener(dismissDialog(dialog))
        // 初始化预览文字
        dialogHintBinding.inputText.addTextChangedListener(
            PreviewTextWatcher(dialogHintBinding)
        )

        dialogHintBinding.inputTextSize.addTextChangedListener(
            TextSizeWatcher(dialogHintBinding, fragment)
        )
        // 初始化预览文字大小+
        dialogHintBinding.inputAdd.setOnClickListener(dialogHintBinding.increaseTextSize(fragment))
        // 初始化预览文字大小-
        dialogHintBinding.inputMinus.setOnClickListener(dialogHintBinding.decreaseTextSize(fragment))
        // 初始化是否加粗
        val isBold = Ref.BooleanRef()
        dialogHintBinding.overstriking.setOnClickListener(dialogHintBinding.toggleBold(isBold))
        // 初始化是否倾斜
        val isItalic = Ref.BooleanRef()
        dialogHintBinding.incline.setOnClickListener(dialogHintBinding.toggleItalic(isItalic))
        // 初始化预览背景
        dialogHintBinding.textRecycleView.layoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.HORIZONTAL
        )
        dialogHintBinding.textRecycleView.adapter = object : CommonAdapter<PicBean>(
            ListHelper.createItemCallback(),
            BR.viewModel,
            onItemClickListener = PreviewBackgroundClickListener(
                dialogHintBinding,
                fragment = fragment,
                bottomDialog = bottomDialog
            )
        ) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.item_text_set_bg
        }
        (dialogHintBinding.textRecycleView.adapter as CommonAdapter<PicBean>)
            .submitList(fragment.picBeans.toList())
        dialogHintBinding.recyclerViewColor.layoutManager =
            LinearLayoutManager(bottomDialog.requireContext(), RecyclerView.HORIZONTAL, false)

        // The shared color adapter is created once and reused by later openings.
        if (fragment.colorAdapter == null) {
            fragment.colorAdapter = EditWidgetsColorAdapter(R.layout.item_edit_widgets_color)
        }
        dialogHintBinding.recyclerViewColor.adapter = fragment.colorAdapter
        // The listener is set again on each opening, so it refers to the current dialog's binding.
        fragment.colorAdapter!!.setOnItemClickListener { adapter, view, position ->
            onTextColorSelected(fragment, dialogHintBinding, adapter, view, position)
        }

        //预览完成
        dialogHintBinding.finish.setOnClickListener(
            applyPreviewToSticker(
                fragment,
                dialogHintBinding,
                dialog
            )
        )

        // Each font button records its number in the binding's fontType. font0 falls back to
        // Typeface.DEFAULT.
        dialogHintBinding.font0.setOnClickListener(resetFont(dialogHintBinding))
        dialogHintBinding.font1.setOnClickListener(applyFont1(dialogHintBinding, bottomDialog))
        dialogHintBinding.font2.setOnClickListener(applyFont2(dialogHintBinding, bottomDialog))
        dialogHintBinding.font3.setOnClickListener(applyFont3(dialogHintBinding, bottomDialog))
        dialogHintBinding.tiledIc.setOnClickListener(toggleTiledBackground(fragment, dialogHintBinding))
    }
    companion object{

    /**
     * Taps turn italic on and off; bold stays as it is, and so does the chosen font.
     */
    private fun DialogTextSetBinding.toggleItalic(isItalic: Ref.BooleanRef): (View) -> Unit = {
        isItalic.element = !isItalic.element
        applyStyle(Typeface.ITALIC, isItalic.element)
    }

    /**
     * Taps turn bold on and off; italic stays as it is, and so does the chosen font.
     */
    private fun DialogTextSetBinding.toggleBold(isBold: Ref.BooleanRef): (View) -> Unit = {
        isBold.element = !isBold.element
        applyStyle(Typeface.BOLD, isBold.element)
    }

    /**
     * Adds or removes one style bit and keeps the other. For example, BOLD (1) with ITALIC turned
     * on gives 3, and 3 with BOLD turned off gives 2. Passing the style to setTypeface lets the
     * TextView fake a bold or italic the font lacks.
     */
    private fun DialogTextSetBinding.applyStyle(flag: Int, on: Boolean) {
        val current = previewText.typeface?.style ?: Typeface.NORMAL
        val style = if (on) current or flag else current and flag.inv()
        previewText.setTypeface(Typeface.create(previewText.typeface, style), style)
    }

    /**
     * Steps the size down by 1 sp, for example from 16 to 15. A null size makes the !! throw.
     * setText on the size field runs TextSizeWatcher, which stores the same value again.
     */
    private fun DialogTextSetBinding.decreaseTextSize(fragment: BeautifyPictureFragment): (View) -> Unit = {

        fragment.viewModel.textSize.value = fragment.viewModel.textSize.value?.minus(1)
        previewText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fragment.viewModel.textSize.value!!
        )
        inputTextSize.setText("${fragment.viewModel.textSize.value!!.toInt()}")
    }

    /**
     * Steps the size up by 1 sp, with the same rules as the minus button.
     */
    private fun DialogTextSetBinding.increaseTextSize(fragment: BeautifyPictureFragment): (View) -> Unit = {
        fragment.viewModel.textSize.value = fragment.viewModel.textSize.value?.plus(1)
        previewText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fragment.viewModel.textSize.value!!
        )
        inputTextSize.setText("${fragment.viewModel.textSize.value!!.toInt()}")
    }

    /**
     * Throws if the dialog passed in is null.
     */
    private fun dismissDialog(dialog: Dialog?): (View) -> Unit = {
        dialog!!.cancel()
    }

    private fun applyFont3(
        dialogHintBinding: DialogTextSetBinding,
        bottomDialog: CommonBottomDialog<DialogTextSetBinding>
    ): (View) -> Unit = {
        dialogHintBinding.fontType = 3
        dialogHintBinding.previewText.typeface = ResourcesCompat.getFont(
            bottomDialog.requireContext(), R.font.font3
        )
    }

    private fun applyFont2(
        dialogHintBinding: DialogTextSetBinding,
        bottomDialog: CommonBottomDialog<DialogTextSetBinding>
    ): (View) -> Unit = {
        dialogHintBinding.fontType = 2
        dialogHintBinding.previewText.typeface = ResourcesCompat.getFont(
            bottomDialog.requireContext(), R.font.font2
        )
    }

    private fun applyFont1(
        dialogHintBinding: DialogTextSetBinding,
        bottomDialog: CommonBottomDialog<DialogTextSetBinding>
    ): (View) -> Unit = {
        dialogHintBinding.fontType = 1
        dialogHintBinding.previewText.typeface = ResourcesCompat.getFont(
            bottomDialog.requireContext(), R.font.font1
        )
    }

    private fun resetFont(dialogHintBinding: DialogTextSetBinding): (View) -> Unit = {
        dialogHintBinding.fontType = 0
        dialogHintBinding.previewText.typeface = Typeface.DEFAULT
    }

    /**
     * Turning the flag off clears the watermark. Turning it on shows the preview text, or "默认水印"
     * when the preview is empty, in the stored color and size. That color must be a string
     * Color.parseColor accepts, and the size must not be null.
     */
    private fun toggleTiledBackground(
        fragment: BeautifyPictureFragment,
        dialogHintBinding: DialogTextSetBinding
    ): (View) -> Unit = {
        if (fragment.viewModel.tiledEnabled.value == true) {
            fragment.viewModel.tiledEnabled.value = false
            dialogHintBinding.tiledIc.setImageResource(R.drawable.tiled_unselect_ic)
            TextWatermarkBuilder.create(fragment.mViewBinding.stickContainer).clear()
        } else {

            fragment.viewModel.tiledEnabled.value = true
            dialogHintBinding.tiledIc.setImageResource(R.drawable.tiled_select_ic)
            val text = dialogHintBinding.previewText.text.toString()
                .ifEmpty {
                    "默认水印"
                }
            TextWatermarkBuilder.create(fragment.mViewBinding.stickContainer)
                .setText(text)
                .setTextColor(Color.parseColor(fragment.viewModel.textColor.value))
                .setTextSize(fragment.viewModel.textSize.value!!)
                .show()
        }
    }

    /**
     * Items of this adapter are color strings. The position is stored and the whole list refreshed
     * so the highlight moves. The color is then stored for the tiled watermark to use.
     */
    private fun onTextColorSelected(
        fragment: BeautifyPictureFragment,
        dialogHintBinding: DialogTextSetBinding,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val color = adapter.getItem(position) as String
        fragment.colorAdapter!!.setCurrentPosition(position)
        fragment.colorAdapter!!.notifyDataSetChanged()
        dialogHintBinding.previewText.setTextColor(
            Color.parseColor(color)
        )
        fragment.viewModel.textColor.value = color
    }

        /**
         * The whole preview frame, with its background and styled text, becomes one fixed bitmap
         * sticker. Later changes in the dialog do not alter it.
         */
        private fun applyPreviewToSticker(
            fragment: BeautifyPictureFragment,
            dialogHintBinding: DialogTextSetBinding,
            dialog: Dialog?
        ): (View) -> Unit = {
            val stickerView: StickerView = fragment.mViewBinding.stickView
            val bitmap = fragment.viewModel.captureView(dialogHintBinding.frameLayoutContent)
            val bitmapDrawable = BitmapDrawable(bitmap)

            stickerView.addSticker(StickerDrawable(bitmapDrawable))
            dialog!!.cancel()
        }
    }
}
