package com.global.guacamole.playback.tracks.data

/** An image whose URL may depend on the width it is shown at, in pixels. */
interface IImageUrl {
    fun getImageUrl(width: Int): String

    companion object {
        /** No image: an empty URL at every width. */
        val EMPTY: IImageUrl = IImageUrl("")

        /** An image with one URL for every width. */
        operator fun invoke(url: String): IImageUrl = FixedImageUrl(url)

        /** True when both are null or give the same URL. */
        fun EQUALS(first: IImageUrl?, second: IImageUrl?): Boolean =
            if (first == null || second == null) first === second else first.getImageUrl(0) == second.getImageUrl(0)
    }

    private data class FixedImageUrl(val url: String) : IImageUrl {
        override fun getImageUrl(width: Int): String = url
    }
}
