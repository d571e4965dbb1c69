package com.global.ads.startup.views.exoplayer.model

/** A player's size in pixels. */
data class Dimension(val width: Int, val height: Int) {
    /** width × height; 0 while the view is not measured. */
    val area: Long
        get() = width.toLong() * height
}
