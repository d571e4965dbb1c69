package com.global.core.view.universalimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image view that loads its image from a URL. */
class UniversalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Loads the image at [url], showing the one at [thumbnailUrl] while it loads. A null or empty
     * url clears the image.
     */
    fun setUrl(url: String?, thumbnailUrl: String? = null) {
        val requests = Glide.with(this)
        if (url.isNullOrEmpty()) {
            requests.clear(this)
            setImageDrawable(null)
            return
        }
        val request = requests.load(url)
        if (thumbnailUrl.isNullOrEmpty()) {
            request.into(this)
        } else {
            request.thumbnail(requests.load(thumbnailUrl)).into(this)
        }
    }
}
