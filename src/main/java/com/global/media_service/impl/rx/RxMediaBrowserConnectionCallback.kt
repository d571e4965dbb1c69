/*
 * Turns legacy MediaBrowserCompat connection callbacks into an RxJava stream: a successful
 * connection emits true, and a failed or suspended one emits false.
 */
package com.global.media_service.impl.rx

import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@Deprecated("Please use media3 library")
internal class RxMediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

  /**
   * Seeded with false, so subscribers see disconnected until onConnected fires.
   */
  private val connectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  val onConnectedChanged: Observable<Boolean> = connectedSubject
    .distinctUntilChanged()
    .hide()

  override fun onConnected() {
    connectedSubject.onNext(true)
  }

  override fun onConnectionFailed() {
    connectedSubject.onNext(false)
  }

  override fun onConnectionSuspended() {
    connectedSubject.onNext(false)
  }
}
