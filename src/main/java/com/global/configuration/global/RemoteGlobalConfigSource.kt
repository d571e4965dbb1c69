/*
 * Exposes the remote global config as an RxJava 3 Observable that fetches on the background
 * scheduler and shares its latest result.
 */
package com.global.configuration.global

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.menu.GlobalConfigHolderDTO
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx3Observable
import io.reactivex.rxjava3.core.Observable

class RemoteGlobalConfigSource internal constructor(
    private val globalConfigApi: GlobalConfigApi,
    private val schedulersProvider: SchedulerProvider
) {

    /**
     * lazy builds this chain once per instance. replay(1) with autoConnect starts the request at
     * the first subscriber and replays the latest config to later ones without calling the API
     * again. subscribeOn runs before toRx3Observable, so the scheduler is passed through
     * toRx2Scheduler.
     */
    val globalConfigObservable: Observable<GlobalConfigHolderDTO> by lazy {
        globalConfigApi
            .getGlobalConfig()
            .subscribeOn(schedulersProvider.background.toRx2Scheduler())
            .toRx3Observable()
            .replay(1)
            .autoConnect()
    }
}
