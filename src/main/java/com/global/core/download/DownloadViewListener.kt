package com.global.core.download

/** Told by a download indicator when its progress animation for an episode has ended. */
interface DownloadViewListener {
    fun onProgressAnimationEnd(episodeId: String)
}
