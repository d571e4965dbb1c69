/*
 * Retrofit declaration of license acquisition: an uncached POST to the content's path with an
 * optional Authorization header, returning the token DTO.
 */
package com.global.drm.platform

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface DrmApi {

    @Headers("Cache-Control: no-cache")
    @POST("/license/acquire/{content_id}")
    suspend fun getToken(
        @Header("Authorization") authorization: String?,
        @Path("content_id") contentId: String
    ): DrmTokenDTO
}
