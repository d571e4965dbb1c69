/*
 * Sets up a collapsed playbar MVI core when invoked with a core and a coroutine scope. It first
 * registers the core's intent resolvers, then appends five processors to the core's processor
 * stream list, and each processor wraps a handler built from the injected controllers, use cases
 * and helpers. The state observer, the playback-click handler and the back-to-live handler all
 * receive the same reference holder, so a value one of them stores can be read by the others. A
 * lazily computed feature-flag value is passed only to the state observer.
 */
package unnamed

import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.impl.domain.HandleBackToLiveClickUseCase
import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import com.global.collapsed.impl.ui.presenter.BackToLiveClickHandler
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarReducers
import com.global.collapsed.impl.ui.presenter.`CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.collapsed.impl.ui.presenter.`CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.collapsed.impl.ui.presenter.`CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.collapsed.impl.ui.presenter.`CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`
import com.global.collapsed.impl.ui.presenter.`CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`
import com.global.collapsed.impl.ui.presenter.ObserveStateHandler
import com.global.collapsed.impl.ui.presenter.PlaybackClickHandler
import com.global.collapsed.impl.ui.presenter.PlaybarMessagePresenter
import com.global.collapsed.impl.ui.presenter.SkipClickedEffect
import com.global.collapsed.impl.ui.presenter.controllers.CatchUpPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LivePlaylistsPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.LiveRestartPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.MyRadioPlaybarController
import com.global.collapsed.impl.ui.presenter.controllers.PodcastPlaybarController
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.MviCore
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamMultiplexer

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Implements Function2 so the core can call it directly with (core, scope). It holds only
 * constructor dependencies, so each call builds a new set of handlers and a new shared reference
 * holder.
 */
class CollapsedPlaybarIntentRegistrar(
    private val resourceProvider: IResourceProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val livePlaybarController: LivePlaybarController,
    private val liveRestartController: LiveRestartPlaybarController,
    private val podcastController: PodcastPlaybarController,
    private val catchUpController: CatchUpPlaybarController,
    private val myRadioController: MyRadioPlaybarController,
    private val livePlaylistsController: LivePlaylistsPlaybarController,
    private val playbackClickUseCase: HandlePlaybackClickUseCase,
    private val skipClickUseCase: HandleSkipClickUseCase,
    private val backToLiveUseCase: HandleBackToLiveClickUseCase,
    private val messagePresenter: PlaybarMessagePresenter,
    private val analyticsLogger: com.global.analytics.api.AnalyticsLogger,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider,
    private val bottomSheetContainer: BottomSheetContainer,
    private val featureFlags: com.global.feature_toggle.api.FeatureFlagProvider,
    private val reducers: CollapsedPlaybarReducers
) : Function2<MviCore, CoroutineScope, Unit> {

    /**
     * Delegates all work to registerIntentHandlers and returns Unit.
     */
    override fun invoke(core: MviCore, scope: CoroutineScope) {
        registerIntentHandlers(core, scope)
    }

    /**
     * Intent resolvers are registered before any processor is appended, so they are already in
     * place when the processors are added.
     */
    private fun registerIntentHandlers(core: MviCore, scope: CoroutineScope) {
        // Shared between the processors registered below
        val sharedRef = Ref.ObjectRef<Any?>()
        // Kotlin's lazy with the default mode computes the value once, on first access, and
        // synchronizes that access. The feature-flag initializer therefore does not run until the
        // state observer first reads it.
        val lazy = kotlin.lazy(FeatureFlagInitializer(this.featureFlags, 0))
        // The resolvers receive the same core that the processors below are attached to.
        core.registerIntentResolvers(CoreIntentResolvers(core, 7))
        // The state observer gets every playbar controller, the message presenter, the bottom
        // sheet container and the media session connection. It also gets the shared reference and
        // the lazy feature value, so it is the widest-scoped processor in the list.
        core.processorStreamList.add(
            `CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(
                core,
                ObserveStateHandler(
                    mediaSessionConnection = mediaSessionConnection,
                    schedulerProvider = schedulerProvider,
                    messagePresenter = messagePresenter,
                    collector = core,
                    bottomSheetContainer = bottomSheetContainer,
                    lazy = lazy,
                    ref = sharedRef,
                    livePlaybarController = livePlaybarController,
                    liveRestartController = liveRestartController,
                    catchUpController = catchUpController,
                    livePlaylistsController = livePlaylistsController,
                    podcastController = podcastController,
                    myRadioController = myRadioController,
                    reducers = reducers,
                    resourceProvider = resourceProvider,
                    analyticsLogger = analyticsLogger
                )
            )
        )

        // Shares sharedRef with the state observer, which lets the playback-click handling see the
        // same value that the other two handlers use.
        core.processorStreamList.add(
            `CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(
                core,
                PlaybackClickHandler(
                    playbackClickUseCase = playbackClickUseCase,
                    ref = sharedRef,
                    collector = core,
                    reducers = reducers
                )
            )
        )

        // Unlike the playback-click handler, this handler is not given the core as a collector. It
        // still receives sharedRef and the reducers.
        core.processorStreamList.add(
            `CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(
                core,
                BackToLiveClickHandler(
                    backToLiveUseCase = backToLiveUseCase,
                    ref = sharedRef,
                    reducers = reducers
                )
            )
        )

        // The skip handler is the only Rx processor that does not receive sharedRef. It reads
        // streams through the multiplexer instead.
        core.processorStreamList.add(
            `CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`(
                core,
                SkipClickedEffect(
                    streamMultiplexer = streamMultiplexer,
                    skipClickUseCase = skipClickUseCase,
                    collector = core,
                    resourceProvider = resourceProvider,
                    reducers = reducers
                )
            )
        )

        // This is the one sequential processor in the list, and it is appended last. It receives
        // no shared reference.
        core.processorStreamList.add(
            `CollapsedPlaybarViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`(
                LazyStateHolder(
                    mediaSessionConnection = streamMultiplexer,
                    featureFlags = featureFlags,
                    bottomSheetContainer = bottomSheetContainer,
                    collector = core,
                    analyticsLogger = analyticsLogger,
                    reducers = reducers,
                    index = 5
                )
            )
        )
    }
}
