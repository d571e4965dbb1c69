/*
 * Runs the three sync calls of the service through the sync model and, on each success, passes the
 * response through dispatch, which logs it and hands the grouped result to the dispatch manager
 * before the caller's subscriber receives it. A failed call skips dispatch and reaches the caller
 * unchanged.
 */
package com.global.subsync.sync

import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import com.global.guacamole.data.bff.subsync.parseToGroupedData
import com.global.logger.api.android_logger.Logger
import com.global.subsync.api.SyncModel
import com.global.subsync.revision.RevisionDispatchManager
import io.reactivex.rxjava3.core.Single

/**
 * Syncs the listener's subscriptions and what changed in them. Every answer of the service is
 * handed to the feature handlers before it is passed on.
 */
interface SyncManager {
    fun sync(types: List<RevisionType>): Single<UpdatesResponse>

    /**
     * One id is sent as a one-element list, so both overloads reach the same request.
     */
    fun subscribeTo(type: RevisionType, id: String): Single<UpdatesResponse> = subscribeTo(type, listOf(id))

    fun subscribeTo(type: RevisionType, ids: List<String>): Single<UpdatesResponse>

    fun unsubscribeFrom(type: RevisionType, id: String): Single<UpdatesResponse>

    class Impl(
        private val syncModel: SyncModel,
        @JvmField val store: RevisionDispatchManager
    ) : SyncManager {
        // doOnSuccess runs dispatch first; an exception thrown there turns the success into an
        // error for the subscriber.
        override fun sync(types: List<RevisionType>): Single<UpdatesResponse> =
            syncModel.updates(types).doOnSuccess(::dispatch)

        override fun subscribeTo(type: RevisionType, ids: List<String>): Single<UpdatesResponse> =
            syncModel.subscribe(type, ids).doOnSuccess(::dispatch)

        override fun unsubscribeFrom(type: RevisionType, id: String): Single<UpdatesResponse> =
            syncModel.unsubscribe(type, listOf(id)).doOnSuccess(::dispatch)

        private fun dispatch(response: UpdatesResponse) {
            LOG.d("[SYNC] Success response: $response")
            store.dispatch(parseToGroupedData(response))
        }
    }

    companion object {
        /**
         * Shared with SyncWorker, which logs its failures here too.
         */
        val LOG: Logger = Logger.create(SyncManager::class)
    }
}
