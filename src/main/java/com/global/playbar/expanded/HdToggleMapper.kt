/*
 * For brand playbar data, follows the controls' enableHDToggle flag and switches to
 * HdToggleSwitcher's reducers. Each new flag value cancels the previous inner flow.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class HdToggleMapper(
    private val mediaStreamInteractor: MediaStreamInteractor
) : Function<PlaybarDataInteractor, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(playbarDataInteractor: PlaybarDataInteractor): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> {
        // This cast needs BrandIdentifierPredicate upstream. Any other identifier would throw
        // ClassCastException.
        val streamIdentifier = playbarDataInteractor.streamIdentifier as BrandStreamIdentifier
        return playbarDataInteractor.controls
            .enableHDToggle
            .switchMap(HdToggleSwitcher(mediaStreamInteractor, streamIdentifier))
    }
}
