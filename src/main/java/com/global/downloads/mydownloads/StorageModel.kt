package com.global.downloads.mydownloads

import android.os.Environment
import android.webkit.MimeTypeMap
import com.global.core.IFileUtils
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Where downloaded episodes live on the device: each is fetched by the system download manager into
 * the shared Podcasts folder under its own file name, and removed from both again on delete.
 */
class StorageModel(
    private val downloadManagerHelper: DownloadManagerHelper,
    private val fileUtils: IFileUtils,
) {

    /** Queues [url] into the file [filename]; emits the download id and the file's path. */
    fun enqueueDownload(url: String, headers: Map<String, String>, filename: String, title: String): Single<Pair<Long, String>> {
        val filePath = File(downloadsDirectory(), filename).path
        return downloadManagerHelper.enqueue(url, headers, filePath, title, mimeTypeOf(url)).map { it to filePath }
    }

    /** Queues a failed episode again into the file it had; emits the new download id. */
    fun retryDownloadFile(episode: DownloadEpisodeFailed): Single<Long> =
        downloadManagerHelper.enqueue(episode.remoteUrl, emptyMap(), episode.filePath, episode.title, mimeTypeOf(episode.remoteUrl))

    fun getDownloadingStatus(downloadManagerId: Long, filePath: String): Observable<DownloadingStatus> =
        downloadManagerHelper.observe(downloadManagerId, filePath)

    /** Cancels the download and deletes whatever of its file is on the device. */
    fun deleteFromDownloads(downloadManagerId: Long, filePath: String) {
        downloadManagerHelper.cancel(downloadManagerId)
        if (filePath.isNotEmpty()) {
            val size = fileUtils.getFileSize(filePath)
            if (File(filePath).delete()) logger.d("StorageModel - deleted $filePath, $size bytes freed")
        }
    }

    private fun downloadsDirectory(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS)

    private fun mimeTypeOf(url: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)) ?: "audio/mpeg"
}
