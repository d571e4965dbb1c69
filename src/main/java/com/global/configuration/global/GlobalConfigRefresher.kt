/*
 * Pulls the global config from the remote source and writes its bottom navigation, features and
 * herald sections to local storage.
 */
package com.global.configuration.global

import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class GlobalConfigRefresher internal constructor(
    private val remoteSource: RemoteGlobalConfigSource,
    private val localStore: LocalGlobalConfigStore
) {

    /**
     * Errors if no item arrives within 2 seconds, counted from subscription and between items. It
     * completes only after the source completes.
     */
    fun refresh(): Completable =
        remoteSource.globalConfigObservable
            .timeout(2L, TimeUnit.SECONDS)
            .doOnNext {
                // Each item is written to all three stores in turn. A throw from any write fails
                // the Completable.
                localStore.storeBottomNavigation(it.bottomNavigationItems)
                localStore.storeGlobalFeatures(it.features)
                localStore.storeHerald(it.herald)
            }
            .flatMapCompletable { Completable.complete() }
}
