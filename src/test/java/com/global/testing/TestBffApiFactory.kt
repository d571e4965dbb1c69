/*
 * Builds a BffApiFactory whose service interfaces become Retrofit clients aimed at the given
 * MockWebServer, so each call a test makes is a real HTTP request to that server, parsed with the
 * supplied Gson.
 */
package com.global.testing

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.google.gson.Gson
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's BFF services, talking to [server] (on 127.0.0.1) and reading JSON with [gson]. */
fun bffApiFactoryFor(server: MockWebServer, gson: Gson = Gson()): BffApiFactory = object : BffApiFactory {
    // Each call builds a fresh Retrofit instance and never reads cachingType, so every caching
    // mode gets the same client; calls come back as RxJava 3 types through the call adapter.
    override fun <T> create(service: Class<T>, cachingType: CachingType): T = Retrofit.Builder()
        .baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(service)
}
