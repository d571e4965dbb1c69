/*
 * Connects the subsync revision store to the catch-up library. register enrols this object for
 * show notifications and show subscriptions, and the store then calls update with raw maps. update
 * turns them into typed objects through a Gson round trip, sets the library badge when new
 * episodes arrive, and saves episodes or shows into the library model.
 */
package com.global.catchup.sync

import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.CatchUpShow
import com.global.guacamole.data.bff.subsync.NotificationsDataType
import com.global.guacamole.data.bff.subsync.SubscriptionType
import com.global.guacamole.data.bff.subsync.SyncType
import com.global.guacamole.data.bff.subsync.getRevisionType
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.my_library.api.MyLibraryBadgeState
import com.global.subsync.revision.RevisionUpdating
import com.global.subsync.revision.RevisionUpdatingStore
import com.google.gson.Gson

/** Takes synced catch-up episodes and show subscriptions into the catch-up library. */
class CatchUpRevisionUpdating(
    private val libraryModel: CatchUpMyLibraryModel,
    private val revisionUpdatingStore: RevisionUpdatingStore,
    private val preferences: Preferences
) : RevisionUpdating {

    /**
     * The same object is registered for both sync types, so update tells them apart by syncType.
     */
    override fun register() {
        LOG.d("Registering for catch-up subscriptions and new episodes")
        revisionUpdatingStore.register(SyncType.Show, this)
        revisionUpdatingStore.register(SyncType.Subscription(SubscriptionType.SHOW), this)
    }

    /**
     * Returns true for every sync type, including ones it ignores.
     */
    override fun update(syncType: SyncType, data: List<HashMap<String, Any>>): Boolean {
        LOG.d("Update ${syncType.getRevisionType().name}: $data")
        val gson = Gson()
        if (syncType == SyncType.Show) {
            // Each item is a notification holding new episodes; they are read back as typed DTOs.
            val episodes = data.map { gson.fromJson(gson.toJson(it), NotificationsDataType::class.java) }
                .flatMap { it.episodes }
                .map { gson.fromJson(gson.toJson(it), CatchUpEpisodeDTO::class.java) }
            // An existing PODCAST badge is widened to PODCAST_AND_CATCHUP rather than overwritten.
            if (episodes.isNotEmpty()) {
                // The badge is stored as an enum ordinal, so reordering MyLibraryBadgeState
                // changes what stored values mean. Example: a stored PODCAST or
                // PODCAST_AND_CATCHUP becomes PODCAST_AND_CATCHUP, and anything else, CATCHUP
                // included, becomes CATCHUP.
                val storedState = preferences.myLibraryBadgeState
                if (storedState.get() == MyLibraryBadgeState.PODCAST.ordinal ||
                    storedState.get() == MyLibraryBadgeState.PODCAST_AND_CATCHUP.ordinal
                ) {
                    storedState.put(MyLibraryBadgeState.PODCAST_AND_CATCHUP.ordinal)
                } else {
                    storedState.put(MyLibraryBadgeState.CATCHUP.ordinal)
                }
            }
            // Called even when the list is empty.
            libraryModel.saveEpisodes(episodes)
        } else if (syncType is SyncType.Subscription && syncType.subscriptionType == SubscriptionType.SHOW) {
            libraryModel.saveShows(data.map { gson.fromJson(gson.toJson(it), CatchUpShow::class.java) })
        }
        return true
    }

    companion object {
        val LOG: Logger = Logger.create(CatchUpRevisionUpdating::class)
    }
}
