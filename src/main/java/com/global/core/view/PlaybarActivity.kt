/*
 * An abstract base activity that makes itself a playbar container by handing every playbar call to
 * an injected helper. Koin supplies both the helper and a sign-in behavior. Both are registered as
 * behaviors when the activity is constructed, so subclasses inherit them without wiring anything
 * themselves.
 */
package com.global.core.view

import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.guacamole.playback.playbar.view.IPlaybarContainer
import com.global.guacamole.playback.playbar.view.IPlaybarContainerHelper
import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class PlaybarActivity : BehaviorActivity(), IPlaybarContainer {
    /**
     * The activity is passed as both Koin parameters, so it fills both roles the helper's
     * definition asks for. The delegate is lazy and resolves on first access.
     */
    val playbarHelper: IPlaybarContainerHelper by inject { parametersOf(this, this) }
    val signInBehavior: ISignInBehavior by inject()

    /**
     * Reading both lazy delegates here resolves them during construction, before any lifecycle
     * callback runs. They are registered sign-in first, then playbar.
     */
    init {
        addBehavior(signInBehavior)
        addBehavior(playbarHelper)
    }

    /**
     * Each override forwards its argument unchanged to the helper and returns whatever the helper
     * returns.
     */
    override fun showPlaybar(streamModel: StreamModel) = playbarHelper.showPlaybar(streamModel)
    override fun showLivePlaybar(identifier: LiveStreamIdentifier) =
        playbarHelper.showLivePlaybar(identifier)

    override fun showLiveRestartPlaybar(identifier: LiveRestartStreamIdentifier) =
        playbarHelper.showLiveRestartPlaybar(identifier)

    override fun showPlaylistPlaybar(streamIdentifier: StreamIdentifier) =
        playbarHelper.showPlaylistPlaybar(streamIdentifier)

    override fun showMyRadioPlaybar(identifier: MyRadioStreamIdentifier) =
        playbarHelper.showMyRadioPlaybar(identifier)

    override fun hidePlaybar() = playbarHelper.hidePlaybar()

    override fun hidePlaybarIfNotMatching(streamIdentifier: StreamIdentifier) =
        playbarHelper.hidePlaybarIfNotMatching(streamIdentifier)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
