/*
 * Extension functions that wrap cast listeners as Observables; share() keeps one underlying
 * listener registered while any subscriber remains, and removes it after the last one disposes.
 */
package com.global.cast.util

import com.global.media_service.api.playback.PlaybackTarget
import androidx.media3.cast.CastPlayer
import com.google.android.gms.cast.framework.CastContext
import io.reactivex.rxjava3.core.Observable

fun CastContext.observePlaybackTargetChange(): Observable<PlaybackTarget> = OnPlaybackTargetChanged(this).share()

fun CastPlayer.onSessionAvailable(): Observable<Boolean> = OnSessionAvailable(this).share()
