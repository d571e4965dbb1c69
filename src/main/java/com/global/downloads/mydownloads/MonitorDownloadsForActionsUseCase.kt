/*
 * Maps a list of download actions to a Flow of maps from String keys to DownloadingStatus.
 */
package com.global.downloads.mydownloads

import com.global.guacamole.data.bff.layout.Action
import kotlinx.coroutines.flow.Flow

interface MonitorDownloadsForActionsUseCase {
    operator fun invoke(
        downloadActionList: List<Action.Download>,
    ): Flow<Map<String, DownloadingStatus>>
}
