package com.global.guacamole.storage

import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

/** The brand whose stream was played last, kept in the app's main [DataStore]. */
class LastPlayedPreferences(dataStore: DataStore) {

    private val brandIdStore = IntDataStore(dataStore, "last_played_brand_id", NO_BRAND)

    /** -1 until a brand has been played. */
    var lastPlayedBrandId: Int
        get() = brandIdStore.get()
        set(value) {
            brandIdStore.put(value)
        }

    /** The last played brand id now and after every change; empty until one is stored. */
    fun lastPlayedBrandId(): Observable<Optional<Int>> =
        brandIdStore.observable.map { id ->
            if (brandIdStore.exists()) Optional.of(id) else Optional.empty()
        }

    private companion object {
        const val NO_BRAND = -1
    }
}
