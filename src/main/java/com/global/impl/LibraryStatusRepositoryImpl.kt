/*
 * Tracks a library status for each content id and exposes it as a StateFlow map, merging two
 * sources. A collector started in init turns the subscribed show ids from the podcast DAO and the
 * catch-up model into Added or NotAdded entries. Meanwhile add and remove write Adding or Removing
 * first, then call the matching model and write the final state, or revert it on failure. The sync
 * step leaves in-flight ids alone, so whichever call set them decides their final value.
 */
package com.global.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.corecontracts.home.IPodcastsRepo
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.db.dao.podcast.PodcastShowsSummary
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.my_library.api.LibraryStatus
import com.global.my_library.api.LibraryStatusRepository
import com.global.podcasts.api.PodcastLibraryModel

import io.reactivex.rxjava3.core.Flowable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The default scope pairs a SupervisorJob with Dispatchers.IO, and the init collector runs in it
 * for as long as that scope lives.
 */
internal class LibraryStatusRepositoryImpl(
    podcastDao: PodcastsDao,
    private val podcastLibraryModel: PodcastLibraryModel,
    private val catchUpLibraryModel: CatchUpMyLibraryModel,
    private val podcastsRepo: IPodcastsRepo,
    private val analyticsLogger: AnalyticsLogger,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : LibraryStatusRepository {

    /**
     * Keyed by content id; entries are overwritten but never deleted, so a missing key means no
     * status has been recorded yet.
     */
    private val mutableStatus = MutableStateFlow<Map<String, LibraryStatus>>(emptyMap())
    override val status: StateFlow<Map<String, LibraryStatus>> = mutableStatus

    private fun updateStatus(contentId: String, status: LibraryStatus) {
        // The update runs as a compare-and-set loop, so writes from the init collector and from
        // concurrent add or remove calls don't lose each other's entries.
        mutableStatus.update { it + (contentId to status) }
    }

    init {
        // After a source error, onErrorReturn emits an empty list and that source completes.
        // combineLatest then keeps that empty list as its last value, so the other source still
        // drives updates.
        val podcastSubscribedFlowable = podcastDao.loadSubscribedShowsAsFlowable()
            .map { it.map(PodcastShowsSummary::showId) }
            .onErrorReturn { error ->
                analyticsLogger.logException(error)
                emptyList<String>()
            }
        val catchUpSubscribedFlowable = catchUpLibraryModel.loadCatchupSubscribedShows()
            .map { it.map(CatchupShowSummary::showId) }
            .onErrorReturn { error ->
                analyticsLogger.logException(error)
                emptyList<String>()
            }
        // Emits only once both sources have emitted at least once; after that, each new emission
        // from either source re-merges the two id lists into one set.
        Flowable.combineLatest(
            podcastSubscribedFlowable,
            catchUpSubscribedFlowable
        ) { podcastSubscribed, catchupSubscribed ->
            (podcastSubscribed + catchupSubscribed).toSet()
        }.toObservable()
            .asFlow()
            .onEach { libraryShowIds ->
                mutableStatus.update { original ->
                    val updated = original.toMutableMap()
                    libraryShowIds.forEach { id ->
                        val status = original[id]
                        // In-flight ids are skipped so the sync doesn't override the optimistic
                        // state; add or remove settles them when the call finishes.
                        if (status == LibraryStatus.Adding || status == LibraryStatus.Removing) {
                            // leave as is
                            return@forEach
                        }
                        updated[id] = LibraryStatus.Added
                    }
                    // Example: original {a: Added, b: Added, c: Adding} with ids {a} gives a
                    // Added, b NotAdded, c Adding. Entries such as Removing that are missing from
                    // the set stay unchanged.
                    original.forEach { (id, status) ->
                        if (status == LibraryStatus.Added && id !in libraryShowIds) {
                            updated[id] = LibraryStatus.NotAdded
                        }
                    }
                    updated
                }
            }.launchIn(scope)
    }

    override fun isInLibrary(contentId: String): Flow<Boolean> {
        // Adding and Removing count as false, and a new value is emitted whenever any entry of the
        // map changes.
        return status.map { it[contentId] == LibraryStatus.Added }
    }

    override suspend fun add(
        contentId: String,
        contentType: ContentType
    ): LibraryStatus? {
        val status = status.value[contentId]
        // Returns early without calling any model; an absent entry, Adding or Removing all
        // continue to a new add call.
        if (status == LibraryStatus.Added) {
            return LibraryStatus.Added
        }
        updateStatus(contentId, LibraryStatus.Adding)
        try {
            // Any other content type throws from error(), which the Throwable catch turns into a
            // logged failure, a NotAdded status and a null return.
            when (contentType) {
                // flatMap runs only if addToLibrary produces a value, and map {} discards the
                // subscription result so only completion is awaited.
                ContentType.PODCAST ->
                    podcastLibraryModel
                        .addToLibrary(contentId)
                        .toMaybe()
                        .flatMap { podcastsRepo.updateSubscriptionById(contentId, true).map {} }
                        .ignoreElement()
                        .await()
                ContentType.CATCHUP_SHOW ->
                    catchUpLibraryModel
                        .addToLibrary(contentId)
                        .ignoreElement()
                        .await()
                else -> error("Can't add to library - unknown content type $contentType")
            }
            updateStatus(contentId, LibraryStatus.Added)
            return LibraryStatus.Added
        } catch (cancellation: CancellationException) {
            // Status is reverted before rethrowing, so the coroutine still cancels normally.
            updateStatus(contentId, LibraryStatus.NotAdded)
            throw cancellation
        } catch (error: Throwable) {
            // Failures are logged and reported as null, not thrown.
            analyticsLogger.logException(error)
            updateStatus(contentId, LibraryStatus.NotAdded)
            return null
        }
    }

    override suspend fun remove(
        contentId: String,
        contentType: ContentType
    ): LibraryStatus? {
        val status = status.value[contentId]
        // Mirrors add: only NotAdded returns early.
        if (status == LibraryStatus.NotAdded) {
            return LibraryStatus.NotAdded
        }
        updateStatus(contentId, LibraryStatus.Removing)
        try {
            when (contentType) {
                ContentType.PODCAST ->
                    podcastLibraryModel
                        .removeFromLibrary(contentId)
                        .toMaybe()
                        .flatMap { podcastsRepo.updateSubscriptionById(contentId, false).map {} }
                        .ignoreElement()
                        .await()
                ContentType.CATCHUP_SHOW ->
                    catchUpLibraryModel
                        .removeFromLibrary(contentId)
                        .ignoreElement()
                        .await()
                else -> error("Can't remove from library - unknown content type $contentType")
            }
            updateStatus(contentId, LibraryStatus.NotAdded)
            return LibraryStatus.NotAdded
        } catch (cancellation: CancellationException) {
            // Both failure paths write Added no matter what status was read before the call, so an
            // id with no prior entry ends up Added here.
            updateStatus(contentId, LibraryStatus.Added)
            throw cancellation
        } catch (error: Throwable) {
            analyticsLogger.logException(error)
            updateStatus(contentId, LibraryStatus.Added)
            return null
        }
    }
}
