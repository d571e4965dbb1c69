/*
 * Contract for running a search query and returning the resulting sections as one asynchronous
 * result.
 */
package com.global.search.domain

import com.global.search.data.SearchQuery
import com.global.search.data.SearchSection
import io.reactivex.rxjava3.core.Single

interface SearchRepository {

    fun search(query: SearchQuery): Single<List<SearchSection>>

}
