/*
 * Forwards each emitted skip flag straight to the view, so skipping is enabled or disabled to
 * match the latest value.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.playbar.view.IPlaybarView
import io.reactivex.rxjava3.functions.Consumer

internal class SkipEnabledConsumer(
    private val view: IPlaybarView
) : Consumer<Boolean> {
    override fun accept(skipEnabled: Boolean) {
        view.setSkipEnabled(skipEnabled)
    }
}
