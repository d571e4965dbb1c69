package com.global.car.util

import com.global.car.api.util.MediaBrowserChildUpdates

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

/**
 * A simple update manager for publishing and subscribing to updates on media browser items.
 *
 * Clients can call [subscribe] with a parent media item ID and start/restart the flowing of
 * update events with a time period (to avoid aggressive polling).
 *
 * Publishers can call [publish] to post an update event for a specific parent media item ID.
 *
 * To avoid multiple collection of update events, only one flow can collect events per parent media item ID.
 * Other competing requests to collect events for a specific parent media item ID will be ignored
 * until the current collection is cancelled.
 *
 * Calling the update manager's [clear] method forgets all active subscriptions, so that new
 * requests for any parent media item ID can start collecting again.
 */
internal class MediaBrowserItemsUpdater(
    private val activeSubscriptions: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet(),
) : MediaBrowserParentUpdater,
    MediaBrowserChildUpdates {
    /**
     * replay = 1 means a subscriber that starts after a publish still gets the latest id. With
     * DROP_OLDEST the buffer never suspends, and older ids are lost during bursts.
     */
    private val events =
        MutableSharedFlow<String>(
            replay = 1,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST, // drop oldest ids rather than suspend the publisher
        )

    /**
     * Clears active subscription states.
     */
    override fun clear() {
        // Running collectors are not cancelled, so a new subscribe for the same id can start
        // alongside an existing one.
        activeSubscriptions.clear()
    }

    /**
     * Publishes an update event with the supplied parent media item ID.
     *
     * @param parentId To be used as new parent media item ID
     */
    override fun publish(parentId: String) {
        // tryEmit always succeeds here because overflow drops the oldest entry, so the publisher
        // never blocks.
        events.tryEmit(parentId)
    }

    /**
     * Subscribes with the supplied parent media item ID and collects update events based on whether
     * the subscription is active. This flow does only collect update events of the supplied parent
     * media item ID.
     *
     * This operation uses a debounce mechanism of (600) milliseconds to prevent aggressive event collection.
     *
     * To prevent multiple collection of update events, only one flow can collect events per parent
     * media item ID. Other competing requests to collect events for a specific parent media item ID
     * will be ignored until the current collection is cancelled.
     *
     * @param parentId Parent ID to use as a filter
     * @param updatedParent A callback consumer that should be called on every update event
     */
    override suspend fun subscribe(
        parentId: String,
        updatedParent: (String) -> Unit,
    ) {
        // If there's already an active subscription for the supplied parent media item ID,
        // we must not start collecting update events.
        if (!activeSubscriptions.add(parentId)) return

        // The shared flow never completes, so this suspends until the caller is cancelled. Within
        // a burst, only the last matching id is delivered. For example, three publishes 100 ms
        // apart fire the callback once, 600 ms after the third.
        try {
            // Collect (and apply debounce) update events and filter out the wanted parent IDs
            // to be called for every event that comes to the collector.
            events
                .filter { it == parentId }
                .debounce(600)
                .collect { updatedParent(it) }
        } finally {
            // Remove the cancelled subscription from active subscription set.
            activeSubscriptions.remove(parentId)
        }
    }
}
