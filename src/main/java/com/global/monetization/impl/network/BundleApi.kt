package com.global.monetization.impl.network

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Path is passed encoded, so its slashes stay unescaped segments.
 */
interface BundleApi {

    /**
     * Get the bundle at the given path
     */
    @GET("{path}")
    suspend fun getBundle(
        @Path(value = "path", encoded = true) path: String,
    ): BundleDTO
}
