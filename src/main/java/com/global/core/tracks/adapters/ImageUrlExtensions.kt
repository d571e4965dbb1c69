package com.global.core.tracks.adapters

import com.global.core.view.universalimageview.UniversalImageView
import com.global.guacamole.playback.tracks.data.IImageUrl

/** Loads [url] at this view's width, showing [thumbnailUrl] while it loads. */
fun UniversalImageView.setUrl(url: IImageUrl?, thumbnailUrl: IImageUrl? = null) {
    setUrl(url?.getImageUrl(width), thumbnailUrl?.getImageUrl(width))
}
