/*
 * Describes an info banner block as Gson reads it from layout JSON, mapping snake_case keys
 * through SerializedName. Because every constructor parameter has a default, Kotlin generates a
 * no-argument constructor, so keys missing from the JSON keep their defaults: empty strings and
 * lists, null, or zero.
 */
package com.global.info_banner_block.impl.data

import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.ButtonDTO
import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * The type defaults to INFO_BANNER_BLOCK and fetch_before_presentation to NEVER. sort_by stays a
 * raw string and fetch_before_presentation a ShouldFetchType here, while InfoBannerBlock holds a
 * Sort and a ShouldFetch.
 */
data class InfoBannerBlockDTO(
	@SerializedName("content_id")
	val contentId: String? = null,

	@SerializedName("type")
	override val type: BlockTypeInfoBanner = BlockTypeInfoBanner.INFO_BANNER_BLOCK,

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
	override val timestamp: Long = 0L,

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

	@SerializedName("image")
	val image: Images? = null,

	@SerializedName("button")
	val button: ButtonDTO? = null
) : BaseBlockDTO
