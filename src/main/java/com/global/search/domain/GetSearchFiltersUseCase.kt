package com.global.search.domain

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType

internal class GetSearchFiltersUseCase(
    private val configInteractor: GlobalConfigInteractor,
) {

    /**
     * Every configured filter is forced to single selection and keeps config order; no configured
     * filters gives an empty list.
     */
    operator fun invoke(): List<SearchFilter> {
        return configInteractor.features.search.filters.map {
            SearchFilter(
                id = it.id,
                name = it.name,
                queryParam = it.queryParam,
                selectionType = SearchFilterSelectionType.SINGLE
            )
        }
    }
}
