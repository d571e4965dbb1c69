/*
 * Merges each action's download status into one stream keyed by content id. Each status comes from
 * the downloads model as an Rx stream turned into a flow, combine rebuilds the map from all the
 * latest values, and identical maps are skipped.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.download.ShowType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow

class MonitorDownloadsForActionsUseCaseImpl(
    val downloadsModel: DownloadsModel,
) : MonitorDownloadsForActionsUseCase {
    /**
     * If two actions share a content id, toMap keeps the later action's status.
     */
    override fun invoke(downloadActionList: List<Action.Download>): Flow<Map<String, DownloadingStatus>> =
        combine(
            downloadActionList
                .map { downloadAction ->
                    val showType = if (downloadAction.contentType == ContentType.PODCAST_EPISODE) ShowType.PODCAST else ShowType.RADIO

                    // Podcast episodes are looked up as PODCAST and every other content type as
                    // RADIO, and an absent status becomes NONE.
                    downloadsModel.getDownloadStatus(downloadAction.contentId, showType)
                        .asFlow()
                        .map { status -> downloadAction.contentId to status.orElse(DownloadingStatus.NONE) }
                }
        ) { flows -> flows.toMap() }
            // Emit an empty map first so collectors get a value before any status arrives
            .onStart { emit(emptyMap()) }
            .distinctUntilChanged()
}
