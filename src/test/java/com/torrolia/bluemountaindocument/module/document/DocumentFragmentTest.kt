/*
 * Drives DocumentFragment, the document list tab, against the server set up by CloudPageTest. Each
 * test stores documents on the server, opens the tab with IntentUtil.startFragment and waits for
 * names to appear. A listed name gains an extension from its stored type code: "w" gives .docx,
 * "s" gives .xlsx and "p" gives .pptx. Row actions go through tools, which opens the row's more
 * button and picks an entry in the dialog. Results are checked on the list, toasts, the editor
 * page opened next and the server's own API.
 */
package com.torrolia.bluemountaindocument.module.document

import android.widget.EditText
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.welsalia.base.util.IntentUtil
import com.welsalia.common.AhzyLib
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest : CloudPageTest() {

    private fun startTab(): DocumentFragment {
        IntentUtil.create(app).startFragment(DocumentFragment::class.java)
        return startedPage()
    }

    private val DocumentFragment.list get() = binding.recyclerView

    @Test
    fun listsTheDocumentsOfTheChosenType() {
        server.store(token, "报告", "w", ByteArray(3))
        server.store(token, "预算", "s", ByteArray(3))
        // This document belongs to another token, so the set check below requires it to stay
        // hidden.
        server.store("local-2", "别人的", "w", ByteArray(3))
        val tab = startTab()
        waitUntil("all documents") { tab.list.names().toSet() == setOf("报告.docx", "预算.xlsx") }

        (tab.view!!.withText("文字")!!.parent as android.view.View).performClick()
        waitUntil("Word documents") { tab.list.names() == listOf("报告.docx") }
        // The chosen filter label is drawn in FF111111.
        assertEquals(tab.resources.getColor(R.color.FF111111), (tab.view!!.withText("文字") as android.widget.TextView).currentTextColor)

        (tab.view!!.withText("演示")!!.parent as android.view.View).performClick()
        // With no documents of that type, the page state shows "暂无文档".
        waitUntil("the empty state") { tab.binding.appPageStateContainer.withText("暂无文档")!!.isShown }
    }

    @Test
    fun createsADocumentAndOpensItInTheEditor() {
        val tab = startTab()
        waitUntil("the empty list") { tab.binding.appPageStateContainer.withText("暂无文档") != null }
        // The spreadsheet button creates "新建表格.xlsx" on the server and opens it at once.
        tab.binding.imageViewExcel.performClick()
        waitUntil("the new document") { tab.list.names() == listOf("新建表格.xlsx") }

        val editor = startedPage<CheckFileFragment>()
        val id = tab.viewModel.documents.value!!.single().id.toString()
        // The editor's WebView loads the editorUrl built from the token, type "s" and the new
        // document's id.
        assertEquals(CloudService.editorUrl(token, "s", id), shadowOf(editor.view!!.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun opensADocumentOnTheEditorPageThatNamesIt() {
        val id = server.store(token, "合同", "w", ByteArray(3))
        val tab = startTab()
        waitUntil("the list") { tab.list.names() == listOf("合同.docx") }
        tab.list.row(0).performClick()

        val url = shadowOf(startedPage<CheckFileFragment>().view!!.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(CloudService.editorUrl(token, "w", id.toString()), url)
        // readText fetches the editor page from the server, which heads it with the full file
        // name.
        assertTrue(URL(url).readText().contains("<h1>合同.docx</h1>"))
    }

    /**
     * Waits until exactly one row shows name, then opens that row's tools dialog and taps action.
     */
    private fun tools(tab: DocumentFragment, name: String, action: Int) {
        waitUntil("the list") { tab.list.names() == listOf(name) }
        tab.list.row(0).findViewById<android.view.View>(R.id.document_id_more).performClick()
        dialogView(action).performClick()
    }

    @Test
    fun renamesADocument() {
        server.store(token, "草稿", "w", ByteArray(0))
        val tab = startTab()
        tools(tab, "草稿.docx", R.id.document_id_rename)
        val input = dialogView(R.id.rename_et) as EditText
        val dialog = latestDialog()
        // The rename input starts with the name without its extension.
        assertEquals("草稿", input.text.toString())

        // A name of only spaces is refused: a toast appears and the dialog stays open.
        input.setText("  ")
        dialog.findViewById<android.view.View>(R.id.dialog_notarize).performClick()
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        input.setText("定稿")
        dialog.findViewById<android.view.View>(R.id.dialog_notarize).performClick()
        // The renamed document keeps its extension.
        waitUntil("the new name") { tab.list.names() == listOf("定稿.docx") }
    }

    @Test
    fun downloadsADocumentToTheDevice() {
        server.store(token, "表", "s", byteArrayOf(1, 2, 3))
        val tab = startTab()
        tools(tab, "表.xlsx", R.id.document_id_down)
        waitUntil("the download") { ShadowToast.getTextOfLatestToast()?.startsWith("已下载到") == true }
        // The toast reads "已下载到 " followed by the saved path, so removing that prefix leaves the
        // file path.
        val file = File(ShadowToast.getTextOfLatestToast().removePrefix("已下载到 "))
        assertEquals("表.xlsx", file.name)
        assertTrue(file.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun deletesADocumentToTheRecycleBin() {
        server.store(token, "旧文档", "p", ByteArray(0))
        val tab = startTab()
        tools(tab, "旧文档.pptx", R.id.document_id_delete)
        waitUntil("the empty list") { tab.list.names().isEmpty() }
        assertEquals("已移到回收站", ShadowToast.getTextOfLatestToast())
        // The recycle list from the API holds the name without its extension.
        assertEquals(listOf("旧文档"), CloudService.api.recycle().await()!!.map { it.name })
    }

    @Test
    fun theServicesRefusalReachesThePageStateAndRetryLoadsAgain() {
        // Signing out before the tab opens makes the server refuse the request, and the page state
        // shows "请先登录".
        AhzyLib.logout()
        server.store(token, "报告", "w", ByteArray(0))
        val tab = startTab()
        waitUntil("the refusal") { tab.binding.appPageStateContainer.withText("请先登录") != null }

        AhzyLib.login()
        // After signing in again, the retry button loads the list anew.
        tab.binding.appPageStateContainer.withText("重试")!!.performClick()
        waitUntil("the list") { tab.list.names() == listOf("报告.docx") }
        assertEquals(null, tab.binding.appPageStateContainer.withText("请先登录"))
    }
}
