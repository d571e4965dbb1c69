/*
 * Builds the car media-browser children for the library and download nodes. "library" and
 * "offline-message" get a radio block followed by a podcast block, each led by a section header
 * and cut to four entries. "downloads/catchup" and "downloads/podcasts" get their full lists, and
 * any other parent id goes to GetMyLibraryEpisodesUseCase with ShowType.PODCAST. Each source is a
 * DAO Flowable reduced to its first list and mapped on the background scheduler, with image URIs
 * resolved against the requesting parent id.
 */
package com.global.car.data.children

import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.download.ShowType
import com.global.media.AutoMediaItem
import com.global.media.ContentStyle
import com.global.media.GlobalMediaMetadata
import com.global.media.MetadataFlag
import io.reactivex.rxjava3.core.Single

internal class GetMyLibraryUseCaseImpl(
    private val catchupShowsDao: CatchupShowsDao,
    private val podcastsDao: PodcastsDao,
    private val schedulers: SchedulerProvider,
    private val childUriProvider: MediaBrowserImageUriProvider,
    private val getMyLibraryEpisodesUseCase: GetMyLibraryEpisodesUseCase,
    private val connectivityManagerWrapper: ConnectivityManagerWrapper,
) : GetMyLibraryUseCase {

    /**
     * Puts a browsable list-item header at the front of a non-empty list, changing the list passed
     * in and returning it; an empty list stays empty, so a header never appears without entries,
     * and callers pass a fresh ArrayList because of the in-place insert.
     */
    private fun createGridBlockWithHeader(
        type: ShowType,
        list: MutableList<AutoMediaItem>
    ): MutableList<AutoMediaItem> {
        // The header id matches the node that invoke answers with the full list, so opening the
        // header shows every entry of that section.
        val mediaId =
            when (type) {
                ShowType.PODCAST -> "downloads/podcasts"
                ShowType.RADIO -> "downloads/catchup"
            }

        // Connectivity is read on each call, so the title switches between "Radio"/"Podcasts"
        // online and "Radio downloads"/"Podcast downloads" offline.
        val isConnected = connectivityManagerWrapper.isConnected
        val title =
            when (type) {
                ShowType.PODCAST -> if (isConnected) "Podcasts" else "Podcast downloads"
                ShowType.RADIO -> if (isConnected) "Radio" else "Radio downloads"
            }

        return list.apply {
            var show =
                AutoMediaItem(
                    metadata =
                        GlobalMediaMetadata(
                            id = mediaId,
                            title = title,
                            flag = MetadataFlag.BROWSABLE,
                            contentStyle = ContentStyle.LIST_ITEM,
                        )
                )
            if (list.isNotEmpty()) {
                add(0, show)
            }
        }
    }

    override fun invoke(parentId: String): Single<List<AutoMediaItem>> =
        when (parentId) {
            "downloads/podcasts",
            "downloads/catchup",
            "library",
            "offline-message" -> {
                // Grid styling applies only to the combined library views; the downloads nodes
                // show list items.
                val asGrid = listOf("library", "offline-message").contains(parentId)
                // RADIO_DOWNLOADS_LIMIT is passed to the query, and firstOrError keeps only the
                // first emitted list, failing with NoSuchElementException if the stream completes
                // without one.
                val radioDownloads =
                    catchupShowsDao
                        .loadMyLibraryShowsAsFlowable(RADIO_DOWNLOADS_LIMIT)
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.background)
                        .map {
                            it.map {
                                // The parent id goes along so the provider can refresh this node
                                // once a fetched image arrives.
                                val imageUri = childUriProvider.resolveOrFetch(it.imageWithBackgroundUrl, parentId)
                                AutoMediaItem(
                                    metadata =
                                        GlobalMediaMetadata(
                                            id = "downloads/catchup/${it.showId}",
                                            title = it.title,
                                            imageUri = imageUri,
                                            flag = MetadataFlag.BROWSABLE,
                                            contentStyle = if (asGrid) ContentStyle.GRID_ITEM else ContentStyle.LIST_ITEM,
                                        )
                                )
                            }
                        }
                        .firstOrError()

                // With 7 radio downloads the header makes 8 items and take(GRID_DOWNLOAD_ROWS)
                // keeps the header plus the first three shows.
                val catchupBlock =
                    radioDownloads
                        .map { list ->
                            createGridBlockWithHeader(ShowType.RADIO, list = ArrayList(list)).take(
                                GRID_DOWNLOAD_ROWS
                            )
                        }

                val podcastDownloads =
                    podcastsDao
                        .loadShowDownloadsSummaryAsFlowable(ShowType.PODCAST)
                        .subscribeOn(schedulers.background)
                        .observeOn(schedulers.background)
                        .map {
                            it.map {
                                val imageUri = childUriProvider.resolveOrFetch(it.episodeImage, parentId)
                                AutoMediaItem(
                                    metadata =
                                        GlobalMediaMetadata(
                                            id = "downloads/podcasts/${it.showId}",
                                            title = it.title,
                                            imageUri = imageUri,
                                            flag = MetadataFlag.BROWSABLE,
                                            contentStyle = if (asGrid) ContentStyle.GRID_ITEM else ContentStyle.LIST_ITEM,
                                        )
                                )
                            }
                        }
                        .firstOrError()

                // Downloads first, then subscriptions, without duplicates
                val allPodcasts =
                    podcastDownloads.flatMap { podcastDownloads ->
                        getSubscribedPodcasts(parentId, asGrid).map {
                            (podcastDownloads + it).toSet().toList()
                        }
                    }
                // The toSet merge above keeps first occurrences in order, so a subscribed show
                // collapses into its download entry only when both items are equal in every field,
                // image URI included.
                val preparedPodcasts =
                    allPodcasts.map { list -> createGridBlockWithHeader(ShowType.PODCAST, ArrayList(list)).take(
                        GRID_DOWNLOAD_ROWS
                    ) }

                // Radio comes before podcasts: 2 radio downloads and 5 podcasts give [Radio
                // header, r1, r2, Podcasts header, p1, p2, p3].
                val radioAndPodcast =
                    catchupBlock.flatMap { catchupSection ->
                        preparedPodcasts.map { podcast -> catchupSection + podcast }
                    }

                // The Singles above are cold, so only the one returned here queries the DAOs; the
                // catchup node is neither headed nor trimmed.
                when (parentId) {
                    "library", "offline-message" -> {
                        radioAndPodcast
                    }

                    "downloads/podcasts" -> allPodcasts
                    "downloads/catchup" -> radioDownloads
                    else -> Single.just(emptyList())
                }
            }
            else -> getMyLibraryEpisodesUseCase.invoke(parentId, ShowType.PODCAST)
        }

    /**
     * Uses the same id scheme and styling as podcast downloads so the merge in invoke can match
     * equal entries.
     */
    private fun getSubscribedPodcasts(parentId: String, asGrid: Boolean): Single<List<AutoMediaItem>> {
        return podcastsDao.loadSubscribedShowsAsFlowable()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .map {
                it.map {
                    val imageUri = childUriProvider.resolveOrFetch(it.episodeImage, parentId)
                    AutoMediaItem(
                        metadata =
                            GlobalMediaMetadata(
                                id = "downloads/podcasts/${it.showId}",
                                title = it.title,
                                imageUri = imageUri,
                                flag = MetadataFlag.BROWSABLE,
                                contentStyle = if (asGrid) ContentStyle.GRID_ITEM else ContentStyle.LIST_ITEM,
                            )
                    )
                }
            }
            .firstOrError()
    }

    private companion object {
        /**
         * Counts the header row, so each block shows at most three shows.
         */
        private const val GRID_DOWNLOAD_ROWS = 4
        private const val RADIO_DOWNLOADS_LIMIT = 7
    }
}
