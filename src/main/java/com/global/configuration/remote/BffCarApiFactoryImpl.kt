/*
 * Builds car BFF Retrofit services that all share one Retrofit instance, created lazily. Its
 * client adds the Platform header interceptor and then the no-cache client's application
 * interceptors. Responses are parsed by a Gson that uses the app's action deserializer. The base
 * URL is read only once, when the first service is created, so a later change of environment does
 * not reach this factory's services.
 */
package com.global.configuration.remote

import com.global.car.data.common.BrowserApi
import com.global.car.data.common.PersonalisedBlocksApi
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.data.bff.config.BffCarApiFactory
import com.global.httpclient.HttpClientProvider
import com.global.action.ActionDeserializer
import com.global.guacamole.data.bff.layout.Action
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the car BFF services on the URL stored under BFF_CAR_URL, without the HTTP cache. */
class BffCarApiFactoryImpl(
    private val localUrlConfigSource: LocalUrlConfigSource,
    private val httpClientProvider: HttpClientProvider,
    buildConfiguration: BuildConfiguration,
) : BffCarApiFactory {

    val carPlatformHeader: Interceptor = BuildConfigCarPlatformHeader(buildConfiguration)

    /**
     * Lazy, so the car URL and the client are resolved on the first create call rather than at
     * construction.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(localUrlConfigSource.bffCarUrl)
            .addConverterFactory(GsonConverterFactory.create(createCustomGson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder().apply {
                    // Added first, so the Platform header is already on the request when the
                    // copied interceptors see it.
                    addInterceptor(carPlatformHeader)
                    // Only the application interceptors of the no-cache client carry over.
                    httpClientProvider.noCacheClient.interceptors.forEach { addInterceptor(it) }
                }.build()
            )
            .build()
    }

    /**
     * Each call makes a new service proxy from the shared Retrofit.
     */
    override fun createBrowserApi(): BrowserApi = retrofit.create(BrowserApi::class.java)

    override fun createPersonalisedBlocksApi(): PersonalisedBlocksApi =
        retrofit.create(PersonalisedBlocksApi::class.java)

    /**
     * Public, and each call builds a new Gson.
     */
    companion object {
        /** The car pages' block and item actions are read by the app's action deserializer. */
        fun createCustomGson(): Gson = GsonBuilder().registerTypeAdapter(Action::class.java, ActionDeserializer()).create()
    }
}
