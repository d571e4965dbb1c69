package com.global.core.download

import com.global.db.DownloadState

/**
 * What a download indicator shows for one episode: the icon's state, the progress circle's state
 * and percentage, whether the circle is shown and whether the change is animated.
 */
data class ProgressUpdate(
    val episodeId: String,
    var iconState: DownloadState,
    val progressState: DownloadState,
    val currentProgress: Int,
    var circleVisible: Boolean,
    var animate: Boolean = false,
) {
    /** The download's own state, whichever icon is still shown. */
    val state: DownloadState get() = progressState
}
