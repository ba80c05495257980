/*
 * Exercises the templates tab and the pages reached from it: class lists, search, preview, login,
 * the VIP dialog, the member page and the editor. Each test opens a page by clicking through the
 * UI. It then calls opened, which waits for an activity start, turns it into the page's fragment,
 * and waits again until the page is ready, so asserts run only after loaded data has arrived.
 * Results are read back both from views and adapters and from CloudService.api, which shows
 * whether a use created a document. Both storage permissions are granted on the application before
 * each test.
 */
package com.torrolia.bluemountaindocument.module.template

import android.Manifest
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.bean.WordTemplate
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.document.CloudPageTest
import com.torrolia.bluemountaindocument.module.home.HomeTabFragment
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.module.preview.PreviewFragment
import com.torrolia.bluemountaindocument.module.search.SearchBoxFragment
import com.torrolia.bluemountaindocument.module.template.wordslist.WordsListFragment
import com.torrolia.bluemountaindocument.module.templatetype.TemplateClassFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tabhost.TabHostManager

@RunWith(RobolectricTestRunner::class)
class TemplateFragmentTest : CloudPageTest() {

    /**
     * Runs before each test and grants both storage permissions on the application.
     */
    @Before
    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The main screen, switched to its templates tab. */
    private fun templatesTab(): TemplateFragment {
        val home = Robolectric.buildActivity(HomeTabFragment::class.java).setup().get()
        // The tab index is looked up in TabHostManager.TABS by fragment class, not hard-coded.
        // indexOfFirst gives -1 if that class is not among the tabs.
        home.findViewById<StableFragmentTabHost>(R.id.tabhost).currentTab =
            TabHostManager.TABS.indexOfFirst { it.fragment == TemplateFragment::class.java }
        // The tab's fragment is added asynchronously, so the test waits until it is resumed.
        waitUntil("the templates tab") { home.supportFragmentManager.fragments.any { it is TemplateFragment && it.isResumed } }
        return home.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
    }

    private fun TemplateFragment.list(type: String): RecyclerView {
        var page: WordsListFragment? = null
        waitUntil("the $type list") {
            // The type pages are child fragments of the tab, and the one whose parameterType
            // matches is chosen. first throws if no page of that type exists.
            page = childFragmentManager.fragments.filterIsInstance<WordsListFragment>().first { it.viewModel.parameterType == type }
            // A page counts as loaded once its items value is non-null, even if the list is empty.
            page!!.viewModel.items.value != null
        }
        return page!!.requireView().findViewById(R.id.recyclerView)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as CommonAdapter<T>).currentList

    private fun RecyclerView.templateNames() = items<Template>().map { it.name }

    /** The page that the last start opened, with the main looper idled until [ready]. */
    private fun <F : androidx.fragment.app.Fragment> opened(what: String, ready: (F) -> Boolean = { true }): F {
        // peek leaves the intent in place for startedPage to consume. ready defaults to true, so
        // by default only the start itself is waited for.
        waitUntil(what) { shadowOf(app).peekNextStartedActivity() != null }
        return startedPage<F>().also { page -> waitUntil(what) { ready(page) } }
    }

    @Test
    fun typeTabsShowTheClassRowsOfEachType() {
        val tab = templatesTab()
        val word = tab.list("w")
        // The Word list holds one entry per class, in this order.
        assertEquals(listOf("简历", "合同"), word.items<WordTemplate>().map { it.type })
        // In the first row, word_item1 holds its template title in its second child.
        assertEquals("应届生求职简历", (word.row(0).findViewById<View>(R.id.word_item1) as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text })

        (tab.view!!.withText("Excel")!!.parent as View).performClick()
        // Tapping the Excel tab sets the template type to s and moves the pager to its second
        // page.
        assertEquals("s", tab.viewModel.oTemplateType.value)
        assertEquals(1, tab.binding.viewPager.currentItem)
        assertEquals(listOf("财务报表", "人事表格"), tab.list("s").items<WordTemplate>().map { it.type })
        // The selected tab's label turns black and the other label takes the FF6D7582 colour.
        assertEquals(tab.resources.getColor(R.color.black), (tab.view!!.withText("Excel") as TextView).currentTextColor)
        assertEquals(tab.resources.getColor(R.color.FF6D7582), (tab.view!!.withText("Word") as TextView).currentTextColor)
    }

