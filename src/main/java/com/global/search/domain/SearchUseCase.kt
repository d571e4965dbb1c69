/*
 * Runs a search through the repository, doing the work on the background scheduler and handing the
 * sections back on the main scheduler.
 */
package com.global.search.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.search.data.SearchQuery
import com.global.search.data.SearchSection
import io.reactivex.rxjava3.core.Single

class SearchUseCase(
    private val repository: SearchRepository,
    private val schedulerProvider: SchedulerProvider
) {

    operator fun invoke(searchQuery: SearchQuery): Single<List<SearchSection>> =
        repository.search(searchQuery)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)

}
