/*
 * Merges one play-state stream per favourite brand into a single list of brands with their states.
 */
package com.global.layout.domain.liveradio

import com.global.layout.domain.PlayableItem
import com.global.playback.api.domain.GetPlayStateUseCase
import io.reactivex.rxjava3.core.Observable

/** The favourite brands with their play states, again whenever one of the states changes. */
class GetPlayableFavouriteBrandsUseCase(
    private val getPlayStateUseCase: GetPlayStateUseCase,
) {
    operator fun invoke(brands: List<FavouriteBrand>): Observable<List<PlayableItem<FavouriteBrand>>> =
        if (brands.isEmpty()) {
            // combineLatest with no sources emits nothing, so an empty list is given at once.
            Observable.just(emptyList())
        } else {
            // The list first comes once every brand has a state, and it keeps the order of brands.
            Observable.combineLatest(
                brands.map { brand -> getPlayStateUseCase(brand).map { PlayableItem(brand, it) } }
            ) { states -> states.map { @Suppress("UNCHECKED_CAST") (it as PlayableItem<FavouriteBrand>) } }
        }
}
