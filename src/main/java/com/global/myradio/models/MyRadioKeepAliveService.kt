package com.global.myradio.models

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** Polls each open session as often as the service asks, so it stays open while the station plays. */
class MyRadioKeepAliveService(
    private val sessionModel: MyRadioSessionModel,
    private val parameterProvider: MyRadioParameterProvider,
    private val retryHandler: IRetryHandler,
) {
    @JvmField
    val cache = ConcurrentHashMap<MyRadioId, Completable>()

    fun getKeepAlive(id: MyRadioId): Completable = cache.getOrPut(id) {
        Observable.combineLatest(parameterProvider.getApi(id), sessionModel.observe(id)) { api, session -> api to session }
            .switchMap { (api, session) ->
                // Poll, wait as long as the answer asks (at least MIN_POLL_MS), poll again.
                api.poll(session).toRx3Observable()
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { poll -> Completable.timer(maxOf(poll.pollAgainAfterMs, MIN_POLL_MS), TimeUnit.MILLISECONDS) }
                    .repeat()
                    .toObservable<Unit>()
            }
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .share()
            .ignoreElements()
    }

    companion object {
        const val MIN_POLL_MS = 30_000L
    }
}
