/*
 * Keeps the audience list and the manage audience switch in one DataStore under two keys, and
 * merges the backend's list into it. Each write reads the stored map, builds a new AudienceData
 * and puts the whole object back. Reads are synchronous, while writes and the fetch are
 * Completables; getLocalAudiences wraps the synchronous read in a Single for Rx callers.
 */
package com.global.choose_audience.domain

import com.global.choose_audience.domain.ui.AudienceItem
import com.global.choose_audience.platform.Api
import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.ObjectDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The audiences offered by the backend, with the user's enabled flags kept in [store].
 */
class AudienceRepository internal constructor(
    private val api: Api,
    store: DataStore,
) {
    /**
     * Defaults to an empty map, so getAudiences returns an empty list before the first fetch.
     */
    private val audiences = ObjectDataStore(store, AUDIENCES_KEY, AudienceData(emptyMap()))
    /**
     * Off until the user turns it on.
     */
    private val manageAudienceEnabled = BooleanDataStore(store, MANAGE_AUDIENCE_ENABLED_KEY, false)

    fun isManageAudienceEnabled(): Boolean = manageAudienceEnabled.get()

    fun setManageAudienceEnabled(isEnabled: Boolean): Completable = manageAudienceEnabled.put(isEnabled)

    /**
     * The stored audiences in the backend's order.
     */
    fun getAudiences(): List<AudienceItem> = audiences.get().items.values.toList()

    /**
     * Stores the backend's audiences; an audience already stored keeps its enabled flag, and
     * audiences the backend no longer offers are dropped.
     */
    fun fetchAndStoreRemoteAudiences(): Completable =
        api.manageAudienceApi.getAudiences()
            .flatMapCompletable { remote ->
                val stored = audiences.get().items
                // A new audience starts disabled. For stored {a: on} and remote [a, b], the result
                // is {a: on, b: off}; a stored c that is missing from the remote list is dropped.
                audiences.put(
                    AudienceData(
                        remote.associate { dto ->
                            dto.id to AudienceItem(dto.id, dto.name, stored[dto.id]?.isEnabled ?: false)
                        }
                    )
                )
            }

    fun setAudienceEnabled(audienceId: String, isEnabled: Boolean): Completable =
        Completable.defer {
            val items = audiences.get().items
            val item = items[audienceId]
            // An unknown id is ignored and completes without writing.
            if (item == null) Completable.complete()
            else audiences.put(AudienceData(items + (audienceId to item.copy(isEnabled = isEnabled))))
        }

    /**
     * Turns every audience off.
     */
    fun resetAudiences(): Completable =
        Completable.defer {
            // Keeps every stored audience and its name, and only sets each flag to false; the
            // Completable is deferred, like setAudienceEnabled.
            audiences.put(AudienceData(audiences.get().items.mapValues { (_, item) -> item.copy(isEnabled = false) }))
        }

    fun getLocalAudiences(): Single<List<AudienceItem>> = Single.fromCallable { getAudiences() }

    private companion object {
        /**
         * These keys name the stored values; changing one would leave the data saved under the old
         * key unread.
         */
        const val AUDIENCES_KEY = "audience_enable_values"
        const val MANAGE_AUDIENCE_ENABLED_KEY = "manage_audience_enabled"
    }
}
