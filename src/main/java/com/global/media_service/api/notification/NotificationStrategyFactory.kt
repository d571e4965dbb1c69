package com.global.media_service.api.notification

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.core.Observable

/**
 * Picks the notification strategy for a stream and hands out its metadata and controls.
 */
interface NotificationStrategyFactory {
    fun onMetaDataChanged(streamIdentifier: StreamIdentifier): Observable<StreamMetadata>
    fun onActionChanged(streamIdentifier: StreamIdentifier): Observable<List<NotificationStrategy.Action>>
}
