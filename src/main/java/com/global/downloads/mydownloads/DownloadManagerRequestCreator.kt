/*
 * Declares the factory step that turns a URL, headers, file name, title, MIME type and the
 * metered-network flag into a system DownloadManager.Request; DownloadManagerHelperImpl calls it
 * after redirect resolution.
 */
package com.global.downloads.mydownloads

import android.app.DownloadManager

/**
 * Creates a [DownloadManager.Request] specific to the application.
 */
interface DownloadManagerRequestCreator {
    fun createRequest(
        url: String,
        headers: Map<String, String> = emptyMap(),
        filename: String,
        title: String,
        mimeType: String,
        isAllowedOverMetered: Boolean
    ): DownloadManager.Request
}
