/*
 * Implements the repository by calling the search endpoint with the query's text and parameters,
 * then mapping the response into domain sections.
 */
package com.global.search.platform

import com.global.search.data.SearchQuery
import com.global.search.data.SearchSection
import com.global.search.domain.SearchRepository
import io.reactivex.rxjava3.core.Single

internal class SearchRepositoryImpl(val api: SearchApi) : SearchRepository {

    override fun search(searchQuery: SearchQuery): Single<List<SearchSection>> {
        // This only builds the request Single; the network call happens when it is subscribed.
        val searchDTO = api.search(
            query = searchQuery.query,
            params = searchQuery.params
        )

        return searchDTO.toDomain()
    }
}
