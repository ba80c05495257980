/*
 * Tests the text-recognition camera and crop screens under Robolectric, with ShadowCameraView
 * standing in for the camera device. openCamera grants the camera permission, starts
 * ExtractionFragment through its start method and builds the FragmentContainerActivity from the
 * intent that started. The shutter, flash and album buttons are then pressed, and nextPage checks
 * that the next started intent opens CropImageFragment with a picture path. The crop test starts
 * CropImageFragment directly and registers an output stream for a MediaStore URI. It then drags a
 * corner of the crop box with touch events and checks the size of the picture written there.
 */
package com.image.processing.module.text_recognition

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.ByteArrayOutputStream
import android.os.Environment
import android.os.Looper
import com.otaliastudios.cameraview.ShadowCameraView
import com.otaliastudios.cameraview.controls.Flash
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraView::class], instrumentedPackages = ["com.otaliastudios.cameraview"])
class ExtractionFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Starts the camera page as the home page does, once the camera is allowed. */
    private fun openCamera(): ExtractionFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ExtractionFragment.start(app)
        // start() queued its intent on the application; building the container from it shows the
        // fragment the intent names.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.single() as ExtractionFragment
    }

    private fun nextPage(): Intent {
        // peek leaves the intent queued; the next line then takes it off the queue. The polling
        // covers a screen started only after the click has returned.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun shutterWritesThePictureAndOpensTheCropScreen() {
        val page = openCamera()
        // Child 1 of the bottom bar is the shutter. The shadow answers it with a 640×480 JPEG
        // through CameraView's listeners.
        page.mViewBinding.toolsBottom.getChildAt(1).performClick()
        val crop = nextPage()
        assertEquals(CropImageFragment::class.java.name, crop.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val file = File(crop.getStringExtra(CropImageFragment.EXTRA_PATH)!!)
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.parentFile)
        assertTrue(file.name.endsWith(".jpg"))
        val picture = BitmapFactory.decodeFile(file.path)
        // The file keeps the shadow's 640×480 size, so the picture is written neither scaled nor
        // rotated.
        assertEquals(ShadowCameraView.WIDTH to ShadowCameraView.HEIGHT, picture.width to picture.height)
    }

    @Test
    fun flashButtonTogglesTheTorch() {
        val page = openCamera()
        val camera = page.mViewBinding.camera
        // The first press turns the torch on and the second turns it off.
        page.mViewBinding.icFlashlight.performClick()
        assertEquals(Flash.TORCH, camera.flash)
        page.mViewBinding.icFlashlight.performClick()
        assertEquals(Flash.OFF, camera.flash)
    }

    private fun picture(w: Int, h: Int): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        // Always written as picked.png, so each call replaces the previous picture.
        return File(app.cacheDir, "picked.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun albumPickOpensTheCropScreenWithTheSandboxCopy() {
        val page = openCamera()
        // without the storage permission it is asked for, and no picker opens
        page.mViewBinding.toolsBottom.getChildAt(0).performClick()
        assertEquals("请先授予存储权限", ShadowToast.getTextOfLatestToast())
        // The album button started the permission request instead of the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the picker ignores a press within 600 ms of the clock's start, as a double click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mViewBinding.toolsBottom.getChildAt(0).performClick()
        // The picker intent is queued on the application, and the picker activity is built from it
        // below.
        val pickerIntent = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, pickerIntent.component!!.className)

        // in the picker: tick the picture, then press its confirm button
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, pickerIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = picker.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().single()
        val picked = picture(300, 200)
        // Puts the generated picture into the grid's selection, as a tick by the user would.
        grid.confirmSelect(LocalMedia.generateLocalMedia(app, picked.path), false)
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()

        val crop = nextPage()
        assertEquals(CropImageFragment::class.java.name, crop.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val copy = File(crop.getStringExtra(CropImageFragment.EXTRA_PATH)!!)
        // The crop screen gets a different path with identical bytes: a copy, not the picked file
        // itself.
        assertTrue(copy.path != picked.path)
        assertTrue(copy.readBytes().contentEquals(picked.readBytes()))
    }

    @Test
    fun cropSavesThePictureOfTheCroppedSize() {
        // A 600×600 square picture.
        CropImageFragment.start(app, picture(600, 600).path)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as CropImageFragment
        val saved = ByteArrayOutputStream()
        // The saved picture is expected under MediaStore's images URI with id 1; the bytes written
        // there are decoded below.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        // the 300 dp box sits in the middle of the picture fitted into the view; its lower right
        // corner is dragged 100 px up and to the left
        val view = page.mViewBinding.cropimage
        // Scale of the picture fitted into the view's shorter side, e.g. a view 720 px wide and
        // 1000 px tall gives 1.2.
        val scale = minOf(view.width, view.height) / 600f
        // The box is 300 dp, capped at the fitted picture. At density 2 it is min(600, 720) = 600
        // px in view space.
        val box = minOf(300 * app.resources.displayMetrics.density, 600 * scale)
        // The box's lower-right corner, with the box centred in the view.
        val x = view.width / 2f + box / 2
        val y = view.height / 2f + box / 2
        // Down on the corner, then move and up 100 px further up and to the left, which shrinks
        // the box by 100 px on each side.
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x - d, y - d, 0))
        }
        val buttons = page.mViewBinding.root as android.view.ViewGroup
        (buttons.getChildAt(1) as android.view.ViewGroup).getChildAt(1).performClick()

        val out = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // Back in picture pixels: (600 − 100) / 1.2 = 416.7, rounded to 417.
        val side = Math.round((box - 100) / scale)
        assertEquals(side to side, out.width to out.height)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // A successful save shows the toast and closes the crop screen.
        assertTrue(activity.isFinishing)
    }
}
