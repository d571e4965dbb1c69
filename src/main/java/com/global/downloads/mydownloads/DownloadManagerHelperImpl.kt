/*
 * Wraps Android's DownloadManager behind DownloadManagerHelper. enqueue resolves the URL through
 * redirectRepository, has requestCreator build a request that follows the stored metered-network
 * choice, and queues it. buildDownloadingStatus turns one system download row into a progress
 * percentage and DownloadState, or into an error for failed or missing downloads. observe repeats
 * that query every second and also whenever the completion receiver pushes into the subject kept
 * for that ID in downloadSubjectMap. cancel drops the subject and removes the system download.
 */
package com.global.downloads.mydownloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.global.analytics.api.AnalyticsLogger
import com.global.db.DownloadException
import com.global.db.DownloadState
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.data.putIfAbsent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

internal class DownloadManagerHelperImpl(
    context: Context,
    private val redirectRepository: RedirectRepository,
    private val preferences: Preferences,
    private val analyticsLogger: AnalyticsLogger,
    private val downloadManager: DownloadManager,
    private val requestCreator: DownloadManagerRequestCreator
) : DownloadManagerHelper {

    /**
     * Both observe and the completion receiver get a subject here through putIfAbsent with a new
     * PublishSubject factory, and cancel is the only place an entry is removed.
     */
    private val downloadSubjectMap = mutableMapOf<Long, PublishSubject<Any>>()

    /**
     * Registering at construction means completion broadcasts reach downloadSubjectMap from then
     * on; the receiver is registered as not exported.
     */
    init {
        ContextCompat.registerReceiver(
            context,
            InternalDownloadStatusReceiver(),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Reads the single row for downloadId. A null cursor or an empty result becomes a
     * FAILED_UNKNOWN error, and use closes the cursor even on the early returns inside it.
     */
    override fun buildDownloadingStatus(
        downloadId: Long,
        filename: String?
    ): Single<DownloadingStatus> =
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use {
            if (it.moveToFirst()) {
                // Only SUCCESSFUL and FAILED are handled here; every other status falls through to
                // the progress calculation.
                when (val status = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // A successful download must also have left its file on disk
                        filename?.let { path ->
                            val file = File(path)
                            // With a null filename the file check is skipped and the download
                            // counts as DONE. A missing file removes the system entry, logs to
                            // analytics and fails the Single.
                            if (!file.exists()) {
                                // After removal, later queries for this ID find no row and report
                                // FAILED_UNKNOWN.
                                downloadManager.remove(downloadId)
                                analyticsLogger.logException(Exception("Download complete but file does not exist"))
                                return Single.error(Exception("Download complete but file does not exist"))
                            }
                        }
                    }
                    DownloadManager.STATUS_FAILED -> {
                        val reason = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_REASON))
                        return Single.error(
                            DownloadException(
                                when (reason) {
                                    // Only insufficient space gets its own state; any other
                                    // reason, such as an HTTP code like 404, maps to
                                    // FAILED_UNKNOWN.
                                    DownloadManager.ERROR_INSUFFICIENT_SPACE ->
                                        DownloadState.FAILED_INSUFFICIENT_SPACE
                                    else -> DownloadState.FAILED_UNKNOWN
                                }
                            )
                        )
                    }
                }

                val progress = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // The percentage is truncated: 1,500 of 4,000 bytes gives 37.5, which becomes 37.
                // An unknown total (-1) or 0 yields 0 instead of a division by zero.
                val progressPercent = if (total > 0) ((progress / total.toFloat()) * 100).toInt() else 0

                // Statuses not listed, if any, map to NONE.
                val state = when (it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PAUSED -> DownloadState.PAUSED
                    DownloadManager.STATUS_PENDING -> DownloadState.PENDING
                    DownloadManager.STATUS_RUNNING -> DownloadState.RUNNING
                    DownloadManager.STATUS_SUCCESSFUL -> DownloadState.DONE
                    DownloadManager.STATUS_FAILED -> DownloadState.FAILED_UNKNOWN
                    else -> {
                        DownloadState.NONE
                    }
                }

                Single.just(
                    DownloadingStatus.builder()
                        .progress(progressPercent)
                        .downloadState(state)
                        .build()
                )
            } else {
                // No row means an unknown or already removed ID.
                Single.error(DownloadException(DownloadState.FAILED_UNKNOWN))
            }
        } ?: Single.error(DownloadException(DownloadState.FAILED_UNKNOWN))

    /**
     * Emits at subscription, because the interval starts at 0, and then every second, plus once
     * per completion broadcast for this ID. An error from any query ends the stream. takeUntil
     * passes the first terminal status through and then completes, and distinctUntilChanged drops
     * statuses equal to the previous one.
     */
    override fun observe(
        downloadId: Long,
        filename: String
    ): Observable<DownloadingStatus> =
        downloadSubjectMap.putIfAbsent(downloadId) {
            // A PublishSubject replays nothing, so a broadcast before subscription is lost, but
            // the next poll still sees the state.
            PublishSubject.create<Any>()
        }.let { subject ->
            Observable.merge(
                Observable.interval(0, 1, TimeUnit.SECONDS),
                subject
            )
                .flatMapSingle {
                    // The query runs when this call is made rather than when the Single is
                    // subscribed, so it executes on whichever thread emitted the tick, either the
                    // interval's scheduler or the receiver's thread.
                    buildDownloadingStatus(downloadId, filename)
                }
        }.takeUntil { it.isTerminal }.distinctUntilChanged()

    override fun cancel(downloadId: Long) {
        // INVALID_DOWNLOAD_ID comes from a failed enqueue and has no system entry to remove.
        if (downloadId == -1L) return

        // Current observers keep polling, and once the entry is gone their query finds no row and
        // they get a FAILED_UNKNOWN error.
        downloadSubjectMap.remove(downloadId)
        downloadManager.remove(downloadId)
        logger.d("DownloadManager - Cancelled download $downloadId")
    }

    /**
     * Runs in order: redirect lookup, request creation with the metered choice (true when never
     * stored), then enqueue. The original headers are also sent to the redirected URL. Any error
     * in the chain becomes INVALID_DOWNLOAD_ID instead of an error, so callers must check for -1.
     */
    override fun enqueue(
        url: String,
        headers: Map<String, String>,
        filename: String,
        title: String,
        mimeType: String
    ): Single<Long> =
        redirectRepository.getRedirectUrl(
            originalUrl = url,
            headers = headers
        ).map { redirectedUrl ->
            requestCreator.createRequest(
                title = title,
                url = redirectedUrl,
                mimeType = mimeType,
                isAllowedOverMetered = preferences.getBoolean(ALLOW_DOWNLOAD_OVER_DATA, true),
                headers = headers,
                filename = filename
            )
        }.map { request ->
            downloadManager.enqueue(request)
        }.onErrorReturn {
            logger.d("DownloadManager - Error thrown when attempting to enqueue download for title: $title with exception: ${it.message}")
            // The Single still succeeds here; the cause is kept only in the debug log above.
            INVALID_DOWNLOAD_ID
        }

    /**
     * An inner class, so it can reach the outer instance's downloadSubjectMap.
     */
    inner class InternalDownloadStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as 0, and that ID then gets its own subject entry.
            val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            // Lets an active observe query right away instead of waiting for the next tick; with
            // no subscriber the signal is dropped, but the map entry stays.
            downloadSubjectMap.putIfAbsent(downloadId) {
                PublishSubject.create<Any>()
            }.onNext(Any())
        }
    }

    companion object {
        /** Emitted by [enqueue] when no download could be queued; [cancel] ignores it. */
        const val INVALID_DOWNLOAD_ID = -1L
        /** The stored "download over mobile data" choice (Preferences.downloadOverMeteredNetwork). */
        const val ALLOW_DOWNLOAD_OVER_DATA = "download_over_metered_network"
    }
}
