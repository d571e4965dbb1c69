/*
 * Connects the playlist detail screen's MVI core: resolvers turn intents into actions, processors
 * turn actions into streams of further actions, and reducerOf turns each resulting action into a
 * state change. create runs inside the superclass constructor call and builds the four effects
 * plus two shared references. metadataRef keeps the last details received, and playlistRef keeps
 * the play action in progress; each is handed to its effect once, at build time. InitialIntent
 * leads to GetMetadataAction, whose processor merges the details, tracklist and playing-state
 * streams, so each one updates the state as soon as it arrives.
 */
package com.global.playlists.views.detail

import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.resolver
import com.global.layout.LayoutsAnalytics
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.playback.PlaylistStreamInteractor
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/**
 * The playlist detail screen: its title and description, its tracks, whether it is playing, and
 * playing it (behind the sign-in gate). [playlistHref] is read each time a load or play starts.
 */
class PlaylistDetailPresenter(
    playlistHref: () -> String,
    referrerParameters: ReferrerParameters?,
    interactor: PlaylistInfoInteractor,
    streamInteractor: PlaylistStreamInteractor,
    retryHandler: IRetryHandler,
    schedulers: SchedulerProvider,
    layoutsAnalytics: LayoutsAnalytics,
) : BaseMviPresenter<PlaylistDetailFragment, PlaylistDetailState, PlaylistDetailIntent, PlaylistDetailAction>(
    initialState = PlaylistDetailState.EMPTY_STATE,
    initialIntent = PlaylistDetailIntent.InitialIntent,
    builderFunc = create(playlistHref, referrerParameters, interactor, streamInteractor, retryHandler, schedulers, layoutsAnalytics),
) {
    /**
     * Lives in the companion because the superclass constructor arguments are evaluated before the
     * instance exists, so they cannot call instance members.
     */
    private companion object {
        /**
         * Returns a builder that the core runs once. The two refs are locals of this closure, so
         * only the processors of that one core share them. playlistHref stays a function, so each
         * click resolves the href current at that moment.
         */
        fun create(
            playlistHref: () -> String,
            referrerParameters: ReferrerParameters?,
            interactor: PlaylistInfoInteractor,
            streamInteractor: PlaylistStreamInteractor,
            retryHandler: IRetryHandler,
            schedulers: SchedulerProvider,
            layoutsAnalytics: LayoutsAnalytics,
        ): (MviCore<PlaylistDetailState, PlaylistDetailIntent, PlaylistDetailAction, MviSideEffects>) -> Unit = { core ->
            val metadataRef = Ref.ObjectRef<PlaylistDetailAction.InfoWasReceivedAction?>()
            val playlistRef = Ref.ObjectRef<PlaylistDetailAction.UpdatePlayAction?>()
            val metadata = PlaylistMetadataEffect(interactor, playlistHref, retryHandler, schedulers, metadataRef, layoutsAnalytics, referrerParameters)
            val tracklist = PlaylistDetailsLoader(interactor, playlistHref, retryHandler, schedulers)
            val playing = PlaylistPlayingChecker(streamInteractor, playlistHref, schedulers)
            val play = PlaylistPlayEffect(interactor, playlistHref, schedulers, streamInteractor, playlistRef, referrerParameters)

            core.addActionResolver(resolver<PlaylistDetailIntent.InitialIntent> { PlaylistDetailAction.GetMetadataAction })
            core.addActionResolver(resolver<PlaylistDetailIntent.PlayButtonClicked> { PlaylistDetailAction.UpdatePlayAction(playlistHref()) })
            core.addActionResolver(resolver<PlaylistDetailIntent.SignInGateOpened> { PlaylistDetailAction.ShowSignInGateAction(false) })
            core.addActionResolver(resolver<PlaylistDetailIntent.BackButtonClicked> { PlaylistDetailAction.BackAction })

            core.applyRxProcessor<PlaylistDetailAction.GetMetadataAction> { action, state ->
                @Suppress("UNCHECKED_CAST")
                Observable.merge(
                    metadata(action, state),
                    tracklist.invoke(action, state) as Observable<out PlaylistDetailAction>,
                    playing.invoke(action, state) as Observable<out PlaylistDetailAction>,
                ).map(::reducerOf)
            }
            core.applyRxProcessor<PlaylistDetailAction.UpdatePlayAction> { action, state ->
                playlistRef.element = action
                // The ref is set before play runs because the play effect only got the ref object
                // at build time. It reads whatever action is stored there, so a later click
                // replaces an earlier one.
                play(action, state).map(::reducerOf)
            }
            core.applySequentialProcessor<PlaylistDetailAction.ShowSignInGateAction> { reducerOf(it) }
            // Leaves the screen as the system back does; the state stays as it is.
            core.applyRxProcessor<PlaylistDetailAction.BackAction> { action, _ ->
                Observable.just(action).publish(core.addSideEffect { navigation { navigator, _ -> (navigator as NavigatorBehavior).activityReference().get()?.onBackPressedDispatcher?.onBackPressed() } }).map(::reducerOf)
            }
        }

        /**
         * Every action gets a reducer, so processors can map their whole output stream.
         * InfoWasReceivedAction applies the title and description, then clears errorType, so a
         * successful reload hides an earlier failure. InfoFailedAction only sets errorType and
         * leaves details already shown in place. GetMetadataAction, UpdatePlayAction,
         * PlayStartedAction and BackAction leave the state as it is.
         */
        fun reducerOf(action: PlaylistDetailAction): (PlaylistDetailState) -> PlaylistDetailState = when (action) {
            is PlaylistDetailAction.InfoWasReceivedAction -> { state ->
                PlaylistDetailReducers.updateMetaData(action.title, action.description)(state).copy(errorType = null)
            }
            is PlaylistDetailAction.InfoFailedAction -> { state -> state.copy(errorType = action.kind) }
            is PlaylistDetailAction.TracklistReceivedAction -> PlaylistDetailReducers.updateTrackInfo(action.tracklist)
            is PlaylistDetailAction.IsPlayingAction -> PlaylistDetailReducers.updateIsPlaying(action.isPlaying)
            is PlaylistDetailAction.ShowSignInGateAction -> PlaylistDetailReducers.showSignInGateReducer(action.show)
            else -> { state -> state }
        }
    }
}
