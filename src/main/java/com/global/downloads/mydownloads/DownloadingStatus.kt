/*
 * Holds a download's state and progress, with derived flags for completion and for a terminal
 * state (DONE or either failure). The companion resolves a DownloadingStatusBuilder through Koin,
 * so the dependency graph must provide one before builder or the COMPLETE, FAILED and NONE presets
 * are used. Each preset getter builds a new value on every read.
 */
package com.global.downloads.mydownloads

import com.global.db.DownloadState

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class DownloadingStatus(
    val downloadState: DownloadState,
    val progress: Int,
) {
    val isComplete: Boolean get() = downloadState == DownloadState.DONE

    /** Finished or failed: no further progress comes for this download. */
    val isTerminal: Boolean
        get() = isComplete || downloadState == DownloadState.FAILED_UNKNOWN ||
            downloadState == DownloadState.FAILED_INSUFFICIENT_SPACE

    companion object : KoinComponent {
        fun builder(): DownloadingStatusBuilder = get()

        val COMPLETE: DownloadingStatus
            get() = builder()
                .downloadState(DownloadState.DONE)
                .progress(100)
                .build()

        val FAILED: DownloadingStatus
            get() = builder()
                .downloadState(DownloadState.FAILED_UNKNOWN)
                .progress(0)
                .build()
        val NONE: DownloadingStatus
            get() = builder()
                .downloadState(DownloadState.NONE)
                .progress(0)
                .build()
    }
}
