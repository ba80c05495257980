/*
 * Lets the user style a text watermark and save it as an image in the album. Two bottom dialogs
 * handle the styling, one for editing and one for picking a color, and each can open the other.
 * They write color, transparency, text size and rotation into LiveData fields on the ViewModel.
 * The layout binding gets the ViewModel and this page, and the fragment itself applies rotation to
 * the preview. Saving goes checkVipAndSave, then checkLoginThen, then saveWatermarkImage, which
 * draws the watermark container to a bitmap, stores it through AlbumUtil, writes a history record
 * and closes the page.
 */
package com.torrolia.bluemountaindocument.module.home_page.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.rainy.dialog.bindDialog
import com.torrolia.bluemountaindocument.BR
import com.torrolia.bluemountaindocument.R
import com.image.processing.data.bean.decal_bean.DrawPaintColor
import com.image.processing.data.bean.decal_bean.DrawPaintDataProvider
import com.torrolia.bluemountaindocument.data.bean.watermark.HistoryDatabase
import com.torrolia.bluemountaindocument.databinding.DialogAddColorBinding
import com.torrolia.bluemountaindocument.databinding.DialogEditColorLayoutBinding
import com.torrolia.bluemountaindocument.databinding.FragmentWatermarkBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.util.WatermarkBuilder
import helper.DisplayHelper
import statusbar.StatusBarHelper
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.showToast

