/*
 * Drives Android's DownloadManager for content downloads. download resolves a redirect, enqueues a
 * request and emits the id, or -1 on any failure. observe merges a one-second timer with a per-id
 * subject that the completion receiver signals, and queries the download's row on each tick until
 * the state is DONE. downloadSubjectMap links observe and the receiver registered in init: both
 * call putIfAbsent, so whichever comes first creates the subject for an id and the other reuses
 * it. cancel removes both the map entry and the download.
 */
package com.sylerio.guacamole.storage

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import androidx.core.content.ContextCompat
import com.global.core.analytics.AnalyticsLogger
import com.global.core.download.DownloadException
import com.global.core.download.DownloadingStatus
import com.global.db.DownloadState
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.data.putIfAbsent
import com.global.logger.api.android_logger.Logger
import com.sylerio.guacamole.repository.IRedirectRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Download manager helper implementation to deal with Android's Download Manager when downloading content.
 */
class DownloadManagerHelper(
    context: Context,
    private val redirectRepository: IRedirectRepository,
    private val preferences: Preferences,
    private val analyticsLogger: AnalyticsLogger,
    private val downloadManager: DownloadManager,
    private val requestCreator: IDownloadManagerRequestCreator
) : IDownloadManagerHelper {

    /**
     * Keyed by download id; entries are added by observe or the receiver and removed only by
     * cancel.
     */
    private val downloadSubjectMap: MutableMap<Long, PublishSubject<Any>> = mutableMapOf()

    init {
        // Registered in the constructor, so completion broadcasts reach downloadSubjectMap even
        // for ids that observe has not been called for yet.
        ContextCompat.registerReceiver(
            context,
            InternalDownloadStatusReceiver(),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Initialize a download request with the [url], [filename], [title], [mimeType] of the desired
     * resource.
     */
    override fun download(url: String, filename: String, title: String, mimeType: String): Single<Long> {
        // Errors from the redirect lookup, request creation or enqueue are logged and become -1,
        // so this Single does not error.
        return redirectRepository.getRedirectUrl(url)
            .map { requestCreator.createDownloadRequest(it, filename, title, mimeType) }
            .map { downloadManager.enqueue(it) }
            .onErrorReturn { error ->
                analyticsLogger.logException(Exception("Failed to download $title", error))
                -1L
            }
    }

    /**
     * Cancel the download associated with [downloadId].
     *
     * Also handle deleting the file as necessary, and all listeners.
     */
    override fun cancel(downloadId: Long) {
        // -1 is the id that download emits on failure, so nothing was enqueued.
        if (downloadId == -1L) return
        downloadSubjectMap.remove(downloadId)
        downloadManager.remove(downloadId)
    }

    /**
     * Return an observable to listen to progress changes for the download identified by [downloadId].
     */
    override fun observe(downloadId: Long, filename: String): Observable<DownloadingStatus> {
        // The interval emits at once and then every second, and the subject emits on each
        // completion broadcast; every emission runs a fresh query. takeUntil passes the DONE
        // status through before completing, and an error from the query ends the stream.
        return Observable.merge(
            Observable.interval(0, 1, TimeUnit.SECONDS),
            downloadSubjectMap.putIfAbsent(downloadId) { PublishSubject.create() }
        )
            .flatMapSingle { buildDownloadingStatus(downloadId, filename) }
            .takeUntil { item -> item.downloadState == DownloadState.DONE }
            .distinctUntilChanged()
    }

    /**
     * The query runs when this method is called, not on subscription; use closes the cursor on
     * every return path.
     */
    fun buildDownloadingStatus(downloadId: Long, filename: String? = null): Single<DownloadingStatus> {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            cursor?.takeIf(Cursor::moveToFirst) ?: return Single.error(DownloadException(DownloadState.FAILED_UNKNOWN))

            // Failed downloads, and successful ones whose file is missing, return an error before
            // any progress is read.
            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                // For example, a reason of ERROR_INSUFFICIENT_SPACE gives
                // FAILED_INSUFFICIENT_SPACE, and any other reason gives FAILED_UNKNOWN.
                DownloadManager.STATUS_FAILED -> return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)).let { reason ->
                    val state = if (reason == DownloadManager.ERROR_INSUFFICIENT_SPACE) {
                        DownloadState.FAILED_INSUFFICIENT_SPACE
                    } else {
                        DownloadState.FAILED_UNKNOWN
                    }

                    return Single.error(DownloadException(state))
                }

                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Checked only when a filename is passed, as observe does. On a missing file
                    // the download entry is removed and the exception is logged before the error
                    // is returned.
                    if (filename != null && !File(filename).exists()) {
                        downloadManager.remove(downloadId)
                        analyticsLogger.logException(Exception("Download complete but file does not exist"))
                        return Single.error(Exception("Download complete but file does not exist"))
                    }
                }
            }

            val bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

            // Whole percentage, truncated: 250 of 1000 bytes gives 25. A total of 0 or an unknown
            // total (-1) reports 0.
            return Single.just(
                DownloadingStatus.builder()
                    .progress(if (totalSize <= 0) 0 else (bytesSoFar / totalSize.toFloat() * 100).toInt())
                    .downloadState(
                        when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_PENDING -> DownloadState.PENDING
                            DownloadManager.STATUS_PAUSED -> DownloadState.PAUSED
                            DownloadManager.STATUS_RUNNING -> DownloadState.RUNNING
                            DownloadManager.STATUS_SUCCESSFUL -> DownloadState.DONE
                            DownloadManager.STATUS_FAILED -> DownloadState.FAILED_UNKNOWN
                            else -> DownloadState.NONE
                        }
                    )
                    .build()
            )
        }
    }

    /**
     * Reads EXTRA_DOWNLOAD_ID with a default of 0 and signals that id's subject. If no one is
     * subscribed yet, the PublishSubject drops the signal and only the created entry remains.
     */
    inner class InternalDownloadStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            downloadSubjectMap.putIfAbsent(
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
            ) { PublishSubject.create() }
                .onNext(Any())
        }
    }

    companion object {
        private val log = Logger.create(DownloadManagerHelper::class)
    }
}
