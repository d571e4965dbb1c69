/*
 * Builds an RxJava transformer around one PlayLiveVideoAction that is captured at construction.
 * Applied to an action stream, it runs an Effects-based navigation to that brand's live video and
 * also re-emits the upstream.
 */
package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemAction
import com.global.guacamole.mvi3.Effects
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoLink
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Navigates to the live video of the action's brand, while passing the upstream through unchanged.
 */
internal class PlayLiveVideoSideEffect(val action: BrandHubItemAction.PlayLiveVideoAction) : Function<Observable<BrandHubItemAction>, ObservableSource<BrandHubItemAction>> {

    override fun apply(upstream: Observable<BrandHubItemAction>): ObservableSource<BrandHubItemAction> {
        // merge subscribes to the navigation stream and to upstream together. Upstream items reach
        // downstream unchanged, and an error from either source ends the merged stream.
        return Observable.merge(
            Effects(upstream, Function1::class)
                .navigation {
                    // Every field of the link comes from the captured action, not from upstream
                    // items. The link is marked as a direct URL with the brand hub as its origin.
                    navigate(
                        VideoLink(
                            action.videoUrl,
                            action.title,
                            action.brandData.id,
                            action.videoType,
                            UrlType.DIRECT,
                            Origin.BRAND_HUB
                        )
                    )
                }
                .toObservable(),
            upstream
        )
    }
}
