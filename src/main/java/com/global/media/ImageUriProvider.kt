package com.global.media

import android.net.Uri

/** The local Uri of an image url: the cached file when there is one, else a placeholder while it loads. */
interface ImageUriProvider {
    fun resolveOrFetch(url: String?, onFetchFinished: (Uri) -> Unit): Uri
}
