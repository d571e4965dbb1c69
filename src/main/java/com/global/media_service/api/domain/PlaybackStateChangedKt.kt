/*
 * Builds shared Observables for metadata and playback-state changes, so concurrent subscribers
 * share one registered controller callback instead of registering one each.
 */
package com.global.media_service.api.domain

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

fun MediaControllerCompat.metadataChanged(): Observable<MediaMetadataCompat> {
    return MetaDataStateChanged(this).share()
}

/**
 * Subscribing, and so registering the callback, happens on the Android main thread before the
 * stream is shared.
 */
fun MediaControllerCompat.playbackStateChanged(): Observable<PlaybackStateCompat> {
    return PlaybackStateChanged(this)
        .subscribeOn(AndroidSchedulers.mainThread())
        .share()
}
