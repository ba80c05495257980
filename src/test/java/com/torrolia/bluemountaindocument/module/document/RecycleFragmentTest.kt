/*
 * Tests RecycleFragment, the recycle bin page, against the CloudPageTest server. startBin stores
 * two Word documents and moves each one to the bin through the API. It then opens the page and
 * waits until it lists "二.docx" above "一.docx". The tests pick rows by tapping them, then restore
 * or permanently delete them, and check toasts, dialogs and both server lists read back through
 * CloudService.api.
 */
package com.torrolia.bluemountaindocument.module.document

import android.view.Gravity
import android.widget.TextView
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.document.recycle.RecycleFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecycleFragmentTest : CloudPageTest() {

    /** The recycle bin, as the mine tab opens it, holding "一" and "二". */
    private fun startBin(): RecycleFragment {
        // store returns the new id, and delete moves that document to the bin. await blocks until
        // the server answers.
        for (name in listOf("一", "二")) CloudService.api.delete(server.store(token, name, "w", ByteArray(0))).await()
        RecycleFragment.start(app)
        val bin = startedPage<RecycleFragment>()
        waitUntil("the bin") { bin.binding.recyclerView.names() == listOf("二.docx", "一.docx") }
        return bin
    }

    private fun documents() = CloudService.api.documents("").await()!!.map { it.name }

    private fun bin() = CloudService.api.recycle().await()!!.map { it.name }

    @Test
    fun restoresTheChosenDocuments() {
        val bin = startBin()
        bin.binding.recycleRestore.performClick()
        // Restoring with no row chosen is refused with a toast.
        assertEquals("请选择文档", ShadowToast.getTextOfLatestToast())

        // Row 1 is "一.docx".
        bin.binding.recyclerView.row(1).performClick()
        bin.binding.recycleRestore.performClick()
        // The restore happens without pressing anything: the list and the server change while this
        // centred notice is still showing, and tapping its cancel view only closes it.
        val ok = dialogView(R.id.cancel)
        assertEquals(Gravity.CENTER, (ok as TextView).gravity)
        waitUntil("the bin without it") { bin.binding.recyclerView.names() == listOf("二.docx") }
        // The restored document is back in the document list, under its name without an extension.
        assertEquals(listOf("一"), documents())
        ok.performClick()
        waitUntil("the notice closed") { !latestDialog().isShowing }
    }

    @Test
    fun deletesTheChosenDocumentsForGoodAfterConfirming() {
        val bin = startBin()
        bin.binding.recyclerView.row(0).performClick()
        bin.binding.recyclerView.row(1).performClick()
        bin.binding.recycleDelete.performClick()
        // dialog_close cancels the deletion, so both documents stay in the bin.
        dialogView(R.id.dialog_close).performClick()
        waitUntil("the dialog closed") { !latestDialog().isShowing }
        assertEquals(listOf("二", "一"), bin())

        // The selection survives the cancel. Confirming with dialog_notarize removes both
        // documents from the bin and from the document list.
        bin.binding.recycleDelete.performClick()
        dialogView(R.id.dialog_notarize).performClick()
        waitUntil("the empty bin") { bin.binding.appPageStateContainer.withText("回收站是空的") != null }
        assertEquals("已彻底删除", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), bin() + documents())
    }
}
