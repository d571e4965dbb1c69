/*
 * Lets a stream of podcast models prefer downloaded copies of episodes.
 */
package com.global.podcasts

import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.PodcastStreamModel
import io.reactivex.rxjava3.core.Observable

/**
 * For each emitted model, looks up a download with the same episode id and swaps in the local
 * file; any lookup error returns the original model instead, so this step never fails the stream.
 */
fun Observable<PodcastStreamModel>.getDownloadedDataIfExists(downloadsModel: DownloadsModel): Observable<PodcastStreamModel> =
    flatMapSingle { originalStreamModel ->
        val episodeId = originalStreamModel.model.id

        downloadsModel.getDownloadedEpisode(episodeId, ShowType.PODCAST)
            .map(DownloadedEpisodeMapper(originalStreamModel))
            .onErrorReturn { originalStreamModel }
    }
