package com.global.car.data.children

import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.util.MetadataUtils
import com.global.core.ConnectivityManagerWrapper
import com.global.core.schedule.utils.EpisodeUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.db.ShowDownload
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.download.ShowType
import com.global.guacamole.utils.time.TimeUtils
import com.global.media.AutoMediaItem
import com.global.media.ContentStyle
import com.global.media.GlobalMediaMetadata
import com.global.media.MetadataFlag

import io.reactivex.rxjava3.core.Single


/**
 * Builds the playable episode list for one show, either podcast or radio catchup. While offline,
 * only episodes whose download state is DONE are kept.
 */
public class GetMyLibraryEpisodesUseCaseImpl(
    private val catchupEpisodesDao: CatchupEpisodesDao,
    private val catchupEpisodePositionsDao: EpisodePositionsDao,
    private val podcastsDao: PodcastsDao,
    private val schedulers: SchedulerProvider,
    private val metadataUtils: MetadataUtils,
    private val childUriProvider: MediaBrowserImageUriProvider,
    private val timeUtils: TimeUtils,
    private val connectivityManagerWrapper: ConnectivityManagerWrapper
) : GetMyLibraryEpisodesUseCase {

    /**
     * Retrieves a list of media items for a given show based on its type.
     *
     * If the show type is {@link ShowType#PODCAST}, the use case fetches the show details and then retrieves
     * the associated episodes using the show's HREF.
     *
     * If the show type is {@link ShowType#RADIO}, the use case queries the database for the catchup episodes
     * of that show and returns the first emitted list wrapped in a {@link Single}.
     *
     * In both cases, when there is no connection only downloaded episodes are included.
     *
     * @param showId The unique identifier of the show to fetch.
     * @param showType The type of the show, which determines how episodes are retrieved.
     * @return A {@link Single} emitting a list of {@link AutoMediaItem} objects.
     */
    override fun invoke(showId: String, showType: ShowType): Single<List<AutoMediaItem>> {
        // isConnected is read as each list is mapped, so the offline filter reflects connectivity
        // when the data arrives, not when invoke is called.
        val mediaItemList = when (showType) {
            ShowType.PODCAST -> {
                // Load the show first, then its episodes by the show's href
                podcastsDao.loadShowById(showId).flatMap { show ->
                    podcastsDao.loadShowAndEpisodesByShowHref(show.href.orEmpty())
                        .map { showWithEpisodes ->
                            // Include episodes only when:
                            //    - online OR
                            //    - offline (not connected) AND downloadState == DONE
                            showWithEpisodes
                                .filter { item: ShowDownload ->
                                    // only include if episode meets our condition
                                    connectivityManagerWrapper.isConnected || item.episode.downloadState == DownloadState.DONE
                                }
                                .map { item ->
                                    val episode = item.episode
                                    val currentPosition = catchupEpisodePositionsDao.getPositionByEpisodeId(episode.episodeId)
                                        .subscribeOn(schedulers.background)
                                        .map { it.episodePositionMs }
                                        .blockingGet() ?: 0L

                                    // Remaining time is duration minus the stored position, e.g.
                                    // 3,600,000 − 600,000 = 3,000,000 ms left. If no position
                                    // is stored, currentPosition is 0 and the
                                    // full duration is shown.
                                    val remainingTime = episode.duration - currentPosition

                                    GlobalMediaMetadata(
                                        id = episode.episodeId,
                                        title = episode.title,
                                        flag = MetadataFlag.PLAYABLE,
                                        subtitle = "${metadataUtils.convertToDateFormat(episode.pubDate.orEmpty())}" +
                                                " · " +
                                                timeUtils.parseTimestampToRemainingPlaytime(remainingTime),
                                        imageUri = childUriProvider.resolveOrFetch(episode.episodeImage, showId),
                                        streamUrl = episode.filePath,
                                        contentStyle = ContentStyle.LIST_ITEM,
                                        isExplicit = episode.isExplicit,
                                        canDownload = episode.downloadState == DownloadState.DONE
                                    )
                                }
                                .map(::AutoMediaItem)
                        }
                }
            }

            // Only catchup episodes within EpisodeUtils.CATCHUP_EPISODES_DAYS_LIMIT days are
            // loaded. firstOrError keeps just the first emitted list and fails the Single if the
            // stream completes without emitting.
            ShowType.RADIO ->
                 catchupEpisodesDao.loadEpisodesByShowId(showId,
                                                         EpisodeUtils.CATCHUP_EPISODES_DAYS_LIMIT)
                    .map { episodesWithExtras ->
                        episodesWithExtras
                            .filter { episode ->
                                connectivityManagerWrapper.isConnected ||
                                        episode.downloadState == DownloadState.DONE
                            }
                            .map { episode ->
                                val startTime =  metadataUtils.formattedStartDate(episode.startDate)
                                val episodeDurationMs = catchupEpisodePositionsDao.getPositionByEpisodeId(episode.episodeId)
                                    .subscribeOn(schedulers.background)
                                    .map { it.episodeDurationMs }
                                    .blockingGet() ?: 0L
                                // Radio items use the formatted start date as the title. The
                                // subtitle joins the days left with the time remaining from
                                // this episode's stored duration.
                                GlobalMediaMetadata(
                                    id = episode.episodeId,
                                    title = startTime,
                                    flag = MetadataFlag.PLAYABLE,
                                    subtitle = "${metadataUtils.formatDaysLeft(episode)} · " +
                                            metadataUtils.getTimeRemaining(episodeDurationMs),
                                    imageUri = childUriProvider.resolveOrFetch(episode.imageWithBackgroundUrl, showId),
                                    streamUrl = episode.filePath,
                                    contentStyle = ContentStyle.LIST_ITEM,
                                    canDownload = episode.downloadState == DownloadState.DONE
                                ).let(::AutoMediaItem)
                            }
                    }.firstOrError()
        }
        return mediaItemList
    }
}
