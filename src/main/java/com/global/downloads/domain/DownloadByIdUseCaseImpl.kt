/*
 * Fetches play data for a content id, maps it to a download item model and passes that to the
 * downloads model. The show type picks the expected playable type: RADIO expects catch-up
 * playables and PODCAST expects podcast playables. Any other playable completes without
 * downloading and without error. The play-data fetch is subscribed on the background scheduler,
 * and the download call runs inside Completable.fromAction, so nothing is downloaded until the
 * returned Completable is subscribed. Each mapping builds a show item and an episode item and
 * reuses the episode id as its filename.
 */
package com.global.downloads.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadItemModel
import com.global.downloads.mydownloads.DownloadsModel
import com.global.downloads.mydownloads.EpisodeDownloadItem
import com.global.downloads.mydownloads.ShowDownloadItem
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.isHls
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.time.TimeUtils
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.PodcastPlayable

import io.reactivex.rxjava3.core.Completable

/**
 * timeUtils is used only by the podcast mapping, to turn the duration text into milliseconds.
 */
internal class DownloadByIdUseCaseImpl(
    private val schedulerProvider: SchedulerProvider,
    private val downloadsModel: DownloadsModel,
    private val getPlayDataUseCase: GetPlayDataUseCase,
    private val timeUtils: TimeUtils,
) : DownloadByIdUseCase {

    override operator fun invoke(contentId: String, showType: ShowType, isAutoDownloaded: Boolean): Completable {
        val scheduler = schedulerProvider
        return when (showType) {
            // A RADIO id whose play data is not a CatchUpPlayable completes silently, so callers
            // can't tell it from a successful download.
            ShowType.RADIO -> getPlayDataUseCase(contentId)
                .subscribeOn(scheduler.background)
                .flatMapCompletable {
                    when (it) {
                        is CatchUpPlayable -> Completable.fromAction {
                            // fromAction runs the download only when subscribed and turns any
                            // exception it throws into onError on the returned Completable.
                            downloadsModel.download(it.toDownloadItemModel(isAutoDownloaded))
                        }
                        else -> Completable.complete()
                    }
                }
            // A PODCAST id whose play data is not a PodcastPlayable completes silently in the same
            // way as the radio branch.
            ShowType.PODCAST -> getPlayDataUseCase(contentId)
                .subscribeOn(scheduler.background)
                .flatMapCompletable {
                    when (it) {
                        is PodcastPlayable -> Completable.fromAction {
                            downloadsModel.download(it.toDownloadItemModel(isAutoDownloaded))
                        }
                        else -> Completable.complete()
                    }
                }
        }
    }

    /**
     * Catch-up episodes carry start and end dates and leave pubDate and extPubDate empty.
     * stationName appears both inside the BrandDescription and as its own field. For remoteUrl,
     * playback [HLS, MP3] yields the MP3 url, while an empty or HLS-only list yields "".
     */
    private fun CatchUpPlayable.toDownloadItemModel(isAutoDownloaded: Boolean) = DownloadItemModel(
        ShowDownloadItem.CatchUpShowItem(
            showId,
            BrandDescription(brandId, stationName, themeKey),
            stationName,
            title,
            imageWithBackgroundUrl,
            description
        ),
        EpisodeDownloadItem(
            id,
            href,
            startDate,
            endDate,
            title,
            hasVideo = hasVideo,
            description = description,
            pubDate = "",
            extPubDate = "",
            // First playback URL that is not an HLS stream
            remoteUrl = playback.firstOrNull { !it.isHls }?.url ?: "",
            playback = playback,
            imageUrl = imageUrl,
            filename = id,
            stationId = stationId,
            showId = showId,
            showTitle = showTitle,
            universalLink = universalLink,
            shareUrl = shareUrl,
            isAutoDownloaded = isAutoDownloaded
        )
    )

    /**
     * Podcast episodes convert created from epoch seconds to a date and parse the duration text to
     * milliseconds. Size comes from enclosureLength. remoteUrl is the enclosure URL as given, with
     * no HLS filtering of the playback list.
     */
    private fun PodcastPlayable.toDownloadItemModel(isAutoDownloaded: Boolean) = DownloadItemModel(
        ShowDownloadItem.PodcastShowItem(
            show.id,
            show.link.href,
            show.title,
            show.author,
            show.imageUrl,
            show.description,
            show.categories,
            show.isSubscribedToBundleExpression
        ),
        EpisodeDownloadItem(
            id,
            href,
            DateUtils.createDateFromEpochSeconds(created),
            title = title,
            author = author,
            isExplicit = isExplicit,
            hasVideo = hasVideo,
            description = description,
            size = enclosureLength,
            durationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
            pubDate = publishDate,
            extPubDate = extendedPubDate,
            remoteUrl = enclosureUrl,
            playback = playback,
            imageUrl = imageUrl,
            filename = id,
            universalLink = universalLink,
            shareUrl = shareUrl,
            nextContentId = nextContentId,
            isAutoDownloaded = isAutoDownloaded,
            isSubscribersOnly = isSubscribersOnly
        )
    )
}
