/*
 * Gson model of a children response: its sections plus optional feature directives that carry
 * block ids.
 */
package com.global.car.data.common

import com.google.gson.annotations.SerializedName

data class ChildrenDTO(
    val sections: List<SectionDTO>,
    @SerializedName("feature_directives")
    val featureDirectives: FeatureDirectivesDTO?,
)
