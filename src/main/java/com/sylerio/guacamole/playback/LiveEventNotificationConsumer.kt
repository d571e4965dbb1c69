/*
 * Pushes a new, default TapExtraInfo into the manager's subject for every notification of the live
 * event stream, including error and completion as well as items.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.blocks.TapExtraInfo
import com.sylerio.guacamole.playback.streams.LiveStreamEvent

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.functions.Consumer

internal class LiveEventNotificationConsumer(private val playbackStreamManager: PlaybackStreamManagerImpl) : Consumer<Notification<LiveStreamEvent>> {
    override fun accept(it: Notification<LiveStreamEvent>) {
        playbackStreamManager.tapExtraInfoSubject.onNext(TapExtraInfo())
    }
}
