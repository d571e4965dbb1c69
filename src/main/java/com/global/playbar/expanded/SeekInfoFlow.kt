/*
 * Picks the seek-info reducer stream for an interactor and a playback-available flag. A live
 * stream without available playback gets a single empty seek-info reducer. Otherwise seek info is
 * fetched using the interactor's canSeek and stream identifier, errors fall back to
 * SeekInfo.EMPTY, and each value becomes an update reducer.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.StreamType
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import com.global.playbar.playback.SeekInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SeekInfoFlow(
  private val mediaStreamInteractor: MediaStreamInteractor
) : Function<Pair<PlaybarDataInteractor, Boolean>, ObservableSource<out ExpandedReducer>> {

  override fun apply(values: Pair<PlaybarDataInteractor, Boolean>): ObservableSource<out ExpandedReducer> {
    val interactor = values.first
    val playbackAvailable = values.second
    val isLiveStream = interactor.streamType == StreamType.LIVE
    // Only LIVE with playback unavailable skips the query. For example, a non-live stream with
    // false still fetches seek info.
    return if (isLiveStream && !playbackAvailable) {
      val seekInfo = SeekInfo.EMPTY
      Observable.just(ExpandedPlaybarReducers.updateSeekInfo(seekInfo))
    } else {
      val canSeek = interactor.controls.canSeek
      val streamIdentifier = interactor.streamIdentifier
      mediaStreamInteractor.getSeekInfo(canSeek, streamIdentifier)
        .onErrorReturn(ErrorSeekInfoMapper)
        .map(SeekInfoMapper)
    }
  }
}
