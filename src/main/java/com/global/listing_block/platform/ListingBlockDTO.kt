/*
 * Holds one listing block as Gson reads it from JSON, with each field bound to its snake_case key
 * through SerializedName.
 */
package com.global.listing_block.platform

import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * Every field except content overrides a BaseBlockDTO member, and each has a default, so an object
 * built without a key still has a value. content stays null when its key is absent, and
 * ListingBlockTransformer turns that into an empty item list with zero total items. styles
 * defaults to a one-element list holding ItemStyleType.None, not to an empty list.
 */
class ListingBlockDTO(
    @SerializedName("type")
    override val type: BlockTypeListing = BlockTypeListing.LISTING,

    @SerializedName("link")
    override val link: Link = Link(),

    @SerializedName("identifier")
    override val identifier: String = "",

    @SerializedName("title")
    override val title: String = "",

    @SerializedName("subtitle")
    override val subtitle: String = "",

    @SerializedName("depends_on")
    override val dependsOn: List<String> = emptyList(),

    @SerializedName("visibility")
    override val visibility: String? = null,

    @SerializedName("sort_by")
    override val sortBy: String? = null,

    @SerializedName("timestamp")
    override val timestamp: Long = 0L,

    @SerializedName("styles")
    override val styles: List<ItemStyleType> = listOf(ItemStyleType.None),

    @SerializedName("additional_link")
    override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),

    @SerializedName("fetch_before_presentation")
    override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.UNKNOWN,

    @SerializedName("theme")
    override val theme: String = "",

    @SerializedName("content")
    val content: List<ListingItemDTO>? = null
):BaseBlockDTO
