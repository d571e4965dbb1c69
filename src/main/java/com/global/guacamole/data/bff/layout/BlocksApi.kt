package com.global.guacamole.data.bff.layout

/** Retrofit service of the BFF blocks endpoints (created by the layout Api). */
interface BlocksApi {
    @retrofit2.http.POST("/blocks") fun getBlocks(@retrofit2.http.Header("Authorization") authorization: String?, @retrofit2.http.Header("LinkingToFeaturePageEnabled") linkingToFeaturePageEnabled: String?, @retrofit2.http.Body request: BlocksRequestDTO): io.reactivex.rxjava3.core.Single<BlocksResponseDTO>
}
