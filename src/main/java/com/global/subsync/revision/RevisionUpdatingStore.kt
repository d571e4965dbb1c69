package com.global.subsync.revision

import com.global.guacamole.data.bff.subsync.SyncType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/** Which handlers take the data of each sync type. */
interface RevisionUpdatingStore {
    fun register(syncType: SyncType, revisionUpdating: RevisionUpdating)

    /** The handlers registered for [syncType], in no set order; empty when there are none. */
    fun handlersFor(syncType: SyncType): Set<RevisionUpdating>

    class Impl : RevisionUpdatingStore {
        private val handlers = ConcurrentHashMap<SyncType, MutableSet<RevisionUpdating>>()

        /** Registering the same handler twice for a type keeps one entry. */
        override fun register(syncType: SyncType, revisionUpdating: RevisionUpdating) {
            handlers.getOrPut(syncType) { CopyOnWriteArraySet() }.add(revisionUpdating)
        }

        override fun handlersFor(syncType: SyncType): Set<RevisionUpdating> = handlers[syncType].orEmpty()
    }
}
