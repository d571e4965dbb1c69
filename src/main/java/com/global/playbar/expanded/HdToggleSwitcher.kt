/*
 * Maps the enable flag to HD button reducers. When enabled, it follows isHDActive for the brand's
 * id through HdStateMapper. When disabled, it emits one reducer that sets the button to GONE.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class HdToggleSwitcher(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val brandStreamIdentifier: BrandStreamIdentifier
) : Function<Boolean, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(enable: Boolean): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> =
        when {
            // While enabled, every change reported by isHDActive becomes a new button reducer.
            enable -> mediaStreamInteractor.isHDActive(brandStreamIdentifier.brand.id).map(
                HdStateMapper
            )
            else -> Observable.just(ExpandedPlaybarReducers.updateHDButton(HDButtonState.GONE))
        }
}
