/*
 * Turns stream-status changes from the media session connection into the collapsed playbar's
 * output stream. Each status first passes a side-effect step that gets the message presenter,
 * core, bottom sheet container and lazy player view. It is then switched to an inner stream built
 * by a function that gets the player view holder, core, the six playbar controllers, reducers and
 * resources. Any error ends the status subscription and is replaced by a fallback stream built
 * with core, resources, analytics and reducers.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.impl.ui.presenter.controllers.CatchUpPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaylistsPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LiveRestartPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.MyRadioPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.PodcastPlaybarController
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.guacamole.mvi3.MviCore
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playbar.data.ui.CollapsedPlaybarState

import kotlin.Lazy
import kotlin.jvm.internal.Ref

import unnamed.MessageFormatter

/**
 * The lazy player view goes only to the side-effect step and the player view holder only to the
 * switching step; the handler keeps no state of its own between calls.
 */
class ObserveStateHandler(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider,
    private val messagePresenter: PlaybarMessagePresenter,
    private val core: MviCore,
    private val bottomSheetContainer: BottomSheetContainer,
    private val playerViewDependency: Lazy<*>,
    private val playerViewRef: Ref.ObjectRef<*>,
    private val liveController: LivePlaybarController,
    private val liveRestartController: LiveRestartPlaybarController,
    private val catchUpController: CatchUpPlaybarController,
    private val livePlaylistsController: LivePlaylistsPlaybarController,
    private val podcastController: PodcastPlaybarController,
    private val myRadioController: MyRadioPlaybarController,
    private val reducers: CollapsedPlaybarReducers,
    private val resourceProvider: IResourceProvider,
    private val analyticsLogger: AnalyticsLogger,
) : (PlaybarAction.ObserveState, CollapsedPlaybarState) -> Any {
    /**
     * Neither the action nor currentState is read, and each call builds a new chain rather than
     * reusing an earlier one.
     */
    override fun invoke(
        _ignored: PlaybarAction.ObserveState,
        currentState: CollapsedPlaybarState,
    ): Any {
        // switchMap drops the inner stream of an earlier status once a newer status arrives, so
        // only the latest status drives output; subscribeOn puts the subscription on the
        // background scheduler before MessageFormatter.applySchedulers gets the chain and the same
        // provider.
        return MessageFormatter.applySchedulers(
            schedulerProvider,
            mediaSessionConnection
                .onStreamStatusChanged()
                .doOnNext(
                    CollapsedPlaybarViewModel_1_2_1(
                        messagePresenter,
                        core,
                        bottomSheetContainer,
                        playerViewDependency
                    )
                )
                .switchMap(
                    CollapsedPlaybarViewModel_1_2_2(
                        playerViewRef,
                        liveController,
                        core,
                        liveRestartController,
                        catchUpController,
                        livePlaylistsController,
                        podcastController,
                        myRadioController,
                        reducers,
                        resourceProvider
                    )
                )
                .onErrorResumeNext(CollapsedPlaybarViewModel_1_2_3(
                    core,
                    resourceProvider,
                    analyticsLogger,
                    reducers
                ))
                .subscribeOn(schedulerProvider.background)
        )
    }
}
