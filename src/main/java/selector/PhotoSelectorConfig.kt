/*
 * Holds picker options in private fields behind read-only properties, which change only through
 * chained setters that return the same config.
 */
package selector

/**
 * What the gallery picker (com.image.processing.util.PhotoSelectorUtil) offers: how many pictures, the
 * camera, compression and GIFs.
 */
class PhotoSelectorConfig {
    private var multiple = false
    /**
     * Starts at 1 and is kept as given, whether or not multiple selection is on.
     */
    private var max = 1
    private var camera = false
    private var compress = false
    private var gif = false

    val multipleSelect: Boolean get() = multiple
    val maxSelectCount: Int get() = max
    val showCamera: Boolean get() = camera
    val compressEnabled: Boolean get() = compress
    val showGif: Boolean get() = gif

    /**
     * Each setter returns this, e.g.
     * PhotoSelectorConfig().setMultipleSelect(true).setMaxSelectCount(9).
     */
    fun setMultipleSelect(multipleSelect: Boolean) = apply { multiple = multipleSelect }

    fun setMaxSelectCount(maxSelectCount: Int) = apply { max = maxSelectCount }

    fun setShowCamera(showCamera: Boolean) = apply { camera = showCamera }

    fun setCompressEnabled(compressEnabled: Boolean) = apply { compress = compressEnabled }

    fun setShowGif(showGif: Boolean) = apply { gif = showGif }
}
