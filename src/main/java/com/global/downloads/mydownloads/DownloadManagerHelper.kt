package com.global.downloads.mydownloads

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Wrapper abstracting usage of [DownloadManager].
 *
 * Four actions exist:
 * - Enqueue a request. Starts the download and returns the download ID.
 * - Build a single for returning the current state of an enqueued download
 * - Observe any changes to an enqueued download
 * - Cancel an enqueued download.
 */
interface DownloadManagerHelper {
    /**
     * Emits the ID of the new download. The implementation emits a sentinel ID on failure rather
     * than an error.
     */
    fun enqueue(
        url: String,
        headers: Map<String, String> = emptyMap(),
        filename: String,
        title: String,
        mimeType: String
    ): Single<Long>

    /**
     * When filename is given, a completed download is also checked against the file on disk.
     */
    fun buildDownloadingStatus(
        downloadId: Long,
        filename: String? = null
    ): Single<DownloadingStatus>

    fun observe(downloadId: Long, filename: String): Observable<DownloadingStatus>

    fun cancel(downloadId: Long)
}
