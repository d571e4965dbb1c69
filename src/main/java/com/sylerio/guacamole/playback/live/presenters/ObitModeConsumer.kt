/*
 * Shows the obit mode message on every emission, whatever the value. The presenter's brand title
 * is read fresh each time a value arrives.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.playbar.view.IPlaybarView
import io.reactivex.rxjava3.functions.Consumer

internal class ObitModeConsumer(
    private val view: IPlaybarView,
    private val presenter: LivePlaybarPresenter
) : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        val station = presenter.brandData.title
        view.showObitModeMessage(station)
    }
}
