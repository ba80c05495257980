/*
 * Checks that updateMatrices combines a GlRect's model matrix with the drawer's view and
 * projection matrices, model first.
 */
package render

import android.opengl.Matrix
import com.otaliastudios.opengl.draw.GlRect
import com.otaliastudios.opengl.extensions.translate
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixDrawerTest {

    @Test
    fun mvpAppliesModelThenViewThenProjection() {
        val drawer = MatrixDrawer()
        val rect = GlRect()
        rect.modelMatrix.translate(1f, 0f, 0f)
        drawer.viewMatrix.translate(0f, 2f, 0f)
        Matrix.scaleM(drawer.projectionMatrix, 0, 2f, 2f, 1f)
        drawer.updateMatrices(rect)
        val point = FloatArray(4)
        Matrix.multiplyMV(point, 0, drawer.mvpMatrix, 0, floatArrayOf(0f, 0f, 0f, 1f), 0)
        // The origin goes to (1,0,0) after the model matrix, (1,2,0) after the view matrix and
        // (2,4,0) after the projection; scaling first would give (1,2,0).
        assertArrayEquals(floatArrayOf(2f, 4f, 0f, 1f), point, 1e-5f)
    }
}
