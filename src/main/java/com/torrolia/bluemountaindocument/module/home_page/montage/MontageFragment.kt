/*
 * Shows a collage of the images passed in the fragment arguments and saves it to the album. On
 * activity creation it binds the ViewModel and page to the layout, registers the login and VIP
 * result observers, and renders the ViewModel's default two-cell puzzle. Rendering inflates a
 * puzzle layout into editPuzzleCont, sizes its frame from the width and height LiveData, and gives
 * the PuzzleView the image list and the cell coordinates. Saving first passes a login check. The
 * member flag then picks how the bitmap is captured, and on success the toast is shown and the
 * host activity finishes.
 */
package com.torrolia.bluemountaindocument.module.home_page.montage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.welsalia.base.util.AlbumUtil
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.montage.PuzzleBean
import com.torrolia.bluemountaindocument.databinding.FragmentMontageBinding
import com.torrolia.bluemountaindocument.module.base.MYBaseFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.view.PuzzleView
import toast.showToast
import ext.toggle
import helper.DisplayHelper
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MontageFragment : MYBaseFragment<FragmentMontageBinding, MontageViewModel>(),
    MontageViewModel.ViewModelAction {

    /**
     * The fragment arguments become the ViewModel's Bundle, so they must carry the image list the
     * ViewModel reads in its constructor.
     */
    override val viewModel: MontageViewModel by viewModel { parametersOf(arguments) }

    /**
     * Replaced on each render; saveDrawingCacheAndFinish searches it for puzzle_ll, so it stays
     * null until the first renderPuzzle.
     */
    var editPuzzleView: View? = null
    override fun createViewModel() = viewModel
    override fun shouldShowTopBar() = false

    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access is
     * in onActivityCreated.
     */
    val loginResultObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipResultObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * When logged out, the login screen is started and its callback reports true; when logged in,
     * the callback runs at once.
     */
    fun requireLogin(any: Any, callBack: (Boolean) -> Unit) {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.start(this) { callBack(true) }
        } else {
            callBack(true)
        }
    }

    /**
     * Only toggles when the stored flag differs from ahzyIsVip, so a matching value triggers no
     * LiveData update.
     */
    fun syncMemberState(ahzyIsVip: Boolean) {
        if (ahzyIsVip != viewModel.memberStatusLiveData.value) {
            viewModel.memberStatusLiveData.toggle()
        }
    }

    fun saveWithLoginCheck() {
        requireLogin(this) { success ->
            if (success) {
                // The flag starts as true in the ViewModel, so unless syncMemberState changes it
                // the on-screen type1Ll capture is used.
                if (viewModel.memberStatusLiveData.value!!) {
                    saveBitmapAndFinish()
                } else {
                    saveDrawingCacheAndFinish()
                }
            } else {
                MemberFragment.start(this)
            }
        }
    }

    fun saveBitmapAndFinish() {
        // Sized to type1Ll's current pixel size; createBitmap throws if the view has not been laid
        // out and either side is zero.
        val bitmap = Bitmap.createBitmap(binding.type1Ll.width, binding.type1Ll.height, Bitmap.Config.ARGB_8888)
        bitmap.let {
            val canvas = Canvas(bitmap)
            binding.type1Ll.draw(canvas)
            // A non-null result counts as success; the file name is the current time in
            // milliseconds.
            if (AlbumUtil.saveBitmap(it, requireContext(), "bluemountaindocument", System.currentTimeMillis().toString()) != null) {
                activity?.showToast("保存成功")
                activity?.let { activity ->
                    activity.finish()
                    // Returning skips the failure toast below; this is only reached when the
                    // fragment still has an activity.
                    return
                }
            }
        }

        showToast("保存失败，请检查手机空间是否充足")
    }

    // 按拼图尺寸测量并布局视图，再生成绘图缓存
    private fun prepareDrawingCache(view: View) {
        // The view is measured unconstrained and then laid out at the puzzle's size, with width
        // and height converted from dp, so the cache matches the puzzle and not the screen.
        try {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(
                0,
                0,
                DisplayHelper.dp2px(activity, viewModel.widthLiveData.value!!),
                DisplayHelper.dp2px(activity, viewModel.heightLiveData.value!!)
            )
        } catch (e: Exception) {
            // A failed measure or layout is only logged, and the cache is still built from
            // whatever layout the view already has.
            e.printStackTrace()
        }
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
    }

    private fun saveDrawingCacheAndFinish() {


        // Null before any render, in which case nothing is captured and the failure toast is
        // shown.
        val view = editPuzzleView?.findViewById<FrameLayout>(R.id.puzzle_ll)


        if (view != null) prepareDrawingCache(view)

        // The cache is copied as a mutable RGB_565 bitmap before it is destroyed, so the saved
        // image survives the cleanup.
        view?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW
        //根据整体布局的缓存获得图片
        val bitmap = view?.drawingCache?.copy(Bitmap.Config.RGB_565, true)

        //销毁部分视图的绘图位图缓存
        view?.destroyDrawingCache()

        bitmap?.let {
            if (AlbumUtil.saveBitmap(it, requireContext(), "bluemountaindocument", System.currentTimeMillis().toString()) != null) {
                activity?.showToast("保存成功")
                activity?.let { activity ->
                    activity.finish()
                    return
                }
            }
        }

        showToast("保存失败，请检查手机空间是否充足")
    }


    fun loadPuzzle(puzzleBean: PuzzleBean?) {
        // Throws on a null puzzle; the puzzle is stored before rendering so the ViewModel holds
        // the shown layout.
        viewModel.puzzleLiveData.value = puzzleBean!!
        requireActivity().runOnUiThread {
            renderPuzzle(this, puzzleBean)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The action and binding fields are set before loadPuzzle, because rendering reads the
        // ViewModel through this fragment.
        viewModel.viewModelAction = this
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)

        lifecycle.addObserver(loginResultObserver)
        lifecycle.addObserver(vipResultObserver)
        loadPuzzle(viewModel.defaultPuzzle)
    }

    companion object {
        /**
         * The bundle must hold the image list under the key the ViewModel reads.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentUtil.create(any)
                .putBundle(bundle)
                .startFragment(MontageFragment::class.java)
        }


        /**
         * Width and height are written first because the PuzzleView data and the frame size read
         * them back. removeAllViews keeps only one puzzle in the container. Because the layout is
         * inflated without a parent, the frame gets explicit layout params in pixels. Coordinates
         * are set last, after the view is attached.
         */
        private fun renderPuzzle(fragment: MontageFragment, puzzle: PuzzleBean) {
            fragment.viewModel.widthLiveData.value = puzzle.width!!
            fragment.viewModel.heightLiveData.value = puzzle.height!!
            fragment.binding.editPuzzleCont.removeAllViews()
            fragment.editPuzzleView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.layout_common_edit_puzzle_style, null)
            fragment.editPuzzleView?.findViewById<PuzzleView>(R.id.puzzle_view)?.setImageData(
                fragment.viewModel.imageBeansLiveData.value,
                fragment.viewModel.widthLiveData.value!!,
                fragment.viewModel.heightLiveData.value!!
            )
            val puzzlell =
                fragment.editPuzzleView?.findViewById<FrameLayout>(R.id.puzzle_ll)
            puzzlell?.layoutParams =
                RelativeLayout.LayoutParams(
                    DisplayHelper.dp2px(
                        fragment.requireContext(),
                        fragment.viewModel.widthLiveData.value!!
                    ),
                    DisplayHelper.dp2px(
                        fragment.requireContext(),
                        fragment.viewModel.heightLiveData.value!!
                    )
                )
            fragment.binding.editPuzzleCont.addView(fragment.editPuzzleView)

            fragment.editPuzzleView?.findViewById<PuzzleView>(R.id.puzzle_view)
                ?.setPathCoordinate(puzzle.coordinates!!)
        }
    }

}
