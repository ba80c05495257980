package com.image.processing.module.text_recognition

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import com.otaliastudios.cameraview.ShadowCameraView
import com.otaliastudios.cameraview.controls.Flash
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraView::class], instrumentedPackages = ["com.otaliastudios.cameraview"])
class ExtractionFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Starts the camera page as the home page does, once the camera is allowed. */
    private fun openCamera(): ExtractionFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ExtractionFragment.start(app)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.single() as ExtractionFragment
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun nextPage(): Intent {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun shutterWritesThePictureAndOpensTheCropScreen() {
        val page = openCamera()
        page.mViewBinding.toolsBottom.getChildAt(1).performClick()
        val crop = nextPage()
        assertEquals(CropImageFragment::class.java.name, crop.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val file = File(crop.getStringExtra(CropImageFragment.EXTRA_PATH)!!)
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.parentFile)
        assertTrue(file.name.endsWith(".jpg"))
        val picture = BitmapFactory.decodeFile(file.path)
        assertEquals(ShadowCameraView.WIDTH to ShadowCameraView.HEIGHT, picture.width to picture.height)
    }

    @Test
    fun flashButtonTogglesTheTorch() {
        val page = openCamera()
        val camera = page.mViewBinding.camera
        page.mViewBinding.icFlashlight.performClick()
        assertEquals(Flash.TORCH, camera.flash)
        page.mViewBinding.icFlashlight.performClick()
        assertEquals(Flash.OFF, camera.flash)
    }
}
