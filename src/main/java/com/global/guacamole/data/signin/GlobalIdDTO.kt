package com.global.guacamole.data.signin

import com.google.gson.annotations.SerializedName

/** The Global ID part of the sign-in config; read by the registration flow. */
data class GlobalIdDTO(
    @SerializedName("text") val text: String? = null,
    @SerializedName("logo") val logo: ImageDTO? = null,
    @SerializedName("logo_dark") val logoDark: ImageDTO? = null,
    @SerializedName("all_brands_image") val allBrandsImage: ImageDTO? = null,
    @SerializedName("all_brands_image_dark") val allBrandsImageDark: ImageDTO? = null,
) {
    /** One image as a URL per window width class. */
    data class ImageDTO(
        @SerializedName("compact") val compact: String? = null,
        @SerializedName("medium") val medium: String? = null,
        @SerializedName("extended") val extended: String? = null,
    )
}
