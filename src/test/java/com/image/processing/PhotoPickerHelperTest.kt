/*
 * Drives PhotoPickerHelper's compression, segmentation and camera text-extraction entry points end
 * to end under Robolectric with native graphics. For pickers, the helper starts the picture
 * selector; pick then calls the selector's result listener with the file, and the helper starts a
 * FragmentContainerActivity, which the test builds from that intent. Every built activity goes
 * into controllers so closeActivities tears them down, newest first. The camera test answers the
 * permission request by hand and then expects the extraction page.
 */
package com.image.processing

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.module.image_compression.ImageCompressionFragment
import com.image.processing.module.text_recognition.ExtractionFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Random

/** The image module's entry points for compression, segmentation and the text-extraction camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPickerHelperTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() = controllers.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Runs the tasks queued on the main looper, so posted UI work happens before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controllers += it }.get()

    /** A noisy picture, which a PNG keeps large. */
    private fun photo(): File = File(app.cacheDir, "photo.png").apply {
        // A fixed seed gives the same picture every run; random red and blue in every pixel leave
        // PNG little to shrink, so a compressed copy comes out much smaller.
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 200) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), 120, random.nextInt(256)))
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens a picker and hands [file] over as the gallery picker does. */
    private fun pick(host: AppCompatActivity, open: (AppCompatActivity) -> Unit, file: File) {
        // Sleeps and zeroes DoubleUtils' last click time so its repeated-tap guard does not
        // swallow the open call.
        SystemClock.sleep(700)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        open(host)
        // Only checks that the selector was asked for; its activity is never built.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // Both the path and compressPath point to the file, so whichever the helper reads is the
        // picked picture.
        val media = LocalMedia.generateLocalMedia(file.path, "image/png").apply { compressPath = file.path }
        // Delivers the result the way the selector does after a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun compressionSavesASmallerPictureWithItsHistoryRow() {
        val host = host()
        val original = photo()
        pick(host, { PhotoPickerHelper.openCompressPicker(it) }, original)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { controllers += it }.get()
        val page = activity.supportFragmentManager.fragments.single() as ImageCompressionFragment
        // Setting progress must update the quality label; exactly one view must read "压缩质量：30".
        page.mViewBinding.qualityBar.progress = 30
        idle()
        val texts = ArrayList<View>().also { page.requireView().findViewsWithText(it, "压缩质量：30", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, texts.size)

        page.compressImage()
        // Polls for up to 500 x 20 ms = 10 s, draining the looper each time, because the page
        // finishes only once compression completes.
        repeat(500) { if (!activity.isFinishing) { Thread.sleep(20); idle() } }
        // The latest toast goes into the failure message to show why the page stayed open.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), activity.isFinishing)
        val row = LitePal.findAll(ImageProcessingHistoryTable::class.java).single()
        // Compression writes a history row of type 4.
        assertEquals(4, row.type)
        val saved = File(row.path!!)
        // Under half the original size, yet the dimensions stay 300 x 200.
        assertTrue("${saved.length()} < ${original.length()}", saved.length() < original.length() / 2)
        assertEquals(300 to 200, BitmapFactory.decodeFile(saved.path).let { it.width to it.height })
    }

    @Test
    fun segmentationOpensThePartitionScreenOnThePickedPicture() {
        val host = host()
        val picture = photo()
        pick(host, { PhotoPickerHelper.openSegmentationPicker(it) }, picture)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { controllers += it }.get()
        val page = activity.supportFragmentManager.fragments.single() as PartitionFragment
        // The partition page's view model must hold the picked file's path.
        assertEquals(picture.path, page.viewModel.imagePath)
    }

    @Test
    fun cameraPermissionIsAskedAndOnceGrantedTheExtractionCameraOpens() {
        val host = host()
        PhotoPickerHelper.requestCameraAndExtract(host)
        // The permission request is the one activity started for a result.
        val ask = shadowOf(host).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.action)
        assertEquals(listOf(Manifest.permission.CAMERA), ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        // the request is the only page started: the camera waits for the answer
        assertEquals(ask.intent, shadowOf(host).nextStartedActivity)
        // After the request the queue of started activities is empty.
        assertNull(shadowOf(host).nextStartedActivity)

        // The permission is granted on the shadow application before the result is delivered, so a
        // later permission check also passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        host.onRequestPermissionsResult(ask.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // The started page names the extraction fragment in its extra.
        assertEquals(ExtractionFragment::class.java.name, shadowOf(host).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}
