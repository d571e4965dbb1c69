/*
 * Retrofit endpoints that each emit one result: the fixed tab list, and the children of a parent
 * addressed by path.
 */
package com.global.car.data.common

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BrowserApi {

    @GET("/tabs")
    fun getTabs(): Single<List<TabDTO>>

    /**
     * The parentId is the whole relative path; the multiple-audiences header defaults to "1", and
     * Retrofit leaves out headers whose value is null.
     */
    @GET("{parent-id}")
    fun getChildrenByParentId(
        @Header("Authorization") gigyaAuthHeader: String?,
        @Path("parent-id") parentId: String,
        @Header("MultipleAudiencesEnabled") multipleAudiencesEnabled: String? = "1",
        @Header("Personalisation-Id") personalisationId: String? = null,
        @Header("Audiences") audiences: String? = null,
    ): Single<ChildrenDTO>


}
