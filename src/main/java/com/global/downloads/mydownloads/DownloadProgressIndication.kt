/*
 * Declares per-episode download indication. bind gives an implementation, for one episode and show
 * type, a callback taking ProgressUpdate values and another that receives a DownloadViewListener.
 * disposeEpisode and getStateForEpisode work by episode ID, while detach takes no ID.
 */
package com.global.downloads.mydownloads

import com.global.core.download.DownloadViewListener
import com.global.core.download.ProgressUpdate
import com.global.db.DownloadState
import com.global.guacamole.download.ShowType

interface DownloadProgressIndication {
    fun bind(
        episodeId: String,
        showType: ShowType,
        progressUpdate: (ProgressUpdate) -> Unit,
        setListener: (DownloadViewListener) -> Unit
    )

    fun disposeEpisode(episodeId: String)

    fun detach()

    fun getStateForEpisode(episodeId: String): DownloadState
}
