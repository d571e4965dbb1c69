package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * Drawable and request of an image.
 */
sealed class ImageContent {
    /**
     * The drawable of the image.
     */
    abstract fun getPlaceholderDrawable(): Drawable

    /**
     * The request used to load the image.
     */
    abstract fun getImageRequest(): ImageRequest
}
