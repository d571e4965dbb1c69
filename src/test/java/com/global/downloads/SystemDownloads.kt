package com.global.downloads

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import java.io.File
import java.net.URL
import org.robolectric.Shadows.shadowOf

/**
 * Plays the system download service's part for the first request the app handed to it: fetches
 * the file to the request's destination and reports the download complete. Returns the file's path.
 */
fun completeSystemDownload(context: Context): String {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val id = downloadManager.query(DownloadManager.Query())
        .use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
    val request = shadowOf(shadowOf(downloadManager).getRequest(id))
    val bytes = URL(request.uri.toString()).readBytes()
    val path = request.destination.path!!
    File(path).apply { parentFile?.mkdirs() }.writeBytes(bytes)
    request.totalSize = bytes.size.toLong()
    request.bytesSoFar = bytes.size.toLong()
    request.status = DownloadManager.STATUS_SUCCESSFUL
    context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    return path
}
