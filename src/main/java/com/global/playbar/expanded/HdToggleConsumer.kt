/*
 * Toggles HD for the brand of the current stream and reports it. The pair from GigyaTokenMapper is
 * split into interactor and token. Only a BrandStreamIdentifier goes on; any other identifier does
 * nothing. The result of toggleHD is shown in the HD snackbar and, paired with the brand id,
 * logged as isEnabled.
 */
package com.global.playbar.expanded

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.functions.Consumer

internal class HdToggleConsumer(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val playbarAnalytics: PlaybarAnalytics,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider
) : Consumer<Pair<PlaybarDataInteractor, String>> {
    override fun accept(pair: Pair<PlaybarDataInteractor, String>) {
        // Destructuring gives (interactor, token). For a non-brand identifier the safe call yields
        // null, so neither the snackbar nor the analytics event runs.
        pair
            .let { (dataInteractor, gigyaToken) ->
                (dataInteractor.streamIdentifier as? BrandStreamIdentifier)
                    ?.let { identifier ->
                        mediaStreamInteractor.toggleHD(
                            identifier.brand.id
                        )
                            .let {
                                ExpandedPlaybarPresenter.openHDSnackBar(messageBus, resourceProvider, it)
                                // In the apply block below, first is read as brandId and second as
                                // the toggle result.
                                identifier.brand.id to it
                            }
                    }?.apply {
                        // isPlaying is read here, after the toggle, so it reflects the player at
                        // logging time.
                        playbarAnalytics.logHDToggleEvent(
                            playbarData = dataInteractor,
                            isEnabled = second,
                            brandId = first,
                            isPlaying = mediaStreamInteractor.isPlaying(),
                            subplatform = Subplatform.APP,
                            gigyaToken = gigyaToken
                        )
                    }
            }
    }
}
