/*
 * Handles a skip tap on the player by finding the brand behind the stream, checking the sign-in
 * gate, sending first-play analytics, asking the multiplexer to skip, reporting the skipped song
 * from one tracklist emission, and then picking a Result for the UI. invoke is the only entry
 * point, and the private helpers build deferred Completables, so nothing runs until the returned
 * Single is subscribed. Any failure in the chain is logged and turned into Result.Error instead of
 * being passed on.
 */
package com.global.collapsed.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.impl.R
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.myradio.MyRadioAnalytics
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class HandleSkipClickUseCase(
    private val schedulerProvider: SchedulerProvider,
    private val signInUserModel: SignInUserModel,
    private val analyticsLogger: AnalyticsLogger,
    private val preferences: UserPreferences,
    private val resourceProvider: IResourceProvider,
    private val mMyRadioAnalytics: MyRadioAnalytics,
    private val streamMultiplexer: IStreamMultiplexer,
    private val tracklistObservables: ITracklistObservableFactory
) {
    operator fun invoke(streamIdentifier: StreamIdentifier): Single<Result> {
        // Only a BrandStreamIdentifier carries a brand. Any other identifier becomes an empty
        // optional and fails below with a ClassCastException, which ends as Result.Error. Because
        // this check runs before the sign-in gate, a non-brand stream never shows the gate.
        return Single.just((streamIdentifier as? BrandStreamIdentifier)?.brand.toOptional())
            .subscribeOn(schedulerProvider.main)
            .observeOn(schedulerProvider.main)
            .flatMap<Result> { maybeBrandData ->
                val brandData = maybeBrandData.extractValue() ?: return@flatMap Single.error(
                    ClassCastException(
                        "PlaybarAction.OnSkipClicked -> unable extract brandData from $streamIdentifier"
                    )
                )

                if (signInUserModel.shouldShowSignInGate()) {
                    return@flatMap Single.just(Result.ShouldShowSignInGate)
                }

                // The MYRADIO stream type only decides which Result is chosen at the end; the skip
                // and analytics steps run either way.
                onSkipClicked(brandData, streamIdentifier.streamType == StreamType.MYRADIO)
            }.doOnError { throwable ->
                analyticsLogger.logException(throwable)
            }.onErrorReturnItem(Result.Error)
    }

    private fun onSkipClicked(brandData: BrandData, isMyRadio: Boolean): Single<Result> {
        val firstTimeCompletable = createStartMyRadioCompletable()

        val retrieveTracklistCompletable = sendSkipSongAnalyticsEvent(brandData)

        // The steps run in order: first-play analytics, then the skip, then the skip-song
        // analytics. The Result is emitted only after the tracklist has delivered its first value
        // or completed empty.
        return firstTimeCompletable.andThen(Completable.create { streamMultiplexer.skip(); it.onComplete() })
            .andThen(retrieveTracklistCompletable)
            .toSingle<Result> {
                // For example, on a non-MyRadio stream a user who has already seen the welcome
                // dialog gets MyRadioStarted with the two fade strings, while a user who hasn't
                // gets the dialog with the brand.
                when {
                    isMyRadio -> Result.Success
                    !preferences.didSeenWelcomeToMyRadio() -> Result.ShouldShowWelcomeToMyRadioDialog(brandData)
                    else -> Result.MyRadioStarted(
                        resourceProvider.getString(R.string.player_fade_my_radio),
                        resourceProvider.getString(R.string.player_fade_my_radio_second_row)
                    )
                }
            }
    }

    private fun createStartMyRadioCompletable(): Completable {
        return Completable.create { emitter ->
            if (!preferences.hasPlayedMyRadio()) {
                // This is sent only while the preference says MyRadio has never been played, and
                // this method does not change that preference.
                mMyRadioAnalytics.sendClickMyRadio()
            }
            emitter.onComplete()
        }
    }

    private fun sendSkipSongAnalyticsEvent(brandData: BrandData): Completable {
        // take(1) reports the skip against the first tracklist received and then drops the
        // upstream, so later tracklist updates send no further events.
        return tracklistObservables
            .getMyRadioTracklistObservable(brandData)
            .tracklist
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .take(1)
            .flatMapCompletable { tracklist: Tracklist ->
                Completable.create { emitter ->
                    mMyRadioAnalytics.sendSkipSong(brandData, tracklist)
                    emitter.onComplete()
                }
            }
    }

    sealed interface Result {
        data object Success : Result
        data object Error : Result
        data object ShouldShowSignInGate : Result
        data class ShouldShowWelcomeToMyRadioDialog(val brandData: BrandData) : Result
        data class MyRadioStarted(val title: String, val subtitle: String) : Result
    }
}
