/*
 * Bundles a playbar's capability flags, an HD-toggle stream and an action type; the defaults
 * switch everything off, and the stream emits false once.
 */
package com.global.playbar.data

import io.reactivex.rxjava3.core.Observable

data class PlaybarControls(
    val hasLiveLabel: Boolean = false,
    val canSeek: Boolean = false,
    val canSkipTrack: Boolean = false,
    val canPause: Boolean = false,
    val canCast: Boolean = false,
    val enableHDToggle: Observable<Boolean> = Observable.just(false),
    val actionType: PlaybarActionType = PlaybarActionType.NONE,
)
