/*
 * Wraps a MediaControllerCompat callback as an Observable of metadata updates. Each subscription
 * registers its own Listener on the controller, and disposing that subscription unregisters it.
 */
package com.global.media_service.api.domain

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

internal class MetaDataStateChanged(private val controller: MediaControllerCompat) :
    Observable<MediaMetadataCompat>() {

    override fun subscribeActual(observer: Observer<in MediaMetadataCompat>) {
        val listener = Listener(observer)
        controller.registerCallback(listener)
        // Disposal unregisters this exact listener, which stops further updates to this observer.
        observer.onSubscribe(Disposable.fromRunnable { controller.unregisterCallback(listener) })
    }

    class Listener(private val observer: Observer<in MediaMetadataCompat>) :
        MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metaData: MediaMetadataCompat?) {
            // Null metadata from the controller is dropped, since RxJava observers reject null
            // items.
            metaData?.let {
                observer.onNext(metaData)
            }
        }
    }
}
