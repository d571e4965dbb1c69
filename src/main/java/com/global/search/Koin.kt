package com.global.search

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel and factory entries build a new instance per request, while single keeps one Api.Impl
 * per container.
 */
val searchModule = module {
    viewModel(definition = SearchViewModelFactory())
    factory(definition = SearchFragmentFactoryImplProvider())
    factory(definition = SearchScreenProvider())
    factory(definition = SearchEntriesFactory())
    single(definition = ApiImplFactory())
    factory(definition = SearchUseCaseFactory())
    factory(definition = GetSearchFiltersUseCaseFactory())
}