class WatermarkFragment :
    MYBaseFragment<FragmentWatermarkBinding,WatermarkViewModel>() , WatermarkViewModel.WatermarkViewModelCallback {

    /**
     * The fragment arguments are passed to the ViewModel constructor by Koin, so the Bundle given
     * to start reaches the ViewModel.
     */
    val vm: WatermarkViewModel by viewModel { parametersOf(arguments) }
    override fun createViewModel() = vm

    override fun shouldShowTopBar(): Boolean = false
    /**
     * Both observers are created lazily on first access, and that first access happens in
     * onActivityCreated, when requireActivity is already available.
     */
    val loginLauncherObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    val vipLauncherObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback and the binding variables are set before any observer is added, so bound
        // expressions have the ViewModel from the first frame.
        vm.setCallback(this)
        binding.viewModel = vm
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)

        lifecycle.addObserver(loginLauncherObserver)
        lifecycle.addObserver(vipLauncherObserver)

        // The rotation progress is used directly as degrees, so a seek value of 45 tilts the
        // preview container by 45 degrees.
        vm.rotation.observe(viewLifecycleOwner){
            binding.fl.rotation = it.toFloat()
        }
    }

    /**
     * Color picker dialog that stages its choice in a local variable and writes it to the
     * ViewModel only on confirm; this throws if colorText is null.
     */
    fun showAddColorDialog() {
        var selectColor = vm.colorText.value!!
        // Clears only the first selected entry in the shared base palette, so stale highlights
        // from an earlier opening do not show.
        val basePaintColorList = DrawPaintDataProvider.basePaintColorList.apply {
            find { it.select.get() }?.select?.set(false)
        }
        // The reversed used-color list has its first entry preselected; first() throws if no used
        // color exists.
        val usedColorList = DrawPaintDataProvider.getUsedColorList(requireContext()).reversed().apply {
            first().select.set(true)
        }
        bindDialog<DialogAddColorBinding> {
            dialogLayoutId(R.layout.dialog_add_color)
            gravity(Gravity.BOTTOM)
            heightPercent(1f)
            vibrate(false)
            dimAmount(false)
            onBindView { dialogAddColorBinding, dialog ->
                dialogAddColorBinding.baseColorRecyclerView.addItemDecoration(GridSpacingItemDecoration(8, DisplayHelper.dp2px(requireContext(), 20), false))
                dialogAddColorBinding.baseColorRecyclerView.adapter = createColorAdapter(
                    object : OnItemClickListener<DrawPaintColor> {
                        // Clearing both lists before selecting keeps exactly one highlighted
                        // swatch across the palette and the used colors.
                        override fun onItemClick(itemView: View, view: View, item: DrawPaintColor, position: Int) {
                            basePaintColorList.forEach { it.select.set(false) }
                            usedColorList.forEach { it.select.set(false) }
                            item.select.set(true)
                            selectColor = item.color
                        }
                    }
                ).apply {
                    submitList(basePaintColorList)
                }
                // Closing returns to the edit dialog without committing, so the staged color is
                // dropped.
                dialogAddColorBinding.dialogClose.setOnClickListener {
                    showEditColorDialog()
                    dialog?.dismiss()
                }
                // Confirm commits the staged color to the ViewModel and records it as used, then
                // goes back to the edit dialog.
                dialogAddColorBinding.dialogNotarize.setOnClickListener {
                    vm.colorText.value = selectColor
                    // 更新使用过的列表
                    DrawPaintDataProvider.addUsedColor(this@WatermarkFragment.requireContext(),selectColor)
                    showEditColorDialog()
                    dialog?.dismiss()
                }

            }
        }.show(this)
    }

    /**
     * Main editing dialog; every change here goes straight to the ViewModel, so the preview
     * updates while the dialog is open.
     */
    fun showEditColorDialog() {
        var selectColor = vm.colorText.value!!

        val basePaintColorList = DrawPaintDataProvider.basePaintColorList.apply {
            find { it.select.get() }?.select?.set(false)
        }
        val usedColorList = DrawPaintDataProvider.getUsedColorList(requireContext()).reversed().apply {
            first().select.set(true)
        }


        bindDialog<DialogEditColorLayoutBinding> {
            dialogLayoutId(R.layout.dialog_edit_color_layout)
            gravity(Gravity.BOTTOM)
            heightPercent(1f)
            // Runs on every dismissal, including switching to the color picker or tiling, so the
            // last chosen color is always written back and recorded.
            onDismiss {
                // 更新使用过的列表
                vm.colorText.value = selectColor
                DrawPaintDataProvider.addUsedColor(this@WatermarkFragment.requireContext(),selectColor)
            }
            onBindView { dialogEditColorLayoutBinding, dialog ->

                dialogEditColorLayoutBinding.lifecycleOwner = this@WatermarkFragment
                dialogEditColorLayoutBinding.viewModel = vm
                dialogEditColorLayoutBinding.usedColorRecyclerView.addItemDecoration(GridSpacingItemDecoration(5, DisplayHelper.dp2px(requireContext(), 35), false))
                dialogEditColorLayoutBinding.usedColorRecyclerView.adapter = createColorAdapter(
                    object : OnItemClickListener<DrawPaintColor> {
                        // Unlike the picker, a tap here commits at once and updates the used-color
                        // history.
                        override fun onItemClick(itemView: View, view: View, item: DrawPaintColor, position: Int) {
                            basePaintColorList.forEach { it.select.set(false) }
                            usedColorList.forEach { it.select.set(false) }
                            item.select.set(true)
                            selectColor = item.color
                            vm.colorText.value = selectColor

                            // 更新使用过的列表
                            DrawPaintDataProvider.addUsedColor(this@WatermarkFragment.requireContext(),selectColor)
                        }
                    }
                ).apply { submitList(usedColorList) }
                dialogEditColorLayoutBinding.addColor.setOnClickListener {
                    showAddColorDialog()
                    dialog?.dismiss()
                }
                dialogEditColorLayoutBinding.seekTransparent.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Progress is stored raw; how it maps to alpha is up to whatever reads
                        // textTransparent.
                        vm.textTransparent.value = progress
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                dialogEditColorLayoutBinding.seekTextSize.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // The raw seek value becomes the text size, and WatermarkBuilder receives
                        // the same value.
                        vm.textTextSize.value = progress
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })

                dialogEditColorLayoutBinding.seekRotating.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Feeds the rotation observer in onActivityCreated, which rotates the
                        // preview in degrees.
                        vm.rotation.value = progress
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                dialogEditColorLayoutBinding.tiledIc.setOnClickListener {
                    // Sets the bitmap flag, then builds a tiled watermark from the current values.
                    // parseColor throws on a color string it cannot parse, and the cast throws if
                    // textContent is null.
                    vm.bitmap.value = true
                    WatermarkBuilder
                        .with(requireActivity())
                        .setText(vm.textContent.value as String)
                        .setTextColor(Color.parseColor(vm.colorText.value))
                        .setTextSize(vm.textTextSize.value!!)
                        .setRotation(vm.rotation.value!!)
                        .build()

                    dialog?.dismiss()
                }
            }
        }.show(this)
    }
    /**
     * Builds an adapter that binds each DrawPaintColor to the BR.vm variable of
     * item_color_select_color; both dialogs share it and pass in their own click handlers.
     */
    fun createColorAdapter(itemClickListener: OnItemClickListener<DrawPaintColor>): CommonAdapter<DrawPaintColor> = object : CommonAdapter<DrawPaintColor>(
        itemCallback = ListHelper.createItemCallback(),
        variableId = BR.vm,
        onItemClickListener = itemClickListener,
    ) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_color_select_color
    }

    /**
     * Calls back immediately when a login already exists; otherwise it starts the login screen and
     * calls back when that returns.
     */
    fun checkLoginThen(any: Any, callBack: (Boolean) -> Unit) {
            if (!AhzyLib.isLoggedIn(requireContext())) {
                AhzyLoginActivity.start(this) {
                    callBack.invoke(true)
                }
            } else {
                callBack.invoke(true)
            }


    }

    fun reopenEditColorDialog() {
        showEditColorDialog()
    }

    /**
     * Entry point for saving; the save runs only after the login check calls back.
     */
    fun checkVipAndSave() {
            checkLoginThen(this) {
                if (it) {
                        saveWatermarkImage()
                } else {
                    MemberFragment.start(this)
                }
            }


    }

    fun saveWatermarkImage() {
        // The bitmap matches the container's current size, so it throws if the view has not been
        // laid out (zero width or height). ARGB_8888 uses 4 bytes per pixel, so 1080x1440 takes
        // about 6.2 MB.
        val bitmap = Bitmap.createBitmap(binding.flWater.width,binding.flWater.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the whole view tree of flWater, with text, color and rotation as shown on screen.
        binding.flWater.draw(canvas)
        // The current time in milliseconds becomes the file name, so saves made at different
        // milliseconds do not collide; a null Uri means the write failed.
        val insertUri = AlbumUtil.saveBitmap(bitmap,requireContext(), "bluemountaindocument", System.currentTimeMillis().toString())
        // A successful save records the Uri, shows a toast and closes the page, and the return
        // skips the failure toast.
        if (insertUri != null) {
            // 保存历史个记录
            HistoryDatabase(insertUri.toString()).save()
            activity?.showToast("保存成功")
            finishPage()
            return
        }
        // Reached only when the album write returned null, and the message asks the user to check
        // free storage.
        showToast("保存失败，请检查手机空间是否充足")
    }
    companion object {
        /**
         * Opens this page with the given Bundle, which becomes the fragment arguments read by the
         * ViewModel.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentUtil.create(any).putBundle(bundle).startFragment(WatermarkFragment::class.java)
        }
    }
}
