/*
 * Holds one block's fields as Gson reads them from the layout JSON, with each key bound by
 * @SerializedName. SchedulesAndCatchUpBlockDeserializer creates it, and
 * SchedulesAndCatchUpBlockTransformer turns it into the domain block.
 */
package com.global.schedules_and_catch_up_block.platform

import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, and a key missing from the JSON keeps its default, for
 * example an empty title or a timestamp of 0. The "brand_id" key is stored as brandUniversalId, a
 * plain string that the transformer later wraps.
 */
class SchedulesAndCatchUpBlockDTO(
    @SerializedName("type")
    override val type: BlockTypeSchedulesAndCatchUp = BlockTypeSchedulesAndCatchUp.SCHEDULES_AND_CATCHUP,

    @SerializedName("link")
    override val link: Link = Link(),

    @SerializedName("identifier")
    override val identifier: String = "",

    @SerializedName("title")
    override val title: String = "",

    @SerializedName("subtitle")
    override val subtitle: String? = null,

    @SerializedName("depends_on")
    override val dependsOn: List<String> = emptyList(),

    @SerializedName("visibility")
    override val visibility: String? = null,

    @SerializedName("timestamp")
    override val timestamp: Long = 0,

    @SerializedName("fetch_before_presentation")
    override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.NEVER,

    @SerializedName("styles")
    override val styles: List<ItemStyleType> = emptyList(),

    @SerializedName("additional_link")
    override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),

    @SerializedName("theme")
    override val theme: String = "",

    @SerializedName("sort_by")
    override val sortBy: String? = null,

    @SerializedName("brand_id")
    val brandUniversalId: String = "",
) : BaseBlockDTO
