/*
 * Converts a search response into domain sections, one per response section and keyed by its
 * title. Each item's fields are copied across, and its nested additional information is flattened
 * into label fields.
 */
package com.global.search.platform

import com.global.layout.views.page.block.compose.model.toDomain as toBadgeDomain
import com.global.search.data.SearchItem
import com.global.search.data.SearchSection
import io.reactivex.rxjava3.functions.Function

/**
 * Implemented as an Rx Function so it can be passed straight to Single.map.
 */
internal object DomainMapper : Function<SearchDTO, List<SearchSection>> {
    override fun apply(searchDTO: SearchDTO): List<SearchSection> = searchDTO.sections.map { sectionDTO ->
        val sectionKey = sectionDTO.title
        val items = sectionDTO.items.map { itemDto ->
            SearchItem(
                id = itemDto.id,
                title = itemDto.title,
                label = itemDto.info.label,
                labelContentDescription = itemDto.info.accessibilityLabel,
                image = itemDto.image,
                link = itemDto.link,
                badge = itemDto.badges.firstNotNullOfOrNull { badgeDTO ->
                    badgeDTO.toBadgeDomain()
                }
            )
        }
        val sectionValue = items
        SearchSection(sectionKey, sectionValue)
    }
}
