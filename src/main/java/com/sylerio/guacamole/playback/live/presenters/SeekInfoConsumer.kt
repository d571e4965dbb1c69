/*
 * Pushes each seek info to the view as progress: the duration, a fixed zero as the second
 * argument, and the live progress in milliseconds.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.functions.Consumer

internal class SeekInfoConsumer(
    private val view: IPlaybarView
) : Consumer<SeekInfo> {
    override fun accept(it: SeekInfo) {
        view.setProgressInfo(it.durationMillis, 0, it.liveProgressMillis)
    }
}
