package com.global.guacamole.data.bff.layout

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * The generic BFF block, used for every type no block module deserializes itself. Every parameter
 * has a default so Gson keeps them for absent keys.
 */
class BlockDTO(
    @SerializedName("type") override val type: BlockType = BlockType.UNKNOWN,
    @SerializedName("link") override val link: Link = Link(),
    @SerializedName("identifier") override val identifier: String = "",
    @SerializedName("slug") val slug: String = "",
    @SerializedName("title") override val title: String = "",
    @SerializedName("subtitle") override val subtitle: String? = null,
    @SerializedName("depends_on") override val dependsOn: List<String> = emptyList(),
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("sort_by") override val sortBy: String? = null,
    @SerializedName("timestamp") override val timestamp: Long = 0L,
    @SerializedName("styles") override val styles: List<ItemStyleType> = emptyList(),
    @SerializedName("additional_link") override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),
    @SerializedName("fetch_before_presentation") override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.UNKNOWN,
    @SerializedName("theme") override val theme: String = "",
    @SerializedName("style_overrides") val styleOverrides: StyleOverrides? = null,
    @SerializedName("images") val images: Images? = null,
    @SerializedName("promo") val promo: Item? = null,
    @SerializedName("item") val item: Item? = null,
    @SerializedName("items") val items: List<Item> = emptyList(),
    @SerializedName("style_groups") val styleGroups: List<StyleGroupDTO> = emptyList(),
) : BaseBlockDTO
