/*
 * Collects state and progress, which default to NONE and 0, and passes them to the injected
 * factory on build. build does not reset the fields, so a reused instance carries over earlier
 * values.
 */
package com.global.downloads.mydownloads

import com.global.db.DownloadState

class DownloadingStatusBuilderImpl(
    private val createStatus: (DownloadState, Int) -> DownloadingStatus,
) : DownloadingStatusBuilder {
    private var downloadState: DownloadState = DownloadState.NONE
    private var progress: Int = 0

    override fun downloadState(downloadState: DownloadState) =
        this.also {
            it.downloadState = downloadState
        }

    override fun progress(progress: Int) =
        this.also {
            it.progress = progress
        }

    override fun build() = createStatus(downloadState, progress)
}
