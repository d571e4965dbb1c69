/*
 * Emits the downloaded episode only when its first reported download status is complete and the
 * stored episode has a non-empty url. In every other case, including a failed lookup, it completes
 * empty.
 */
package com.global.downloads.domain

import com.global.downloads.mydownloads.DownloadedEpisode
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Maybe

class GetCompletedDownloadUseCaseImpl(
    private val downloadsModel: DownloadsModel
) : GetCompletedDownloadUseCase {
    override fun invoke(
        episodeId: String,
        showType: ShowType
    ): Maybe<DownloadedEpisode> {
        // Only the first status emission is read, so later changes are not observed. An empty
        // Optional counts as not complete.
        return downloadsModel.getDownloadStatus(episodeId, showType)
            .firstElement()
            .filter { downloadStatus ->
                downloadStatus
                    .map { it.isComplete }
                    .orElse(false)
            }
            .flatMap {
                // An error loading the episode becomes an empty completion, so a missing record
                // never surfaces as onError.
                downloadsModel.getDownloadedEpisode(episodeId, showType)
                    .toMaybe()
                    .onErrorComplete()
            }
            // A download marked complete is only usable if it has a path
            .filter { downloadedEpisode ->
                downloadedEpisode.url.isNotEmpty()
            }
    }
}
