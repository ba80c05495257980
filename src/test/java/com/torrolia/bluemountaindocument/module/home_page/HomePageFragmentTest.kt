/*
 * Drives the home page inside the launcher activity HomeTabFragment, tapping its tiles by their
 * label text and checking what each one starts. The covered targets are the writer activity, the
 * image tools behind the storage permission and the gallery picker, and the montage, partition and
 * watermark pages with their pictures in the bundle. Also covered are the camera tool, the course
 * pages behind login, new and imported documents stored through CloudService, the template
 * preview, and the member page reached from the VIP dialog. Each test builds a fresh main activity
 * through home(), which the helpers then read. The helpers take intents off the shadow's
 * started-activity queue in order, so each read consumes what the previous action produced.
 */
package com.torrolia.bluemountaindocument.module.home_page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.image.processing.module.text_recognition.ExtractionFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rainy.dialog.CommonDialog
import com.image.processing.data.bean.ImageBean
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.databinding.DialogVipBinding
import com.torrolia.bluemountaindocument.module.ai.AICreateActivity
import com.torrolia.bluemountaindocument.module.document.CloudPageTest
import com.torrolia.bluemountaindocument.module.document.DocumentFragment
import com.torrolia.bluemountaindocument.module.home.HomeTabFragment
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.torrolia.bluemountaindocument.module.home_page.montage.MontageFragment
import com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment
import com.torrolia.bluemountaindocument.module.home_page.qq_course.QQCourseFragment
import com.torrolia.bluemountaindocument.module.home_page.watermark.WatermarkFragment
import com.torrolia.bluemountaindocument.module.home_page.wechat_course.WechatCourseFragment
import com.torrolia.bluemountaindocument.module.mine.member.MemberFragment
import com.torrolia.bluemountaindocument.module.preview.PreviewFragment
import com.torrolia.bluemountaindocument.module.tool.ImageOperateActivity
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab as the app starts it: the launcher activity, its first tab. */
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest : CloudPageTest() {

    /**
     * These are the two storage permissions the image tools and the import ask for, in the order
     * grant() expects them in the request.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Set by home() and read by started(), grant(), pick() and the tests, so home() has to run
     * first.
     */
    private lateinit var main: HomeTabFragment

    private fun home(): HomePageFragment {
        main = Robolectric.buildActivity(HomeTabFragment::class.java).setup().get()
        // setup() takes the activity to resumed, but the home page fragment may not be among the
        // fragments yet, so the test polls until it is.
        waitUntil("the home tab") { main.supportFragmentManager.fragments.any { it is HomePageFragment } }
        // single() fails the test if more than one HomePageFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
    }

    /**
     * Tiles are found through their label, but the click goes to the label's parent, where the
     * tile's listener sits. The !! fails the test when no view shows the text.
     */
    private fun HomePageFragment.tap(text: String) = (requireView().withText(text)!!.parent as View).performClick()

    /** The page the main screen started last, by its class name. */
    private fun started() = shadowOf(main).nextStartedActivity.let { it.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT) ?: it.component!!.className }

    /** Grants what the page asks for, as the system's permission screen hands it back; nothing else was started. */
    private fun grant(vararg permissions: String) {
        // The permission request appears as an activity started for result, with the requested
        // names under the platform's extra.
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(permissions.toList(), ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        // The same request also sits in the plain started queue. Taking it and then asserting the
        // queue is empty proves nothing else was started before the grant.
        assertEquals(ask.intent, shadowOf(main).nextStartedActivity)
        assertNull(shadowOf(main).nextStartedActivity)
        // The grant is recorded on the application shadow before the result is delivered, so a
        // permission check inside the callback sees it held.
        shadowOf(app).grantPermissions(*permissions)
        // A zero-filled IntArray is PERMISSION_GRANTED for every requested permission.
        main.onRequestPermissionsResult(ask.requestCode, arrayOf(*permissions), IntArray(permissions.size))
    }

    /** Hands [files] over as the gallery picker, once opened by [open], does; answers how many it takes. */
    private fun pick(open: () -> Unit, vararg files: File): Int {
        // Sleeps 600 ms and then zeroes DoubleUtils' static lastClickTime by reflection, so the
        // library's repeated-click check does not swallow this open.
        SystemClock.sleep(600)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        open()
        // The picker activity must be the next start. Reading it also removes it from the queue,
        // so the caller's next read gets the screen the result leads to.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        // The selector config the page filled in when opening the picker holds the result
        // listener. Calling it hands over each file as a PNG LocalMedia whose realPath is the file
        // path.
        config.onResultCallListener.onResult(files.mapTo(ArrayList()) { LocalMedia.generateLocalMedia(it.path, "image/png").apply { realPath = it.path } })
        // Returns the count the page configured, e.g. 2 for the montage tile.
        return config.maxSelectNum
    }

    /**
     * Builds a 40 x 20 PNG that is solid red, since the right half defaults to the left colour.
     */
    private fun picture(name: String) = PageTestSupport.picture(name, 40, 20, 0xFFFF0000.toInt())

    @Test
    fun aCategoryOfTheGridOpensTheWriterInMode3() {
        val grid = home().binding.rvAiCreate
        // Waits for 6 categories. The second one must reach AICreateActivity as
        // AICreateCategory(2, "工作总结") with type 3.
        waitUntil("the categories") { grid.adapter!!.itemCount == 6 }
        grid.row(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AICreateActivity::class.java.name, intent.component!!.className)
        // The default of 0 makes a missing extra fail the comparison with 3.
        assertEquals(3, intent.getIntExtra("aICreateType", 0))
        assertEquals(AICreateCategory(2, "工作总结"), intent.getSerializableExtra("aICreateCategory"))
    }

    @Test
    fun anImageToolAsksForStorageThenPicksThePictureForImageOperate() {
        val page = home()
        val file = picture("a.png")
        // Without the permission, the tap first requests storage. grant() answers inside the same
        // open block, and only then does the picker start, which pick() asserts.
        pick({ page.tap("图片压缩"); grant(*storage) }, file)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageOperateActivity::class.java.name, intent.component!!.className)
        // Comparing pairs checks the picked path and the tool's type 1 in one assertion.
        assertEquals(file.path to 1, intent.getStringExtra("path") to intent.getIntExtra("type", 0))

        // with the permission held the picker opens at once; the tool's number goes along
        pick({ page.tap("图片旋转") }, file)
        // Now that the permission is held, the rotate tile opens the picker directly and sends
        // type 4.
        assertEquals(4, shadowOf(main).nextStartedActivity.getIntExtra("type", 0))
    }

    @Test
    fun montagePartitionAndWatermarkGetTheirPicturesInTheBundle() {
        val page = home()
        // Each triple holds a tile's label, how many pictures its picker takes, and the page it
        // must open.
        for ((text, count, screen) in listOf(Triple("图片拼接", 2, MontageFragment::class), Triple("图片分割", 1, PartitionFragment::class),
            Triple("添加水印", 1, WatermarkFragment::class))) {
            val files = (1..count).map { picture("$it.png") }.toTypedArray()
            // pick() returns maxSelectNum, so this checks the picker was set up for exactly count
            // files before they are handed back.
            assertEquals(count, pick({ page.tap(text) }, *files))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
            // The ImageBean paths must match the picked files in order.
            assertEquals(files.map { it.path }, intent.getParcelableArrayListExtra<ImageBean>("INTENT_PUZZLE_IMAGEBEAN_LIST")!!.map { it.path })
        }
    }

    @Test
    fun theCameraOpensOnceItsPermissionIsGranted() {
        home().tap("文字提取")
        // The toast appears on the tap itself, before any grant.
        assertEquals("请先授予相机权限", ShadowToast.getTextOfLatestToast())
        grant(Manifest.permission.CAMERA)
        // started() prefers the container's fragment extra, so the camera tool resolves to
        // ExtractionFragment's name.
        assertEquals(ExtractionFragment::class.java.name, started())
    }

    @Test
    fun theCoursePagesOpenAfterTheLoginCheck() {
        AhzyLib.logout()
        val page = home()
        page.tap("QQ 文件导入")
        // Logged out, the first course tile goes through the login screen, and the page is started
        // once logIn signs in.
        PageTestSupport.logIn(main)
        assertEquals(QQCourseFragment::class.java.name, started())
        page.tap("微信文件导入")
        // Now logged in, the second tile starts its page directly. A login screen in the queue
        // would make started() return a different name.
        assertEquals(WechatCourseFragment::class.java.name, started())
    }

    @Test
    fun aNewDocumentIsCreatedInTheCloudAndOpensInTheEditor() {
        // With the permission granted up front, the tap goes straight to creating the document.
        shadowOf(app).grantPermissions(*storage)
        home().tap("表格")
        // Creation goes through the cloud service, hence the wait. peek leaves the intent in the
        // queue for the next line.
        waitUntil("the editor") { shadowOf(main).peekNextStartedActivity() != null }
        val editor = shadowOf(main).nextStartedActivity
        assertEquals(CheckFileFragment::class.java.name, editor.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val created = CloudService.api.documents("s").await()!!.single()
        // The new document must be the only one under "s", named "新建表格", and its id must be the
        // INTENT_ID handed to the editor.
        assertEquals("新建表格" to created.id.toString(), created.name to editor.getStringExtra("INTENT_ID"))
    }

    /** Taps import as a member with the storage permission and hands [file] over as the system file picker does. */
    private fun import(file: File): HomePageFragment {
        // Posts a user with mStatus true to the global user live data, so the import passes its
        // membership check.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(1L, "会员", null, mStatus = true)
        shadowOf(app).grantPermissions(*storage)
        val page = home()
        page.tap("导入文档")
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The GET_CONTENT picker must be the only start. Its result returns the file's Uri as
        // RESULT_OK data.
        assertEquals(pick.intent, shadowOf(main).nextStartedActivity)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return page
    }

    @Test
    fun anImportedDocumentGoesToTheCloudAndTheDocumentsTabShows() {
        // Writes a three-byte .docx to the cache. The copy in filesDir must hold the same bytes.
        val file = File(app.cacheDir, "计划.docx").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        import(file)
        // After a successful import the main screen switches to tab index 1, the documents tab.
        waitUntil("the documents tab") { main.mViewBinding.tabhost.currentTab == 1 }
        assertTrue(main.supportFragmentManager.fragments.any { it is DocumentFragment && it.isVisible })
        val stored = CloudService.api.documents("w").await()!!.single()
        // The stored name is the file name without its extension.
        assertEquals("计划", stored.name)
        assertTrue(File(app.filesDir, "计划.docx").readBytes().contentEquals(byteArrayOf(5, 6, 7)))
    }

    @Test
    fun importRefusesAnUnknownTypeAndAFileOver100M() {
        import(File(app.cacheDir, "notes.xyz").apply { writeText("?") })
        // An unknown extension is refused with the open-failure toast.
        assertEquals("文件打开失败!", ShadowToast.getTextOfLatestToast())

        // setLength makes the file 100 * 1024 * 1024 + 1 bytes, one byte over the limit, without
        // writing its contents.
        val big = File(app.cacheDir, "big.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(100L * 1024 * 1024 + 1) } }
        import(big)
        assertEquals("文件不可大于100M!", ShadowToast.getTextOfLatestToast())
        // Removes the big file and any copy in filesDir, so no 100 MB file outlives the test.
        File(app.filesDir, "big.pdf").delete()
        big.delete()
        // Neither refused file reached the cloud listing, and the main screen stayed on tab 0.
        assertEquals(emptyList<Any>(), CloudService.api.documents("").await())
        assertEquals(0, main.mViewBinding.tabhost.currentTab)
    }

    @Test
    fun importAsksALoggedOutUserToLogInAndThenNeedsMembership() {
        AhzyLib.logout()
        shadowOf(app).grantPermissions(*storage)
        home().tap("导入文档")
        // After signing in, the user is not a VIP, so the import stops there and no file picker is
        // started.
        PageTestSupport.logIn(main)
        assertFalse(AhzyLib.isVip(app))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun openPreviewShowsTheTemplateOnItsPreviewPage() {
        val template = CloudService.api.templates("w", "", "").await()!!.first()
        // The first template the service lists goes to openPreview. The PreviewFragment's view
        // model must then hold that same template.
        home().openPreview(template)
        assertEquals(template, startedPage<PreviewFragment>().viewModel.template)
    }

    @Test
    fun theVipDialogLeadsToTheMemberPage() {
        val page = home()
        page.tap("开通会员，解锁全部功能")
        // The dialog is added as a child fragment of the page, after the tap, hence the wait.
        waitUntil("the dialog") { page.childFragmentManager.fragments.any { it is CommonDialog<*> } }
        @Suppress("UNCHECKED_CAST")
        val dialog = page.childFragmentManager.fragments.single() as CommonDialog<DialogVipBinding>
        dialog.binding.payBtn.performClick()
        // Reads the started intent only after the dialog has been removed.
        waitUntil("the dialog closed") { !dialog.isAdded }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MemberFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // The member page receives the first of AhzyLib's goods as its good info.
        assertEquals(AhzyLib.goods().first(), intent.getSerializableExtra(MemberFragment.EXTRA_GOOD_INFO))
    }
}
