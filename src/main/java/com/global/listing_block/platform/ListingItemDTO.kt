/*
 * Holds one entry of a listing block's content as Gson reads it, with each field keyed by its
 * snake_case JSON name.
 */
package com.global.listing_block.platform

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.services.BadgeDTO
import com.google.gson.annotations.SerializedName

/**
 * metadata, the primary and secondary actions and auxiliary_actions may be null, and
 * ListingBlockTransformer replaces them with Unknown values or an empty list. The other fields
 * have non-null defaults and are passed through as they are, but only the url of image is read.
 */
class ListingItemDTO(
    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("image")
    val image: Images = Images(),

    @SerializedName("is_premium")
    val isPremium: Boolean = false,

    @SerializedName("metadata")
    val metadata: Metadata? = null,

    @SerializedName("primary_action")
    val primaryAction: Action? = null,

    @SerializedName("secondary_action")
    val secondaryAction: Action? = null,

    @SerializedName("auxiliary_actions")
    val auxiliaryActions: List<Action>? = null,

    @SerializedName("badges")
    val badges: List<BadgeDTO> = emptyList(),
)
