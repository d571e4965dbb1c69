/*
 * Top-level config deserialized by Gson from the JSON keys features, herald and bottom_navigation,
 * with an empty fallback value.
 */
package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

data class GlobalConfigHolderDTO(
    @SerializedName("features")
    val features: GlobalFeaturesDTO,
    @SerializedName("herald")
    val herald: HeraldDTO,
    @SerializedName("bottom_navigation")
    val bottomNavigationItems: List<BottomNavigationItemDTO>,
) {

    companion object {

        /**
         * Fallback value; its empty navigation list fails assertIsValid, which needs at least one
         * item.
         */
        val EMPTY = GlobalConfigHolderDTO(
            features = GlobalFeaturesDTO.EMPTY,
            herald = HeraldDTO.EMPTY,
            bottomNavigationItems = listOf()
        )

    }

}
