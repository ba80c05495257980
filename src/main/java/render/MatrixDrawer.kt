/*
 * Draws a GL drawable with a combined projection, view and model matrix. draw refreshes the
 * viewport size, pushes it to the drawable, multiplies view by the drawable's model matrix and
 * then projection by that product, and passes mvpMatrix to the program. All four arrays are reused
 * on every draw.
 */
package render

import android.opengl.Matrix
import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.core.GlViewportAware
import com.otaliastudios.opengl.draw.GlDrawable
import com.otaliastudios.opengl.program.GlProgram

open class MatrixDrawer : GlViewportAware() {
    /**
     * copyOf gives each drawer its own array, so edits to these matrices never change the shared
     * identity constant.
     */
    val projectionMatrix = Egloo.IDENTITY_MATRIX.copyOf()
    val viewMatrix = Egloo.IDENTITY_MATRIX.copyOf()
    val modelViewMatrix = FloatArray(16) // result matrix
    val mvpMatrix = FloatArray(16)  // result matrix

    fun updateMatrices(drawable: GlDrawable) {
        // The result is view times model, so with column-major matrices the model transform is
        // applied to vertices first.
        Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, drawable.modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0)
    }

    fun draw(program: GlProgram, drawable: GlDrawable) {
        ensureViewportSize()
        drawable.setViewportSize(viewportWidth, viewportHeight)
        updateMatrices(drawable)
        program.draw(drawable, mvpMatrix)
    }

    companion object {
        fun prepare() {}
        fun release() {}
    }
}
