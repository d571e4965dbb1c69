package com.global.layout.views.page.block

import com.global.layout.domain.PlayableItem
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.PrimaryBrand
import io.reactivex.rxjava3.core.Observable

/**
 * The live radio block: the featured brand with what it plays now, and the favourite brands with
 * their play states. preferredBrandsSize is how many favourites the block offers.
 */
data class LiveRadioBlock(
    val primaryBrandObservable: Observable<PrimaryBrand>,
    val favouriteBrandsObservable: Observable<List<PlayableItem<FavouriteBrand>>>,
    val preferredBrandsSize: Int,
    override val theme: String,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : ThemedBlock {
    override val totalItems: Int
        get() = preferredBrandsSize
}
