package com.global.favourite_brands.platform

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/**
 * The brands the user can pick as favourites and the user's picks. Callers pass the full
 * Authorization header value.
 */
interface RadioSelectionApi {
    @GET("/radio-selection")
    fun getBrands(@Header("Authorization") authHeader: String): Single<RadioSelectionDTO>

    @PUT("/radio-selection")
    fun saveBrands(
        @Header("Authorization") authHeader: String,
        @Body body: SelectedBrandsRequest,
    ): Completable
}

data class RadioSelectionDTO(
    @SerializedName("brands") val brands: List<RadioSelectionBrandDTO> = emptyList(),
    @SerializedName("selected") val selected: List<String> = emptyList(),
)

data class RadioSelectionBrandDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null,
)

/**
 * The picked brands' ids, in the user's order.
 */
data class SelectedBrandsRequest(
    @SerializedName("selected") val selected: List<String>,
)
