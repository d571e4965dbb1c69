/*
 * Shows the compliance message for the presenter's brand data on every emission. The Boolean
 * itself is ignored, so false also triggers it.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.playbar.view.IPlaybarView
import io.reactivex.rxjava3.functions.Consumer

internal class MyRadioComplianceConsumer(
    private val view: IPlaybarView,
    private val presenter: LivePlaybarPresenter
) : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        view.showMyRadioCompliance(presenter.brandData)
    }
}
