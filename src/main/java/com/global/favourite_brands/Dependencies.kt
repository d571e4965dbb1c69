/*
 * Wires the favourite brands feature into Koin. The presenter uses the use cases, which use a
 * device flag repository and a network repository. That network repository reads and saves the
 * picks through one shared radio selection service.
 */
package com.global.favourite_brands

import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.favourite_brands.domain.FetchBrandsRepository
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.favourite_brands.domain.UserHasChosenFavouriteBrandsUseCase
import com.global.favourite_brands.platform.Api
import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.favourite_brands.platform.FavouriteBrandsAnalyticsImpl
import com.global.favourite_brands.platform.NetworkBrandsRepository
import com.global.favourite_brands.platform.PreferencesFavouriteBrandsRepository
import com.global.favourite_brands.ui.FavouriteBrandsPresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val favouriteBrandsModule = module {
    // A single Api keeps its lazily created service, so every repository gets the same one.
    single<Api> { Api.Impl(get()) }
    // The caller passes the screen's FavouriteBrandsMode.
    factory { params -> FavouriteBrandsPresenter(get(), get(), get(), get(), get(), params.get()) }
    // Each factoryOf builds a new instance per injection, with constructor arguments resolved by
    // type.
    factoryOf(::SetFavouriteBrandsUseCase)
    factoryOf(::GetAvailableBrandsUseCase)
    factoryOf(::UserHasChosenFavouriteBrandsUseCase)
    factory<FavouriteBrandsRepository> { PreferencesFavouriteBrandsRepository(get()) }
    factoryOf(::SignInStatusUseCase)
    // The brands are fetched from and saved to the radio-selection API.
    factory<FetchBrandsRepository> { NetworkBrandsRepository(get<Api>().radioSelection, get()) }
    // Fetch and save are resolved separately, so each gets its own NetworkBrandsRepository, built
    // on the same service.
    factory<SaveBrandsRepository> { NetworkBrandsRepository(get<Api>().radioSelection, get()) }
    // One analytics reporter is kept for the app.
    single<FavouriteBrandsAnalytics> { FavouriteBrandsAnalyticsImpl(get()) }
}
