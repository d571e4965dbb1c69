package com.global.guacamole.data.bff.config

import com.global.guacamole.data.menu.GlobalConfigHolderDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

/** The BFF global config (features, Herald base URL, bottom navigation). */
interface GlobalConfigApi {

    /**
     * [twoStationsBrandHub] tells the BFF which brand hub layout the app shows; [cacheHeader] is a
     * Cache-Control value, e.g. to read the cached copy only.
     */
    @GET("/config")
    suspend fun globalConfig(
        @Header("TwoStationsBrandHub") twoStationsBrandHub: String? = null,
        @Header("Cache-Control") cacheHeader: String? = null,
    ): GlobalConfigHolderDTO

    @GET("/config")
    fun getGlobalConfig(): Observable<GlobalConfigHolderDTO>
}
