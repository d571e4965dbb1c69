/*
 * Produces expanded playbar state reducers by combining stream-status changes with three feature
 * flags. Once each of the four sources has emitted, every later emission reruns the combiner. The
 * combiner derives the cast button, label status, share and restart permissions, live-restart mode
 * and premium flag, reading stream type and controls from the interactor at that moment.
 * Subscription happens on the background scheduler.
 */
package com.global.playbar.expanded

import androidx.mediarouter.app.CastButtonDisabled
import androidx.mediarouter.app.CastButtonEnabled
import androidx.mediarouter.app.CastButtonLiveRestart
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function4

internal class StreamStateFlow(
  private val mediaStreamInteractor: MediaStreamInteractor,
  private val featureFlagProvider: FeatureFlagProvider,
  private val schedulerProvider: SchedulerProvider
) : Function<PlaybarDataInteractor, ObservableSource<out ExpandedReducer>> {

  override fun apply(interactor: PlaybarDataInteractor): ObservableSource<out ExpandedReducer> {
    return Observable.combineLatest(
      mediaStreamInteractor.onStreamStatusChanged(),
      featureFlagProvider.observeState(Feature.SHARE_CONTENT_LIVE_RADIO),
      featureFlagProvider.observeState(Feature.SHARE_CONTENT_PLAYLIST),
      featureFlagProvider.observeState(Feature.BACK_TO_START),
      Function4 { streamStatus, shareContentLiveRadio, shareContentPlaylist, backToStart ->
        val streamType = interactor.streamType
        val isLiveRestart = (streamType == StreamType.LIVE_RESTART)
        // Live restart comes first: a castable LIVE_RESTART stream gets the live-restart button,
        // other castable streams get the enabled one, and the rest get the disabled one.
        val castButton = when {
          interactor.controls.canCast && isLiveRestart -> CastButtonLiveRestart
          interactor.controls.canCast -> CastButtonEnabled
          else -> CastButtonDisabled
        }
        val playerState = streamStatus.state
        val labelStatus = interactor.getLabelStatus(streamStatus.state)
        // && binds tighter than ||, so LIVE and LIVE_RESTART need the live-radio flag and PLAYLIST
        // needs the playlist flag, while CATCH_UP and PODCAST can always share.
        val canShare = streamType == StreamType.CATCH_UP ||
                       streamType == StreamType.PODCAST ||
                       streamType == StreamType.LIVE && shareContentLiveRadio ||
                       streamType == StreamType.LIVE_RESTART && shareContentLiveRadio ||
                       streamType == StreamType.PLAYLIST && shareContentPlaylist
        // This reads as (LIVE && backToStart) || isLiveRestart, so a stream already in live
        // restart can restart whatever the flag says.
        val canRestart = streamType == StreamType.LIVE && backToStart || isLiveRestart
        // Only an explicit true marks the stream as premium.
        val isPremiumStream = streamStatus.isPremium == true
        ExpandedPlaybarReducers.updateState(
            playerState,
            labelStatus,
            castButton,
            canShare,
            canRestart,
            isInLiveRestart = isLiveRestart,
            isPremium = isPremiumStream)
      }
    ).subscribeOn(schedulerProvider.background)
  }
}
