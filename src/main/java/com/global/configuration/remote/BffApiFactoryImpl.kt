package com.global.configuration.remote

import com.global.guacamole.api.ApiFactory
import com.global.guacamole.blocks.BlocksDeserializer
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.guacamole.storage.DataStore
import com.global.httpclient.HttpClientProvider
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds BFF services on the base URL the debug menu's environment setting stores under BFF_URL
 * (BffConfigurationHelperImpl); runs and tests store the stand-in backend's URL there. The URL is
 * read on every create, so a newly chosen environment applies to services made afterwards.
 */
class BffApiFactoryImpl(
    private val dataStore: DataStore,
    private val httpClientProvider: HttpClientProvider,
    private val blocksDeserializer: BlocksDeserializer? = null,
) : BffApiFactory {

    /**
     * Built on the app's base Gson settings, so polymorphic answers such as `/play/{id}` parse, and
     * with the layout module's block deserializer, so a page's `blocks` list parses.
     */
    private val gson: Gson = ApiFactory.createBaseGsonBuilder()
        .apply { blocksDeserializer?.let { registerTypeAdapter(BaseBlockDTO::class.java, it) } }
        .create()

    override fun <T> create(service: Class<T>, cachingType: CachingType): T =
        Retrofit.Builder()
            .baseUrl(dataStore.get(BFF_URL_KEY, ""))
            .client(
                when (cachingType) {
                    CachingType.Standard -> httpClientProvider.cachedClient
                    CachingType.None -> httpClientProvider.noCacheClient
                }
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)

    private companion object {
        /** The key BffConfigurationHelperImpl writes the chosen mobile BFF URL under. */
        const val BFF_URL_KEY = "BFF_URL"
    }
}
