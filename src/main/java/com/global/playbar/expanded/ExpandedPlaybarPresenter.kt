package com.global.playbar.expanded

import com.global.car.api.common.PlaybackSpeedManager
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.StyledConfirmationMessage
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.playback.MediaStreamInteractor
import com.global.player.R
import com.global.user.models.SignInUserModel

import unnamed.PlaybarInitializer
import unnamed.withSchedulers

/**
 * Starts from EMPTY_STATE and InitialIntent. All intent-to-action wiring is handed to
 * PlaybarInitializer. The companion holds helpers shared with the mappers in this package.
 */
class ExpandedPlaybarPresenter(
    initialStreamIdentifier: StreamIdentifier,
    stream: MediaStreamInteractor,
    playbarDataFactory: PlaybarDataFactory,
    analytics: PlaybarAnalytics,
    messageBus: IMessageBus,
    resourceProvider: IResourceProvider,
    schedulers: SchedulerProvider,
    playbackAnalytics: PlaybackAnalytics,
    featureFlagProvider: FeatureFlagProvider,
    playbarStreamIdentifierProvider: PlaybarStreamIdentifierProvider,
    getCurrentPlaybackSpeedUseCase: GetCurrentPlaybackSpeedUseCase,
    changePlaybackSpeedUseCase: ChangePlaybackSpeedUseCase,
    timeUtils: TimeUtils,
    castSessionInteractor: CastSessionInteractorMedia3,
    playbackSpeedManager: PlaybackSpeedManager,
    signInUserModel: SignInUserModel,
) :
    BaseMviPresenter<MviView<ExpandedPlaybarIntent, in ExpandedPlaybarState>, ExpandedPlaybarState, ExpandedPlaybarIntent, ExpandedPlaybarAction>(
        initialState = ExpandedPlaybarState.EMPTY_STATE,
        initialIntent = ExpandedPlaybarIntent.InitialIntent,
        mviInitializer = PlaybarInitializer(
            initialStreamIdentifier,
            stream,
            playbarDataFactory,
            analytics,
            messageBus,
            resourceProvider,
            schedulers,
            playbackAnalytics,
            featureFlagProvider,
            playbarStreamIdentifierProvider,
            getCurrentPlaybackSpeedUseCase,
            changePlaybackSpeedUseCase,
            timeUtils,
            castSessionInteractor,
            playbackSpeedManager,
            signInUserModel
        )
    ) {

    // Clamps a seek to the live edge only when restriction is on. For example, restrict=true,
    // user=120, live=90 gives 90. With restrict=false it gives 120. Equal values return
    // userProgress.
    fun calculatePermittedProgressValue(
        shouldRestrictSeekingToSecondaryProgress: Boolean,
        userProgress: Int,
        liveProgress: Int
    ) = if (shouldRestrictSeekingToSecondaryProgress && userProgress > liveProgress) {
        liveProgress
    } else {
        userProgress
    }

    companion object {
        /**
         * Start position passed to prepare when no position to update is given.
         */
        const val DEFAULT_VALUE: Int = 0

        /**
         * Title and subtitle are picked together from isHdOn, so the two lines always describe the
         * same HD state.
         */
        fun openHDSnackBar(messageBus: IMessageBus, resourceProvider: IResourceProvider, isHdOn: Boolean) {
            messageBus.postMessage(
                ConfirmationMessage(
                    resourceProvider.getString(
                        if (isHdOn) R.string.expanded_playbar_hd_on_snackbar_title
                        else R.string.expanded_playbar_hd_off_snackbar_title
                    ),
                    resourceProvider.getString(
                        if (isHdOn) R.string.expanded_playbar_hd_on_snackbar_subtitle
                        else R.string.expanded_playbar_hd_off_snackbar_subtitle
                    )
                )
            )
        }

        fun showCanNotCastReplayMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                ConfirmationMessage(resourceProvider.getString(R.string.can_not_cast_replay_message))
            )
        }

        /**
         * The title is a fixed string. Only the body text comes from resources.
         */
        fun showNoInternetConnectionMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                ErrorMessage(
                    "No internet connection",
                    resourceProvider.getString(R.string.expanded_playbar_error_snackbar)
                )
            )
        }

        fun showNotLiveMessage(messageBus: IMessageBus, resourceProvider: IResourceProvider) {
            messageBus.postMessage(
                StyledConfirmationMessage(
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_title),
                    resourceProvider.getString(R.string.expanded_playbar_live_stream_restarted_message),
                    6000
                )
            )
        }

        /**
         * prepare sits in doOnSubscribe so it runs only after the status listener is attached, and
         * the PLAYING status it triggers is not missed. A null toUpdate starts at DEFAULT_VALUE
         * (0). Only the first PLAYING status is used. It becomes the error-state reducer for this
         * identifier, and then onComplete runs.
         */
        fun handleUpdatedStreamIdentifier(
            mediaStreamInteractor: MediaStreamInteractor,
            schedulerProvider: SchedulerProvider,
            streamInfo: StreamInfo,
            toUpdate: Int?,
            onComplete: () -> Unit
        ) = withSchedulers(
            schedulerProvider,
            mediaStreamInteractor.onStreamStatusChanged()
                .doOnSubscribe { mediaStreamInteractor.prepare(streamInfo, toUpdate?.toLong() ?: DEFAULT_VALUE.toLong()) }
                .subscribeOn(schedulerProvider.main)
                .filter { streamStatus -> streamStatus.state == StreamStatus.State.PLAYING }
                .take(1)
                .map { ExpandedPlaybarReducers.updateMediaStreamErrorState(streamInfo.streamIdentifier) }
                .doOnComplete(onComplete)
                .subscribeOn(schedulerProvider.background)
        )

        /**
         * take(1) makes the setter run once per subscription, using the name and extras current at
         * that moment. Later playbar data updates are ignored.
         */
        fun <T : Any> applyAnalyticsData(
            playbarDataFactory: PlaybarDataFactory,
            analyticsDataSetter: (String, Map<String, String>) -> T
        ) = playbarDataFactory
            .playbarData()
            .take(1)
            .map { playbarData -> analyticsDataSetter(playbarData.analyticsName, playbarData.analyticsExtras) }
    }
}
