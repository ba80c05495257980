package com.torrolia.bluemountaindocument.module.mine.member

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import com.torrolia.bluemountaindocument.databinding.DialogVipBinding
import com.torrolia.bluemountaindocument.module.home.HomeTabFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the member page that [from] started, as the system would. */
    private fun memberPage(from: android.app.Activity): MemberFragment {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return container.supportFragmentManager.fragments.single() as MemberFragment
    }

    private fun goodTitles(page: MemberFragment) = (0 until page.binding.goodsLl.childCount).map {
        (page.binding.goodsLl.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as TextView
    }

    @Test
    fun vipDialogOpensTheMemberPageWhosePurchaseIsAnsweredUnpaid() {
        val home = Robolectric.buildActivity(HomeTabFragment::class.java).setup().get()
        HomeTabFragment::class.java.getDeclaredMethod("showVipDialog").apply { isAccessible = true }.invoke(home)
        idle()
        @Suppress("UNCHECKED_CAST")
        val dialog = (home as FragmentActivity).supportFragmentManager.fragments.single() as CommonDialog<DialogVipBinding>
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.payBtn.performClick()
        idle()
        assertFalse(dialog.isAdded)

        val page = memberPage(home)
        val offered = AhzyLib.goods().first()
        assertEquals(offered, page.viewModel.selectedGood.value)
        assertEquals(AhzyLib.goods().map { it.name }, goodTitles(page).map { it.text.toString() })
        page.binding.payBtn.performClick()
        idle()
        val message = "支付未完成，${offered.name}未开通"
        assertEquals(message, page.viewModel.payMessage.value)
        assertTrue(page.requireView().findViewWithText(message))
        assertFalse(AhzyLib.isVip(home))
    }

    @Test
    fun withoutAGoodTheFirstIsSelectedAndPayBuysTheOneTapped() {
        val context = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MemberFragment.start(host)
        val page = memberPage(host)
        assertEquals(AhzyLib.goods().first(), page.viewModel.selectedGood.value)

        goodTitles(page)[2].let { (it.parent as android.view.View).performClick() }
        idle()
        page.binding.payBtn.performClick()
        idle()
        assertEquals(context.getString(com.torrolia.bluemountaindocument.R.string.member_unpaid, AhzyLib.goods()[2].name),
            page.viewModel.payMessage.value)
    }

    private fun android.view.View.findViewWithText(text: String): Boolean =
        (this is TextView && this.text.toString() == text && isShown) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) })
}
