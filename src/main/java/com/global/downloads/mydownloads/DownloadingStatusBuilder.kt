/*
 * Fluent builder contract for DownloadingStatus. The setters return the builder for chaining, and
 * build produces the value.
 */
package com.global.downloads.mydownloads

import com.global.db.DownloadState

interface DownloadingStatusBuilder {
    fun progress(progress: Int): DownloadingStatusBuilder

    fun build(): DownloadingStatus

    fun downloadState(downloadState: DownloadState): DownloadingStatusBuilder
}
