/*
 * Builds the app's Retrofit services. Schedule and verification come from the shared BFF factory.
 * The track and My Radio services each get a new Retrofit on the base URL the caller passes, over
 * the no-cache client with Gson parsing.
 */
package com.global.httpclient

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.schedule.ScheduleApi
import com.global.guacamole.data.tracks.TrackApi
import com.global.guacamole.data.verification.VerificationApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Services on the BFF base URL come from [BffApiFactory]; the track API is built on the URL it is
 * given, over the uncached client.
 */
class ApiFactoryImpl(
    private val bffApiFactory: BffApiFactory,
    private val httpClientProvider: HttpClientProvider,
) : ApiFactory {

    /**
     * Builds any service interface through the BFF factory; it is public beyond ApiFactory.
     */
    fun <T> create(service: Class<T>): T = bffApiFactory.create(service)

    override fun createScheduleApi(): ScheduleApi = create(ScheduleApi::class.java)

    override fun createVerificationApi(): VerificationApi = create(VerificationApi::class.java)

    /**
     * Each call builds a new Retrofit, with both RxJava 2 and RxJava 3 call adapters, so the
     * service's methods may return either. Retrofit rejects a base URL whose path does not end in
     * '/'.
     */
    override fun createTrackApi(baseUrl: String): TrackApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClientProvider.noCacheClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TrackApi::class.java)

    /**
     * Unlike the track API, this one gets only the RxJava 2 call adapter.
     */
    override fun createMyRadioApi(baseUrl: String): MyRadioApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClientProvider.noCacheClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MyRadioApi::class.java)
}
