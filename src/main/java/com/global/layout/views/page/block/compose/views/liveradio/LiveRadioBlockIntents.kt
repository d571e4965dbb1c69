package com.global.layout.views.page.block.compose.views.liveradio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.global.guacamole.blocks.TapExtraInfo
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.FavouriteBrandSource
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LiveRadioBlock
import io.reactivex.rxjava3.core.Observable

/**
 * A tap on a favourite brand of the block: play it, with the block's and the brand's positions
 * (counted from 1) and why the brand is offered, for analytics.
 */
internal fun LiveRadioBlockFavouriteCardPlay(block: LiveRadioBlock, item: FavouriteBrand): PageIntent {
    val source = when (item.source) {
        FavouriteBrandSource.RECOMMENDATION -> "Recommendation"
        FavouriteBrandSource.USER_SELECTION -> "UserSelection"
        FavouriteBrandSource.DEFAULT -> "Default"
    }
    val info = TapExtraInfo(
        block.identifier,
        block.index + 1,
        itemIndexInBlock = item.index + 1,
        totalItemsInBlock = block.preferredBrandsSize,
        favouriteBrandCuration = source,
    )
    return PageIntent.UserClickIntent(TapAction.PlayAction(item, info))
}

/** The latest value of observable, starting from initial; subscribed while in the composition. */
@Composable
internal fun <T> rememberObservableState(observable: Observable<out T & Any>, initial: T): State<T> {
    val state = remember(observable) { mutableStateOf(initial) }
    DisposableEffect(observable) {
        val disposable = observable.subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
