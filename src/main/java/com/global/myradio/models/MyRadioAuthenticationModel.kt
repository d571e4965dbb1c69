package com.global.myradio.models

import com.global.ads.inaudio.dax.Dax
import com.global.core.AdInfoProvider
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO
import com.global.guacamole.data.myradio.types.MyRadioStationsDTO
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import unnamed.MyRadioAuthConsumer
import java.util.concurrent.ConcurrentHashMap

/**
 * Authenticates the listener with each station's My Radio service by the stored hash, keeps the
 * hash the service hands back and gives the token for station requests. It also checks the
 * stations' answers and knows whether obit mode (live only) is on.
 */
class MyRadioAuthenticationModel(
    @JvmField val hashModel: MyRadioHashModel,
    @JvmField val parameterProvider: MyRadioParameterProvider,
    private val retryHandler: IRetryHandler,
    private val errorMessageModel: IMyRadioErrorMessageModel,
    private val dax: Dax,
    @JvmField val adInfoProvider: AdInfoProvider,
    @JvmField val getLastKnownLocationInteractor: GetLastKnownLocationInteractor,
) : IMyRadioResponseValidator, IObitModeModel {

    @JvmField
    val hashStore: MyRadioHashModel = hashModel
    @JvmField
    val playlistStore: MyRadioParameterProvider = parameterProvider
    private val tokens = ConcurrentHashMap<MyRadioId, Observable<String>>()
    private val obitMode = BehaviorSubject.createDefault(false)

    override val isObitMode: Observable<Boolean> get() = obitMode.hide()
    override val obitModeObservable: Observable<Boolean> get() = obitMode.distinctUntilChanged()

    /** The station's auth token, once the service has accepted the stored hash. */
    fun authToken(id: MyRadioId): Observable<String> = tokens.getOrPut(id) {
        parameterProvider.getApi(id)
            // Another service (a new API URL) knows none of the tracks held: the playlist starts over.
            .doOnNext(MyRadioAuthConsumer(this, id, 1))
            .switchMap { api ->
                api.authenticate(MyRadioHashAuthenticationRequestDTO(hashModel.get(id.id))).toRx3Observable()
                    .subscribeOn(Schedulers.io())
            }
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .filter { auth -> auth.hash.isNotEmpty() }
            .doOnNext(MyRadioAuthConsumer(this, id, 0))
            .map { auth -> auth.authToken }
            .replay(1)
            .refCount()
    }

    /** A station answer without a station means the service is in obit mode: My Radio stops. */
    override fun validateResponse(id: MyRadioId, response: MyRadioStationsDTO): Observable<MyRadioStationsDTO> {
        val obit = response.station.id == 0
        obitMode.onNext(obit)
        return if (obit) Observable.empty() else Observable.just(response)
    }
}