    @Test
    fun aRowsHeadingOpensAllTemplatesOfItsClass() {
        val row = templatesTab().list("w").row(1)
        row.findViewById<View>(R.id.item_wordtemplate_tv).performClick()
        // The page is ready when its list holds the three templates expected for this class.
        val page = opened<TemplateClassFragment>("the class's templates") { it.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 }
        assertEquals(listOf("房屋租赁合同", "劳动合同", "采购合同"), page.view!!.findViewById<RecyclerView>(R.id.recyclerView).templateNames())
        assertEquals("合同", page.viewModel.wordType)
    }

    @Test
    fun aTemplateOpensAfterLoginAndTheAdAndAnUnpaidUseShowsTheVipDialog() {
        // Logged out, so tapping a template starts the login activity first.
        AhzyLib.logout()
        templatesTab().list("w").row(0).findViewById<View>(R.id.word_item2).performClick()
        // The login activity is built from the recorded intent, and its first content child is
        // clicked as the sign-in button.
        val login = Robolectric.buildActivity(AhzyLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (login.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as Button).performClick()

        // The latest toast must not be this warning, so the ad step counts as completed and the
        // preview opens.
        assertNotEquals("请坚持看完哟,否则无法使用该功能!~", ShadowToast.getTextOfLatestToast())
        val preview = opened<PreviewFragment>("the preview")
        assertEquals("技术岗位简历", preview.viewModel.template!!.name)
        assertTrue(preview.view!!.withText("技术岗位简历")!!.isShown)

        // For a user without VIP, the use button raises the VIP dialog, and the dialog's pay
        // button opens the member page.
        preview.binding.vipTv2.performClick()
        dialogView(R.id.pay_btn).performClick()
        val member = opened<MemberFragment>("the member page")
        assertEquals(AhzyLib.goods().first(), member.viewModel.selectedGood.value)
        // The unpaid use must not have created any document on the cloud service.
        assertTrue(CloudService.api.documents("").await()!!.isEmpty())
    }

    @Test
    fun searchFindsTemplatesAndAPaidUseCreatesTheDocumentInTheEditor() {
        // A user with mStatus set is published through the global live data, so the use below
        // proceeds as paid.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(1L, "会员", null, mStatus = true)
        // The click goes to the parent of the search field, which opens the search page.
        templatesTab().binding.templateEt.let { it.parent as View }.performClick()
        val search = opened<SearchBoxFragment>("the search page")
        search.binding.templateEt.setText("简历")
        (search.binding.searchTv.parent as View).performClick()
        // Results arrive asynchronously. Three templates match this query, and the third one is
        // opened.
        waitUntil("the found templates") { search.binding.recyclerView.adapter!!.itemCount == 3 }
        search.binding.recyclerView.row(2).performClick()

        val preview = opened<PreviewFragment>("the preview")
        assertEquals("简约个人简历", preview.viewModel.template!!.name)
        preview.binding.vipTv2.performClick()
        val editor = opened<CheckFileFragment>("the editor")
        // The paid use must create exactly one Word document, named after the template; single()
        // fails on zero or several.
        val document = CloudService.api.documents("w").await()!!.single()
        assertEquals("简约个人简历", document.name)
        // The editor's web view must load the editor URL built from the session token, the type
        // and the new document's id.
        assertEquals(CloudService.editorUrl(token, "w", document.id.toString()), shadowOf(editor.view!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyStateAndABlankOneAsksForAWord() {
        // Started straight from the application, without going through the templates tab.
        SearchBoxFragment.start(app)
        val search = opened<SearchBoxFragment>("the search page")
        (search.binding.searchTv.parent as View).performClick()
        // An empty query is refused with a prompt instead of running a search.
        assertEquals("请输入模板名称", ShadowToast.getTextOfLatestToast())
        // Under Robolectric this advances the simulated clock by 600 ms without blocking, so the
        // next click comes later in clock time than the first.
        SystemClock.sleep(600)

        search.binding.templateEt.setText("不存在的模板")
        (search.binding.searchTv.parent as View).performClick()
        // The empty-state text must be shown inside the page state container.
        waitUntil("the empty state") { search.binding.appPageStateContainer.withText("没有找到相关模板")?.isShown == true }
    }

    @Test
    fun aRefusedUseStaysOnThePreviewWithTheReason() {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(1L, "会员", null, mStatus = true)
        // The service does not hold a template with id 999, so the paid use of it is refused with
        // a toast.
        PreviewFragment.start(app, Template(999L, "已下架", "w"))
        val preview = opened<PreviewFragment>("the preview")
        preview.binding.vipTv2.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "模板不存在" }
        // A refused use starts no activity, so the user stays on the preview.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
