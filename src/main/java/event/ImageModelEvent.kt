package event

import com.image.processing.data.bean.ImageBean

/**
 * Posted on EventBus when a picture is chosen to become a sticker of the editor (BeautifyPictureFragment).
 */
class ImageModelEvent(val imageBean: ImageBean)
