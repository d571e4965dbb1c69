/*
 * Lets layout code handle the blocks of every module alike: BlockDTO and each module's block
 * classes implement these fields, and [type] names the block's module enum constant.
 */
package com.global.guacamole.data.bff.layout

import com.global.guacamole.data.bff.navigation.Link

/** The fields every BFF block carries, whatever its type. */
interface BaseBlockDTO {
    val type: BaseBlockType
    val link: Link
    val identifier: String
    val title: String
    val subtitle: String?
    val dependsOn: List<String>
    val visibility: String?
    val sortBy: String?
    val timestamp: Long
    val styles: List<ItemStyleType>
    val additionalLink: AdditionalLinkDTO
    val fetchBeforePresentation: ShouldFetchType
    val theme: String
}
