/*
 * Lets through pairs whose Boolean is false, the exact opposite of OnPlayPredicate's test.
 */
package com.global.media_service.impl

import com.global.media_service.api.playback.PlaybackState

import io.reactivex.rxjava3.functions.Predicate

internal object OnStopPredicate : Predicate<Pair<Boolean, PlaybackState>> {
    override fun test(isPlayingToPlaybackState: Pair<Boolean, PlaybackState>) = !isPlayingToPlaybackState.first
}
