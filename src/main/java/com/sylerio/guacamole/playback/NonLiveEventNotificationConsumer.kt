/*
 * Pushes a new, default TapExtraInfo into the manager's subject for every notification on the
 * non-live update stream, including error and completion as well as items.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.blocks.TapExtraInfo
import com.sylerio.guacamole.playback.streams.StreamUpdate

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.functions.Consumer

internal class NonLiveEventNotificationConsumer(private val playbackStreamManager: PlaybackStreamManagerImpl) : Consumer<Notification<StreamUpdate>> {
    override fun accept(it: Notification<StreamUpdate>) {
        playbackStreamManager.tapExtraInfoSubject.onNext(TapExtraInfo())
    }
}
