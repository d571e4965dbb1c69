package com.global.car.data.common

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The BFF car endpoint that fills placeholder blocks with personalised content.
 */
interface PersonalisedBlocksApi {
    @POST("/blocks")
    fun getBlocks(
        @Header("Authorization") gigyaAuthHeader: String?,
        @Header("LinkingToFeaturePageEnabled") linkingToFeaturePageEnabled: String?,
        @Body request: BlocksRequestDTO,
    ): Single<BlocksResponseDTO>
}
