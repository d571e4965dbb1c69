/*
 * Describes the JSON of a show details block as Gson reads it, mapping each property to its
 * snake_case key through SerializedName. The overridden fields satisfy BaseBlockDTO, and the rest
 * belong to this block alone.
 */
package com.global.show_details_block.platform

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.BadgeDTO
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for any key missing from the JSON.
 */
class ShowDetailsBlockDTO(
    @SerializedName("type") override val type: BlockTypeShowDetails = BlockTypeShowDetails.SHOW_DETAILS,
    @SerializedName("link") override val link: Link = Link(),
    @SerializedName("identifier") override val identifier: String = "",
    @SerializedName("title") override val title: String = "",
    @SerializedName("subtitle") override val subtitle: String = "",
    @SerializedName("depends_on") override val dependsOn: List<String> = emptyList(),
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("sort_by") override val sortBy: String? = null,
    @SerializedName("timestamp") override val timestamp: Long = 0L,
    @SerializedName("styles") override val styles: List<ItemStyleType> = listOf(ItemStyleType.None),
    @SerializedName(value = "additional_link") override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),
    @SerializedName(value = "fetch_before_presentation") override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.UNKNOWN,
    @SerializedName("theme") override val theme: String = "",
    @SerializedName("metadata") val metadata: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName(value = "auxiliary_actions") val auxiliaryActions: List<Action>? = null,
    @SerializedName(value = "badges") val badges: List<BadgeDTO> = emptyList(),
    @SerializedName(value = "image") val image: Images = Images(),
) : BaseBlockDTO
