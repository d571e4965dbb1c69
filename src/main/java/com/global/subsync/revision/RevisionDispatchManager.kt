package com.global.subsync.revision

import com.global.db.RevisionsEntity
import com.global.db.dao.RevisionsDao
import com.global.guacamole.data.bff.subsync.GroupedData
import com.global.guacamole.data.bff.subsync.getRevisionType
import com.global.logger.api.android_logger.Logger

/** Hands synced data to the handlers of its sync type and keeps the revisions they took in. */
interface RevisionDispatchManager {
    fun dispatch(groupedData: GroupedData)

    class Impl(
        private val store: RevisionUpdatingStore,
        private val revisionsDao: RevisionsDao
    ) : RevisionDispatchManager {
        /**
         * A revision is stored only when every handler of its types took the data in, so data a
         * handler failed on is asked for again at the next sync.
         */
        override fun dispatch(groupedData: GroupedData) {
            val failedTypes = groupedData.items.mapNotNull { (syncType, data) ->
                val handlers = store.handlersFor(syncType)
                if (handlers.isEmpty()) logger.w("No handler registered for $syncType")
                syncType.getRevisionType().takeUnless { handlers.all { it.update(syncType, data) } }
            }.toSet()
            groupedData.revisions
                .filterKeys { it !in failedTypes }
                .forEach { (type, value) -> revisionsDao.insert(RevisionsEntity(type.name, value)) }
        }

        companion object {
            private val logger = Logger.create(RevisionDispatchManager::class)
        }
    }
}
