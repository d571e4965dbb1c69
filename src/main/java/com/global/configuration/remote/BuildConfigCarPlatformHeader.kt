package com.global.configuration.remote

import com.global.guacamole.BuildConfiguration
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the car BFF which car platform (Android Auto on a phone, or Automotive) asks. */
class BuildConfigCarPlatformHeader(private val configuration: BuildConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER, configuration.platformVariant.name.lowercase())
                .build()
        )

    private companion object {
        const val HEADER = "Platform"
    }
}
