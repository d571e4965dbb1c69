package com.global.layout.platform.liveradio

import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/** The BFF live radio block: the usual block fields and the brands it offers to play. */
class LiveRadioBlockDTO(
    @SerializedName("type") override val type: BlockTypeLiveRadio = BlockTypeLiveRadio.LIVE_RADIO,
    @SerializedName("link") override val link: Link = Link(),
    @SerializedName("identifier") override val identifier: String = "",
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
    @SerializedName("brands") val brands: List<FavouriteBrandDTO> = emptyList(),
) : BaseBlockDTO

/** One brand of the live radio block; source says why it is offered. */
class FavouriteBrandDTO(
    @SerializedName("brand_id") val brandId: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("unstacked_logo") val unstackedLogo: String? = null,
    @SerializedName("stacked_logo") val stackedLogo: String? = null,
    @SerializedName("source") val source: String? = null,
)
