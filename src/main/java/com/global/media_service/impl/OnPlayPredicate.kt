/*
 * Lets through pairs whose Boolean is true, which IsPlayingMapper sets for PLAYING or BUFFERING.
 */
package com.global.media_service.impl

import com.global.media_service.api.playback.PlaybackState

import io.reactivex.rxjava3.functions.Predicate

internal object OnPlayPredicate : Predicate<Pair<Boolean, PlaybackState>> {
    override fun test(isPlayingToPlaybackState: Pair<Boolean, PlaybackState>) = isPlayingToPlaybackState.first
}
