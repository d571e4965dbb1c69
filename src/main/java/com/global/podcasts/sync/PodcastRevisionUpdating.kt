/*
 * Receives revision updates for podcast episodes and podcast show subscriptions and stores them in
 * the podcast library. register() attaches the same instance to the store under both sync types,
 * and the store later calls update() with raw key-value maps. update() branches on the sync type.
 * Episode data becomes PodcastEpisodeSyncItem models, may set the My Library badge, and is saved.
 * Subscription data becomes Podcast shows and is saved.
 */
package com.global.podcasts.sync

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.data.bff.subsync.NotificationsDataType
import com.global.guacamole.data.bff.subsync.SubscriptionType
import com.global.guacamole.data.bff.subsync.SyncType
import com.global.guacamole.data.bff.subsync.getRevisionType
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.my_library.api.MyLibraryBadgeState
import com.global.podcasts.api.PodcastLibraryModel
import com.global.podcasts.api.models.PodcastEpisodeSyncItem
import com.global.subsync.revision.RevisionUpdating
import com.global.subsync.revision.RevisionUpdatingStore
import com.google.gson.Gson

class PodcastRevisionUpdating(
    private val libraryModel: PodcastLibraryModel,
    private val revisionUpdatingStore: RevisionUpdatingStore,
    private val preferences: Preferences
) : RevisionUpdating {

    override fun register() {
        LOG.d("Registering for podcasts subscriptions and new episodes")
        revisionUpdatingStore.register(
            SyncType.Podcast,
            this
        )
        revisionUpdatingStore.register(
            SyncType.Subscription(SubscriptionType.PODCAST),
            this
        )
    }

    override fun update(syncType: SyncType, data: List<HashMap<String, Any>>): Boolean {
        LOG.d("Update ${syncType.getRevisionType().name}: $data")
        val gson = Gson()

        // Each map is parsed as a NotificationsDataType, and the episodes of all maps are
        // flattened into one list before conversion.
        if (syncType == SyncType.Podcast) {
            // Raw maps are round-tripped through JSON to obtain typed models
            val episodesString = data.flatMap { listOfNotNull(gson.toJson(it)) }

            val notificationsDataType =
                episodesString.flatMap { listOfNotNull(gson.fromJson(it, NotificationsDataType::class.java)) }

            // Wrapping each Gson result in listOfNotNull inside flatMap drops any item for which
            // Gson returns null, so the chain does not break.
            val episodeInfos = notificationsDataType.flatMap { it.episodes }.flatMap { listOfNotNull(gson.toJson(it)) }.flatMap {
                listOfNotNull(
                    gson.fromJson(
                        it,
                        PodcastEpisodeSyncItemDTO::class.java
                    )
                )
            }
                .map {
                    PodcastEpisodeSyncItem(
                        id = it.id,
                        showId = it.showId,
                        author = it.author,
                        description = it.description,
                        pubDate = it.pubDate,
                        title = it.title,
                        imageUrl = it.imageUrl,
                        extendedPubDate = it.extendedPubDate
                    )
                }
            // The badge only changes when at least one episode arrived, and an existing catch-up
            // flag is kept by merging. For example, a stored CATCHUP or PODCAST_AND_CATCHUP
            // becomes PODCAST_AND_CATCHUP, while any other stored value becomes PODCAST.
            if (episodeInfos.isNotEmpty()) {
                val storedState = preferences.myLibraryBadgeState
                if (storedState.get() == MyLibraryBadgeState.CATCHUP.ordinal || storedState.get() == MyLibraryBadgeState.PODCAST_AND_CATCHUP.ordinal) {
                    storedState.put(MyLibraryBadgeState.PODCAST_AND_CATCHUP.ordinal)
                } else {
                    storedState.put(MyLibraryBadgeState.PODCAST.ordinal)
                }
            }
            // This save runs even when the episode list is empty.
            libraryModel.saveEpisodes(episodeInfos)
        } else if (syncType is SyncType.Subscription && syncType.subscriptionType == SubscriptionType.PODCAST) {
            val shows = data.flatMap { listOfNotNull(gson.toJson(it)) }
                .flatMap { listOfNotNull(gson.fromJson(it, Podcast::class.java)) }
            libraryModel.saveShows(shows)
        }
        // Returns true for every sync type, including ones that neither branch handles.
        return true
    }

    companion object {
        val LOG: Logger = Logger.create(PodcastRevisionUpdating::class)
    }
}
