package com.global.downloads.mydownloads

import android.app.DownloadManager
import android.net.Uri
import java.io.File

/**
 * Builds the app's download requests: the headers go with the request, the file is written to
 * [filename] (a path on the device), and the system notification shows progress and completion.
 */
internal class DownloadManagerRequestCreatorImpl : DownloadManagerRequestCreator {

    override fun createRequest(
        url: String,
        headers: Map<String, String>,
        filename: String,
        title: String,
        mimeType: String,
        isAllowedOverMetered: Boolean
    ): DownloadManager.Request =
        DownloadManager.Request(Uri.parse(url))
            .apply { headers.forEach { (name, value) -> addRequestHeader(name, value) } }
            .setTitle(title)
            .setMimeType(mimeType)
            .setDestinationUri(Uri.fromFile(File(filename)))
            .setAllowedOverMetered(isAllowedOverMetered)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
}
