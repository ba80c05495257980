package render

import com.otaliastudios.opengl.program.c
import drawables.GlDrawable
import gl.GlMatrices
import gl.ViewportAware
import math.MatrixOps

open class MatrixDrawer : ViewportAware() {
    val projectionMatrix = MatrixOps.copy(GlMatrices.IDENTITY_MATRIX)
    val viewMatrix = MatrixOps.copy(GlMatrices.IDENTITY_MATRIX)
    val modelViewMatrix = FloatArray(16) // result matrix
    val mvpMatrix = FloatArray(16)  // result matrix

    fun updateMatrices(drawable: GlDrawable) {
        // Order matters: modelView = view × model, then mvp = projection × modelView, so the
        // drawable's model transform is applied first.
        MatrixOps.multiply(modelViewMatrix, viewMatrix, drawable.modelMatrix())
        MatrixOps.multiply(mvpMatrix, projectionMatrix, modelViewMatrix)
    }

    fun draw(program: c, drawable: GlDrawable) {
        // Viewport size is settled before the drawable receives it and before the matrices are
        // rebuilt for this draw.
        ensureViewportSize()
        drawable.setViewportSize(viewportWidth(), viewportHeight())
        updateMatrices(drawable)
        program.f(drawable, mvpMatrix)
    }

    companion object {
        fun prepare() {}
        fun release() {}
    }
}
