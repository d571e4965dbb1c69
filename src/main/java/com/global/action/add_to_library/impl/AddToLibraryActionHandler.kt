/*
 * Toggles an item's library membership for an AddToLibrary action. It reads the current status
 * once, logs block analytics when a payload is given, then removes or adds the item and maps the
 * repository's returned status to a result. Catch-up shows that were just added may instead ask
 * for the auto-download dialog. Any failure other than cancellation is logged and reported as
 * Failed.
 */
package com.global.action.add_to_library.impl

import com.global.action.add_to_library.api.domain.AddToLibraryActionResult
import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.api.BlockActionAnalytics
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.domain.ShouldShowCatchUpAutoDownloadsDialogUseCase
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.my_library.api.LibraryStatus
import com.global.my_library.api.LibraryStatusRepository
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

class AddToLibraryActionHandler(
    private val libraryStatusRepository: LibraryStatusRepository,
    private val shouldShowCatchUpAutoDownloadsDialogUseCase: ShouldShowCatchUpAutoDownloadsDialogUseCase,
    private val blockActionAnalytics: BlockActionAnalytics,
    private val analyticsLogger: AnalyticsLogger,
) : ActionHandler2 {
    override suspend fun handle(
        action: Action,
        actionAnalyticsPayload: ActionAnalyticsPayload?
    ): ActionResult {
        // The cast sits outside the try, so a different Action subtype throws ClassCastException
        // to the caller instead of becoming Failed.
        val (contentId, contentType) = action as Action.AddToLibrary

        return try {
            // first() takes a single snapshot of the status flow rather than observing it.
            val isInLibrary = libraryStatusRepository.isInLibrary(contentId).first()
            actionAnalyticsPayload?.let {
                // The event names the operation chosen from the pre-write status, so it is logged
                // even if the write later fails.
                val type: String =
                    if (isInLibrary) "remove_from_library" else "add_to_library"

                blockActionAnalytics.logBlockAction(type, contentId, it)
            }

            if (isInLibrary) {
                val status = libraryStatusRepository.remove(contentId, contentType)
                // Only NotAdded counts as a successful removal; any other returned status yields
                // Failed.
                if (status == LibraryStatus.NotAdded) {
                    AddToLibraryActionResult.Removed
                } else {
                    AddToLibraryActionResult.Failed
                }
            } else {
                val status = libraryStatusRepository.add(contentId, contentType)
                if (status == LibraryStatus.Added) {
                    // Because && short-circuits, the dialog use case runs only for catch-up shows.
                    if (contentType == ContentType.CATCHUP_SHOW && shouldShowCatchUpAutoDownloadsDialogUseCase()) {
                        AddToLibraryActionResult.ShowAutoDownloadDialog
                    } else {
                        AddToLibraryActionResult.Added
                    }
                } else {
                    AddToLibraryActionResult.Failed
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // logged and reported as Failed.
            if (e is CancellationException) throw e
            analyticsLogger.logException(e)
            AddToLibraryActionResult.Failed
        }
    }

    companion object
}
