/*
 * Holds an episode details block as Gson reads it from JSON, with each property bound to the
 * snake_case key named in its SerializedName. The properties marked override fill the shape that
 * BaseBlockDTO gives all blocks. Description, metadata, image, parentLink and the action and badge
 * lists belong to this block alone. Every parameter has a default, so Kotlin emits a no-arg
 * constructor and absent keys keep the values set here.
 */
package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.layout.ShouldFetchType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.BadgeDTO
import com.google.gson.annotations.SerializedName

/**
 * Some defaults are easy to miss: type is EPISODE_DETAILS, styles holds one ItemStyleType.None
 * rather than being empty, fetchBeforePresentation is UNKNOWN and timestamp is 0. The actions are
 * read from the plural key auxiliary_actions into auxiliaryAction, and parentLink stays null when
 * its key is absent.
 */
class EpisodeDetailsBlockDTO(
    @SerializedName("type") override val type: BlockTypeEpisodeDetails = BlockTypeEpisodeDetails.EPISODE_DETAILS,
    @SerializedName("link") override val link: Link = Link(),
    @SerializedName("identifier") override val identifier: String = "",
    @SerializedName("title") override val title: String = "",
    @SerializedName("subtitle") override val subtitle: String? = null,
    @SerializedName("depends_on") override val dependsOn: List<String> = listOf(),
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("sort_by") override val sortBy: String? = null,
    @SerializedName("timestamp") override val timestamp: Long = 0L,
    @SerializedName("styles") override val styles: List<ItemStyleType> = listOf(ItemStyleType.None),
    @SerializedName("additional_link") override val additionalLink: AdditionalLinkDTO = AdditionalLinkDTO(),
    @SerializedName("fetch_before_presentation") override val fetchBeforePresentation: ShouldFetchType = ShouldFetchType.UNKNOWN,
    @SerializedName("theme") override val theme: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("image") val image: Images = Images(),
    @SerializedName("parent_link") val parentLink: ParentLinkDTO? = null,
    @SerializedName("secondary_action") val secondaryAction: Action? = null,
    @SerializedName("auxiliary_actions") val auxiliaryAction: List<Action> = listOf(),
    @SerializedName("badges") val badges: List<BadgeDTO> = listOf()
) : BaseBlockDTO
