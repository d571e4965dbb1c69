/*
 * Toggles a download for one piece of content. It reads the current download state once, then
 * deletes an existing, queued, running or failed download, or starts a new or paused one when the
 * network allows it, or else reports why it cannot. After a start, it watches the same status
 * stream until the download settles, and maps DONE to success and every other outcome to failure.
 * Errors other than cancellation are logged and then rethrown.
 */
package com.global.action.download.impl

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.api.BlockActionAnalytics
import com.global.action.download.api.domain.DownloadActionResult
import com.global.analytics.api.AnalyticsLogger
import com.global.core.ConnectivityManagerWrapper
import com.global.core.ConnectivityStatus
import com.global.db.DownloadState
import com.global.downloads.domain.DownloadByIdUseCase
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.download.ShowType
import com.global.guacamole.storage.Preferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

class DownloadActionHandler(
    private val downloadByIdUseCase: DownloadByIdUseCase,
    private val downloadsModel: DownloadsModel,
    private val connectivityManager: ConnectivityManagerWrapper,
    private val preferences: Preferences,
    private val blockActionAnalytics: BlockActionAnalytics,
    private val analyticsLogger: AnalyticsLogger,
) : ActionHandler2 {
    override suspend fun handle(action: Action, actionAnalyticsPayload: ActionAnalyticsPayload?): ActionResult {
        return try {
            // Any other action type throws ClassCastException here, which the catch below logs and
            // rethrows.
            action as Action.Download
            val contentId = action.contentId
            // Only podcast episodes map to PODCAST, and every other content type is treated as
            // RADIO.
            val showType = when (action.contentType) {
                ContentType.PODCAST_EPISODE -> ShowType.PODCAST
                else -> ShowType.RADIO
            }
            // Takes only the first emission, and an empty Optional counts as NONE, so content with
            // no record is eligible to start.
            val downloadStatus = downloadsModel.getDownloadStatus(contentId, showType)
                .asFlow()
                .first()
                .orElse(DownloadingStatus.NONE)
                .downloadState

            // Wi-Fi always permits a start, and a metered connection permits one only when the
            // preference is on. For example, PAUSED on NON_WIFI with the preference off gives
            // false.
            val shouldStartDownload = downloadStatus in startDownloadStates &&
                    connectivityManager.isConnected &&
                    (connectivityManager.status == ConnectivityStatus.WIFI ||
                            (connectivityManager.status == ConnectivityStatus.NON_WIFI && preferences.downloadOverMeteredNetwork.get()))

            // PENDING and RUNNING are in the delete list, so acting on a download still in
            // progress removes it rather than waiting for it.
            if (downloadStatus in deleteDownloadStates) {
                downloadsModel.delete(contentId, showType)
                ActionResult.Completed
            } else if (shouldStartDownload) {
                // The start event is logged only when a payload was supplied.
                if (actionAnalyticsPayload != null) {
                    blockActionAnalytics.logBlockAction("download_started", contentId, actionAnalyticsPayload)
                }

                // The start call must finish before watching begins, so the completion wait sees
                // the status it produces.
                downloadByIdUseCase(contentId, showType, false).await()
                getDownloadCompletionResult(contentId, showType)
            } else if (connectivityManager.isConnected && !preferences.downloadOverMeteredNetwork.get()) {
                DownloadActionResult.DownloadOverMobileNetwork
            } else {
                // Covers being offline, along with any other case where neither a delete nor a
                // start applies.
                DownloadActionResult.Failed
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown without logging, so a cancelled coroutine is not reported
            // as an error.
            if (e !is CancellationException) {
                analyticsLogger.logException(e)
            }
            throw e
        }
    }

    // Waits until the download reaches a terminal state, or is paused or removed, and maps it to a result.
    private suspend fun getDownloadCompletionResult(
        contentId: String,
        showType: ShowType,
    ) =
        if (downloadsModel.getDownloadStatus(contentId, showType)
                .asFlow()
                .dropWhile { status -> status.orElse(null)?.downloadState.let { it == null || it in startDownloadStates } }
                .first { status ->
                    status.orElse(null)?.downloadState.let { it == null || it in terminalStates || it in startDownloadStates }
                }
                .orElse(DownloadingStatus.FAILED)
                .downloadState == DownloadState.DONE
        ) {
            // Only DONE counts as success. After the leading start states are dropped, a pause, an
            // empty record (mapped to FAILED) or a failure state all give Failed.
            DownloadActionResult.Success
        } else {
            DownloadActionResult.Failed
        }

    companion object {
        /**
         * The completion wait also drops leading emissions in these states, treating them as the
         * state from before the download took effect.
         */
        val startDownloadStates = listOf(DownloadState.NONE, DownloadState.PAUSED)
        /**
         * No state appears in both this list and the start list, so at most one of the first two
         * branches in handle can match.
         */
        val deleteDownloadStates = listOf(
            DownloadState.DONE,
            DownloadState.PENDING,
            DownloadState.FAILED_UNKNOWN,
            DownloadState.FAILED_INSUFFICIENT_SPACE,
            DownloadState.RUNNING,
        )
        /**
         * PENDING and RUNNING are left out, so the completion wait keeps suspending through them
         * until one of these, or a paused or empty record, appears.
         */
        val terminalStates = listOf(
            DownloadState.DONE,
            DownloadState.FAILED_UNKNOWN,
            DownloadState.FAILED_INSUFFICIENT_SPACE,
        )
    }

}
