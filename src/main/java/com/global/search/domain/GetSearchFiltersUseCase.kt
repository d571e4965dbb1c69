/*
 * Builds the search filter list from the search feature configuration, turning each configured
 * filter into one SearchFilter in the same order.
 */
package com.global.search.domain

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType

class GetSearchFiltersUseCase(
    private val configInteractor: GlobalConfigInteractor,
) {

    operator fun invoke(): List<SearchFilter> {
        return configInteractor.features.search.filters.map {
            SearchFilter(
                id = it.id,
                displayText = it.name,
                paramName = it.queryParam,
                selectionType = SearchFilterSelectionType.SINGLE
            )
        }
    }
}
