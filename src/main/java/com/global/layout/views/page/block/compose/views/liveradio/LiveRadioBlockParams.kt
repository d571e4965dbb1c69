/*
 * Turns a LiveRadioBlock's Rx observables into Compose State holders and bundles them with a play
 * callback in LiveRadioBlockParams. The primary-brand stream is read twice, once for the brand and
 * once for its now-playing stream. The favourites stream is read once. Each holder shows its
 * initial value until the first emission.
 */
package com.global.layout.views.page.block.compose.views.liveradio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.layout.domain.PlayableItem
import com.global.layout.domain.liveradio.AvailableBrand
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LiveRadioBlock
import kotlin.collections.emptyList

class LiveRadioBlockParams(
    val primaryBrand: State<AvailableBrand?>,
    val nowPlaying: State<NowPlayingData?>,
    val favouriteBrands: State<List<PlayableItem<FavouriteBrand>>>,
    val playBrand: (FavouriteBrand) -> Unit = {}
)

@Composable
internal fun LiveRadioBlock.mapToLiveRadioParams(
    onPageIntent: (PageIntent) -> Unit
): LiveRadioBlockParams {
    val primaryBrand: State<AvailableBrand?> = rememberObservableState(
        observable = primaryBrandObservable
            .map { it.brand },
        initial = null,
    )
    // switchMap drops the previous brand's now-playing stream whenever a new primary brand
    // arrives, so only the latest brand's data flows through.
    val primaryBrandNowPlaying: State<NowPlayingData?> = rememberObservableState(
        observable = primaryBrandObservable
            .switchMap { it.nowPlaying },
        initial = null,
    )
    val favourites = rememberObservableState(
        observable = favouriteBrandsObservable,
        initial = emptyList(),
    )

    // playBrand wraps the chosen favourite, together with this block, in
    // LiveRadioBlockFavouriteCardPlay and hands it to onPageIntent.
    return LiveRadioBlockParams(
        primaryBrand = primaryBrand,
        nowPlaying = primaryBrandNowPlaying,
        favouriteBrands = favourites,
        playBrand = {
            onPageIntent.invoke(
                LiveRadioBlockFavouriteCardPlay(
                    block = this,
                    item = it
                )
            )
        }
    )
}
