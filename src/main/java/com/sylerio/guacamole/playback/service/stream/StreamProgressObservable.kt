/*
 * Turns stream status changes into a shared stream of (position ms, duration ms) pairs, read from
 * the player connection once a second while playing or buffering. Because switchMap drops the
 * previous poll on each status change, any other state stops progress emissions. The same stream
 * is also offered as an RxJava 1 observable.
 */
package com.sylerio.guacamole.playback.service.stream

import com.global.guacamole.playback.IStreamProgressObservable
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.jakewharton.rx.replayingShare
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class StreamProgressObservable(
  streamStatusObservable: IStreamObservable,
  private val audioPlayerConnection: AudioPlayerConnection) : IStreamProgressObservable {

  override val streamProgressObservable: Observable<Pair<Int, Int>> =
    streamStatusObservable.onStreamStatusChanged()
      .switchMap {
        when (it.state) {
        // On playing or on buffering, poll the player position every second
          StreamStatus.State.PLAYING, StreamStatus.State.BUFFERING -> Flowable.interval(0, 1, TimeUnit.SECONDS).map {
            Pair(audioPlayerConnection.currentPositionMs.toInt(),
              audioPlayerConnection.durationMs.toInt())
          }
            .filter { (_, second) -> second > 1 }
            .onBackpressureLatest()
            .toObservable()
          else -> Observable.empty()
        }
      }
      .replayingShare()

  /**
   * Each access builds a new RxJava 1 wrapper that uses the DROP backpressure strategy.
   */
  override val streamProgressObservable1: rx.Observable<Pair<Int, Int>>
    get() = RxJavaInterop.toV1Observable(streamProgressObservable, BackpressureStrategy.DROP)
}
