/*
 * Contract for episodes that are downloaded or still downloading, kept in two stores that ShowType
 * selects between: RADIO means catch-up data, and any other type means podcast data. Reads return
 * Rx Single or Observable streams, with Optional for an absent value. Delete, retry and download
 * return Unit, so callers get no completion or failure signal from them.
 */
package com.global.downloads.mydownloads

import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.download.ShowType
import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

interface DownloadsModel {

    fun getDownloadedEpisode(
        episodeId: String,
        showType: ShowType
    ): Single<DownloadedEpisode>

    @Deprecated("Will be removed as only used in Radio where we need to rid of original gateway")
    fun getDownloadedEpisodeById(
        episodeId: String
    ): Single<Optional<Episode>>

    @Deprecated("Will be removed as only used in Radio where we need to rid of original gateway")
    fun getShowByEpisodeId(episodeId: String): Single<Optional<Podcast>>

    fun getDownloadedEpisodeUrl(episodeId: String, showType: ShowType): Single<String>

    fun getDownloadStatusFromDownloads(download: CatchupEpisodeEntity): Observable<Optional<DownloadingStatus>>

    fun getDownloadStatus(episodeId: String, showType: ShowType): Observable<Optional<DownloadingStatus>>

    fun getFailedEpisodesDownloads(showType: ShowType): Observable<List<DownloadEpisodeFailed>>

    fun delete(episodeId: String, showType: ShowType)

    fun deleteAll(episodesIds: List<String>, showType: ShowType)

    fun retryDownloadEpisode(episode: DownloadEpisodeFailed)

    fun removeFailedDownload(episode: DownloadEpisodeFailed)

    fun download(downloadItem: DownloadItemModel<*>)

    /**
     * An empty companion object lets other code declare extension members on
     * DownloadsModel.Companion.
     */
    companion object {}
}
