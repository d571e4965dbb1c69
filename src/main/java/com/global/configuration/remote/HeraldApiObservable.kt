package com.global.configuration.remote

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.guacamole.api.ApiFactory
import com.global.guacamole.api.IHttpClientProvider
import io.reactivex.Observable
import io.reactivex.Observer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Observable which can be used to obtain observables (API)
 * to access the Herald API.
 */
interface HeraldApiObservable {

    /**
     * Observable which can be used to obtain the Herald Api.
     */
    operator fun invoke(): Observable<HeraldApi>

    /**
     * Implementation of Observable which can be used to obtain the Herald API.
     */
    class Impl(
        httpClientProvider: IHttpClientProvider,
        urlConfigModel: EndpointConfigInteractor
    ) : Observable<HeraldApi>(), HeraldApiObservable {

        /**
         * Client for operations carried out by the player to access the API
         */
        internal val httpClient: OkHttpClient = httpClientProvider.cachedClient.newBuilder()
            .addInterceptor(HeraldApiInterceptor())
            .build()

        /**
         * Retrofit interface to the Api
         */
        private val retrofitObservable by lazy {
            // Each emitted base URL builds a new Retrofit client and API. replay(1).refCount()
            // shares one upstream subscription among all observers and replays the latest API to
            // late subscribers. It disconnects when the last observer leaves.
            urlConfigModel.heraldUrlObservable
                .map { baseUrl ->
                    Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(httpClient)
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                ApiFactory.createBaseGsonBuilder().create()
                            )
                        )
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
                .map { retrofit ->
                    retrofit.create(HeraldApi::class.java)
                }
                .replay(1)
                .refCount()
        }

        // Every observer is routed to the shared stream, so the URL source is subscribed at most
        // once while any observer is attached.
        override fun subscribeActual(observer: Observer<in HeraldApi>) {
            retrofitObservable.subscribe(observer)
        }

        // The instance is itself the observable, so every call returns the same shared stream.
        override fun invoke(): Observable<HeraldApi> {
            return this
        }
    }

}
