/*
 * Registers the search feature's Koin definitions. Factory entries give a new object for each
 * request, while single entries share one instance. Bind lets the same definition also be resolved
 * by the interface type.
 */
package com.global.search

import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.screens.ScreenFactory
import com.global.search.api.ui.SearchFragmentFactory
import com.global.search.domain.SearchRepository
import com.global.search.platform.Api
import com.global.search.platform.SearchRepositoryImpl
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val searchModule = module {
    viewModel(definition = SearchViewModelFactory())
    factory(definition = SearchFragmentFactoryImplProvider()) bind SearchFragmentFactory::class
    factory(definition = SearchScreenProvider()) bind ScreenFactory::class
    factory(definition = SearchEntriesFactory()) bind ScreenEntries::class
    single(definition = ApiImplFactory()) bind Api::class
    // Api resolves through the binding above, so the repository wraps the searchApi of the one
    // shared Api.Impl.
    single<SearchRepository> { SearchRepositoryImpl(get<Api>().searchApi) }
    factory(definition = SearchUseCaseFactory())
    factory(definition = GetSearchFiltersUseCaseFactory())
}
