package com.global.subsync.api

import com.global.db.dao.RevisionsDao
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import io.reactivex.rxjava3.core.Single

/** Talks to the sync service, sending the revisions the app already holds. */
interface SyncModel {
    fun updates(types: List<RevisionType>): Single<UpdatesResponse>

    fun subscribe(type: RevisionType, ids: List<String>): Single<UpdatesResponse>

    fun unsubscribe(type: RevisionType, ids: List<String>): Single<UpdatesResponse>

    class Impl(private val api: Api, private val revisionsDao: RevisionsDao) : SyncModel {
        /** Types with no stored revision are sent with an empty one, asking for everything. */
        override fun updates(types: List<RevisionType>): Single<UpdatesResponse> =
            Single.fromCallable {
                val stored = revisionsDao.loadRevisions(types.map { it.name }).associate { it.type to it.value }
                types.associate { it.name to stored[it.name].orEmpty() }
            }.flatMap { api.subsync.updates(it) }

        override fun subscribe(type: RevisionType, ids: List<String>): Single<UpdatesResponse> =
            api.subsync.subscribe(type.name, ids)

        override fun unsubscribe(type: RevisionType, ids: List<String>): Single<UpdatesResponse> =
            api.subsync.unsubscribe(type.name, ids)
    }
}
