/*
 * Packs many unrelated one-argument callbacks into a single Function1, choosing the work by the
 * byte `type` fixed at construction and reading its captured value from `payload`. Each invoke
 * casts payload, and usually the argument p1, to the types its branch expects, then either acts
 * and returns Unit or returns a computed value such as a key string, a found list element, a
 * download id or a copied selection. The branches include error forwarding, Compose lazy-list
 * building, Koin start-up and the media service module definitions, and edit-command log lines. No
 * state is kept between calls beyond what the payload objects hold, so a type and payload must be
 * paired correctly or the first invoke throws ClassCastException.
 */
package unnamed

import android.app.Application
import android.app.DownloadManager
import android.os.CancellationSignal
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.DraggableGestureConnection
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.StorageConnection
import androidx.media3.common.MediaMetadata
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.corecontracts.ITracklistObservableFactory
import com.global.db.EpisodePositionEntity
import com.global.debug_menu.environment.data.EnvironmentSelection
import com.global.debug_menu.environment.ui.EnvironmentViewModel
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.guacamole.data.bff.catchup.ScheduleBrandItem
import com.global.guacamole.mvi.Effects
import com.global.guacamole.utils.DateUtils
import com.global.httpclient.ApiFactory
import com.global.httpclient.network.ConnectivityObservable
import com.global.layout.ui.block.MultiItemBlockRenderer
import com.global.layout.views.page.block.MultiItemBlock
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockParams
import com.global.layout.views.page.block.compose.views.carousel.`CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$1`
import com.global.layout.views.page.block.compose.views.carousel.`CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$3`
import com.global.layout.views.page.block.compose.views.carousel.`CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$4`
import com.global.media.ImageUriProvider
import com.global.media.ResourceToUriConverter
import com.global.media_service.api.GetChildrenUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.RequestChildrenUseCase
import com.global.media_service.api.ServiceComponent
import com.global.media_service.api.client.BrandHelper
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.notification.MessageNotificationHandler
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.media_service.api.notification.SleepTimer
import com.global.media_service.api.notification.StreamMetadataUtils
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.player.DevicePlaybackPreparer
import com.global.media_service.api.player.DevicePlayer
import com.global.media_service.api.player.MediaLoader
import com.global.media_service.api.player.PlaybackModeHolder
import com.global.media_service.api.player.PlayerEventHandler
import com.global.media_service.api.player.PreparedItemProvider
import com.global.media_service.api.player.SessionPlayer
import com.global.media_service.api.player.VideoPlayerProvider
import com.global.media_service.api.player.VideoTrackController
import com.global.media_service.api.stream.AudioStreamManager
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.media_service.api.util.UserAgentProvider
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$1`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$2`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$3`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$4`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$5`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$6`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$7`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$1`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$2`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$3`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$4`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$5`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$1`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$10`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$11`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$12`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$13`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$14`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$15`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$2`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$3`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$4`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$5`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$6`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$7`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$8`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$9`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$1`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$2`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$3`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$4`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$5`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$6`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$7`
import com.global.media_service.impl.`DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$8`
import com.global.media_service.impl.GetChildrenUseCaseImpl
import com.global.media_service.impl.MediaSessionConnectionAppInitialiser
import com.global.media_service.impl.RequestChildrenAppUseCaseImpl
import com.global.media_service.impl.ServiceComponentImpl
import com.global.media_service.impl.actions.CustomActionsManager
import com.global.media_service.impl.actions.CustomActionsManagerImpl
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.media_builder.GetMediaItemWithUriUseCaseImpl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.metadata.InstantMetadataModel
import com.global.media_service.impl.metadata.MetadataModelImpl
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import com.global.media_service.impl.metadata.TracklistObservableFactory
import com.global.media_service.impl.notification.MessageNotificationHandlerImpl
import com.global.media_service.impl.notification.NotificationStrategyFactoryImpl
import com.global.media_service.impl.notification.SleepNotificationBuilderImpl
import com.global.media_service.impl.notification.SleepTimerImpl
import com.global.media_service.impl.notification.StreamMetadataUtilsImpl
import com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.notification.strategies.OnDemandVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import com.global.media_service.impl.playback.IncludePlaybackBufferUseCaseImpl
import com.global.media_service.impl.playback_stack.PlaybackStackFactory
import com.global.media_service.impl.playback_stack.PlaybackStackLoaderFactory
import com.global.media_service.impl.player.CastPlaybackPreparer
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.player.LiveRestartSeeker
import com.global.media_service.impl.player.LiveStreamErrorRecovery
import com.global.media_service.impl.player.PlaybackModeHolderImpl
import com.global.media_service.impl.player.PlaybackPreparer
import com.global.media_service.impl.player.PlayerEventHandlerImpl
import com.global.media_service.impl.player.StreamMediaSourceFactory
import com.global.media_service.impl.stream.GetCurrentStreamStatusUseCaseImpl
import com.global.media_service.impl.stream.GetStreamDurationUseCaseImpl
import com.global.media_service.impl.utils.IRadioUrlBuilder
import com.global.media_service.impl.utils.ImageUriProviderImpl
import com.global.media_service.impl.utils.PackageNameRepo
import com.global.media_service.impl.utils.UserAgentProviderImpl
import com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl
import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback_progress.impl.platform.DbEpisodePositionsRepository
import com.global.ui_components.compose.SnackbarData
import io.ktor.utils.io.ByteChannel
import io.reactivex.Notification
import java.util.Date
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * The pair (type, payload) fully defines a callback: type selects one branch of invoke, and
 * payload is the single captured object that branch reads. Neither value is checked at
 * construction, so a mismatched pair only fails when invoke runs. Types 0 to 28 have their own
 * branches. Any other value, negative bytes included, reaches the final branch, which expects a
 * car-BFF environment intent as payload.
 */
class FunctionDispatcher(
    val type: Byte,
    val payload: Any?,
) : Function1<Any?, Any?> {
    // Edit-command log formatter; the second argument is not used
    constructor(command: EditCommand, marker: EditProcessorMarker) : this(25, command)

    /**
     * Returns what the selected branch yields: Unit for side-effect branches, otherwise the value
     * computed there. p1 may be null only where a branch casts it to a nullable type. The type 0,
     * 6 and 11 branches take a Throwable? and treat null as plain completion. Several branches
     * ignore p1 altogether.
     */
    override fun invoke(p1: Any?): Any? {
        // The byte is widened to Int before matching. A negative byte stays negative, so it
        // matches no listed case and falls into the else branch.
        return when (type.toInt()) {
            // Completion handler for a ktor ByteChannel. A null p1 means the job ended normally
            // and nothing happens. A non-null Throwable is handed to the channel's c only while
            // the channel's g check returns false, so the channel is not passed the error once
            // that check holds.
            0    -> {
                val channel = payload as ByteChannel
                val e = p1 as Throwable?
                if (e != null && !channel.g()) {
                    channel.c(e)
                }
                // Unit is returned whether or not the error was passed on, so callers cannot tell
                // from the result which path ran.
                Unit
            }
            // Runs the captured ktor callback with no arguments and ignores p1. Whatever the
            // callback returns is dropped, and this branch always returns Unit.
            1    -> {
                val callback = payload as io.ktor.client.plugins.f
                callback.invoke()
                Unit
            }
            // Builds carousel content inside a LazyListScope by adding one lazy item per entry in
            // params.items. Each item gets a content type computed from the list and a composable
            // body built from the list together with params.
            2    -> {
                val params = payload as CarouselBlockParams
                val scope = p1 as LazyListScope
                // The list is read once. The same object gives the item count and is handed to
                // both the content-type and item-content helpers, so index i means the same entry
                // in all three.
                val items1 = params.items
                val defaultContentType =
                    `CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$1`.INSTANCE
                val size = items1.size
                // The content-type function is built from the shared default helper instance plus
                // the list, so a type can be produced for each index that scope.items asks about.
                val contentType =
                    `CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$3`(defaultContentType, items1)
                val itemContent =
                    `CarouselContentKt$CarouselBlockContent$lambda$0$0$$inlined$items$default$4`(items1, params)
                // Passing null as the key makes Compose key items by position. If entries of
                // params.items are reordered, moved entries are treated as new items and lose any
                // remembered state tied to their old slot.
                scope.items(
                    size,
                    null,
                    contentType,
                    ComposableLambdaImpl(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Turns on nested scrolling for the captured ConstraintLayout and returns the same
            // view, so the branch can act as an initializer that hands back its receiver. p1 is
            // ignored.
            3    -> {
                val view = payload as ConstraintLayout
                view.setNestedScrollingEnabled(true)
                view
            }
            // Finds the first schedule entry that DateUtils.isSameDay judges to fall on the
            // captured date. An empty list, or a list with no such entry, yields null.
            4    -> {
                val date = payload as Date
                val iterable = p1 as List<*>
                var found: Any? = null
                for (element in iterable) {
                    // Every element up to a match is cast to ScheduleBrandItem.DateItem, so a
                    // non-date element before the first match throws ClassCastException. Elements
                    // after a match are never examined.
                    if (DateUtils.isSameDay((element as ScheduleBrandItem.DateItem).date, date)) {
                        found = element
                        // Stopping at the first match means that when several entries share the
                        // day, the earliest in list order is returned. Example: entries for Mon,
                        // Tue and a second Tue with a Tuesday payload return the first Tue entry.
                        break
                    }
                }
                // The nullable cast lets the no-match case return null instead of throwing.
                found as ScheduleBrandItem.DateItem?
            }
            // Builds a string key from the block identifier and the item key, joined by one
            // underscore. Example: identifier "home" with item key 7 gives "home_7". The local
            // named `type` hides the class property inside this branch. Here it holds the block,
            // not the branch selector.
            5    -> {
                val type = payload as MultiItemBlock
                val item = p1 as MultiItemBlockRenderer.Item
                "${type.identifier}_${item.key}"
            }
            // Completion handler that cancels the captured CancellationSignal only when the work
            // ended with a Throwable. A null p1 is normal completion and leaves the signal as it
            // was.
            6    -> {
                val signal = payload as CancellationSignal
                val e = p1 as Throwable?
                if (e != null) {
                    signal.cancel()
                }
                // Returns Unit in both cases. A later cancel request on the same signal is not
                // affected by this branch.
                Unit
            }
            // Returns a PlatformLocalValue kept on the owner, built from owner.a only while
            // owner.x is still null. p1 is ignored. Every later call returns the stored object
            // unchanged, so whatever owner.a holds at that later time has no effect on the result.
            7    -> {
                val owner = payload as androidx.compose.ui.platform.l
                // Created on first access and cached on the owner
                var value = owner.x
                if (value == null) {
                    value = PlatformLocalValue(owner.a)
                    owner.x = value
                }
                value
            }
            // Logs each RxJava Notification from the connectivity stream at debug level and
            // returns Unit. Following RxJava's Notification rules, an onNext carries a value and a
            // null error, an onError carries an error and a null value, and an onComplete carries
            // neither. The identity hash code of the observable tells apart lines from different
            // ConnectivityObservable instances.
            8    -> {
                val observable = payload as ConnectivityObservable
                val notification = p1 as Notification<*>
                ConnectivityObservable.logger.d(
                    "internetConnectivityObservable(${System.identityHashCode(observable)}): isError: ${notification.error}, value: ${notification.value}"
                )
                Unit
            }
            // Refreshes the fields of the captured media3 UI state from its player and ignores p1.
            // Each field is read from the player only when the matching availability check passed.
            // Otherwise a neutral value is written: null item, false for live and ad, and
            // MediaMetadata.EMPTY. Both checks are read once at the start, so every field written
            // in one refresh relies on the same answers.
            9    -> {
                val state = payload as androidx.media3.ui.compose.state.a_2
                val player = state.a
                val canGetMediaItem = player.isCommandAvailable(16)
                val canGetMetadata = player.isCommandAvailable(18)
                // The media item, live flag and ad flag all depend on the same media-item check,
                // so they are either all read from the player or all set to their defaults
                // together.
                state.b_4.value = if (canGetMediaItem) player.currentMediaItem else null
                state.d.value = if (canGetMediaItem) player.isCurrentMediaItemLive else false
                state.e.value = if (canGetMediaItem) player.isPlayingAd else false
                // The duration goes to f.y rather than being assigned to a value field. When the
                // media item cannot be read, the fixed value -9223372036854775807L, one above
                // Long.MIN_VALUE, is passed in place of a real duration.
                state.f.y(if (canGetMediaItem) player.duration else -9223372036854775807L)
                // Metadata depends on its own check. A player can expose the current item but not
                // its metadata, and then this field stays EMPTY while the item fields are filled.
                state.c_3.value = if (canGetMetadata) player.mediaMetadata else MediaMetadata.EMPTY
                Unit
            }
            // Semantics block for a snackbar: marks the receiver as a live region, then sets a
            // dismiss action built as a CapturedActionFunction of type 20 holding the snackbar
            // data. The action holds the data object itself, so it acts on the snackbar this block
            // was built for.
            10   -> {
                val data = payload as SnackbarData
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsSetters.setLiveRegion(receiver)
                SemanticsSetters.setDismissAction(receiver, CapturedActionFunction(20.toByte(), data))
                Unit
            }
            // Completion handler for a DataStoreImpl. On failure, a FinalDataState wrapping the
            // Throwable goes to impl.h.b. On either outcome, the storage connection is closed.
            11   -> {
                val impl = payload as DataStoreImpl<*>
                val strategy = impl.j
                val e = p1 as Throwable?
                if (e != null) {
                    impl.h.b(FinalDataState(e))
                }
                // impl.j is a Lazy. Checking isInitialized first means a DataStore that never
                // opened its connection does not create one just to close it. The failure state
                // above is passed on before the close happens.
                if (strategy.isInitialized()) (strategy.value as StorageConnection<*>).close()
                Unit
            }
            12   -> {
                val repository = payload as DbEpisodePositionsRepository
                val entity = p1 as EpisodePositionEntity
                DbEpisodePositionsRepository.`_access$toDomain`(repository, entity)
            }
            // Adds the delta p1 to the current value and passes the sum to state.b. Example: if
            // state.c.a() returns 12.5 and p1 is -2.0f, state.b receives 10.5. p1 must be a boxed
            // Float. An Int or Double argument throws ClassCastException.
            13   -> {
                val stateHolder = payload as DeltaStateHolder
                val floatValue = p1 as Float
                val state = stateHolder.stateOwner.state
                state.b(state.c.a() + floatValue)
                Unit
            }
            // Same current-plus-delta step as the type 13 branch, reached through a
            // DeltaStateController instead of a DeltaStateHolder. Both read the state through
            // stateOwner.state at call time, so each delta builds on the latest value.
            14   -> {
                val stateController = payload as DeltaStateController
                val floatValue = p1 as Float
                val state = stateController.stateOwner.state
                state.b(state.c.a() + floatValue)
                Unit
            }
            15   -> {
                // Koin start-up: Android context and all application modules
                val application = payload as Application
                val koinApplication = p1 as KoinAppBuilder
                // The Application is attached to the Koin builder before any module is added. The
                // same application object is also passed into the cast module factory in the list
                // below.
                KoinAndroidSetup.attachContext(koinApplication, application)
                // Registers all feature modules with one call. The cast entry is the only one
                // built by invoking a function with the application; every other entry is an
                // existing module value. If two modules define the same type, Koin's override
                // rules decide which one wins, so the order of this list can matter.
                koinApplication.addModules(
                    listOf(
                        com.global.user.userModule,
                        com.global.action.actionModule,
                        com.global.account_access.accountAccessModule,
                        com.global.ads.adsModule,
                        com.global.analytics.analyticsModule,
                        com.sylerio.guacamole.appModule,
                        com.global.app_variant.appVariantModule,
                        com.global.autoplay_settings.autoplaySettingsModule,
                        com.global.brandhub.brandHubsModule,
                        com.global.design_system.bottom_sheet.bottomSheetModule,
                        com.global.car.carModule,
                        com.global.cast.castImplModule.invoke(application),
                        com.global.catchup.catchUpModule,
                        com.global.collapsed.impl.collapsedPlaybar,
                        com.global.configuration.configurationDependenciesModule,
                        com.global.continue_listening.continueListeningModule,
                        com.global.coreDependencies,
                        com.global.darkmode.darkModeModule,
                        com.global.database.dbModule,
                        com.global.debug_menu.debugMenusModule,
                        com.global.action.add_to_library.impl.addToLibraryActionModule,
                        com.global.action.download.impl.downloadActionModule,
                        com.global.downloads.downloadsModule,
                        com.global.drm.drmModule,
                        com.global.block.episodes_details_block.episodeDetailsBlockModule,
                        com.global.expanded.impl.expandedPlaybar,
                        com.global.expressions.expressionsModule,
                        com.global.error_block.errorBlockModule,
                        com.global.error.errorModule,
                        com.global.event_sync.eventSyncModule,
                        com.global.favourite_brands.favouriteBrandsModule,
                        com.global.feature_toggle.featureModuleModule,
                        com.global.flavoured_configs.flavouredConfigsModule,
                        com.global.httpclient.httpClientModule,
                        com.global.in_app_review.impl.inAppReviewModule,
                        com.global.listing_block.listingBlockModule,
                        com.global.layout.layoutModule,
                        com.global.location.locationDependencies,
                        com.global.localization.localizationModule,
                        com.global.logger.loggerModule,
                        com.sylerio.guacamole.mainUtilsModule,
                        com.global.choose_audience.manageAudienceModule,
                        com.global.media_service.impl.mediaServiceModule,
                        com.global.myradio.myRadioModule,
                        com.global.impl.myLibraryModule,
                        com.global.monetization.impl.monetizationModule,
                        com.global.navigation.navigationModule,
                        com.global.action.navigation.impl.navigationActionModule,
                        com.global.notification.notificationsModule,
                        com.global.on_air_block.onAirBlockModule,
                        com.global.info_banner_block.impl.infoBlockModule,
                        com.global.show_details_block.showDetailsBlockModule,
                        com.global.onboarding.onboardingModule,
                        com.global.action.play.impl.playActionModule,
                        com.global.action.share.impl.shareActionModule,
                        com.global.playback.playbackModule,
                        com.global.playback_progress.impl.playbackProgressModule,
                        com.global.play_data.playDataModule,
                        com.global.playbar.playbarModule,
                        com.global.playlists.playlistsModule,
                        com.global.podcasts.podcastsModule,
                        com.global.schedules_and_catch_up_block.schedulesAndCatchUpBlockModule,
                        com.global.search.searchModule,
                        com.global.settings.settingsModule,
                        com.global.sharecontent.shareContentModule,
                        com.sylerio.guacamole.sharedModule,
                        com.global.social_block.socialBlockModule,
                        com.global.stack_block.stackBlockModule,
                        com.global.stations.stationsModule,
                        com.global.stations_selector.stationsSelectorModule,
                        com.global.subsync.subsyncModule,
                        com.global.settings.text_size.di.textSizeModule,
                        com.global.topic_selector.topicSelectorModule,
                        com.global.userconsent.userConsentModule,
                        com.global.guacamole.utilsModule,
                        com.global.videos.videosModule,
                        com.global.weather_block.weatherBlockModule,
                        com.global.weather_settings.weatherSettingsModule,
                        com.global.webviews.webModule
                    )
                )
                // Returns Unit. The Koin builder passed in as p1 is changed in place.
                Unit
            }
            16   -> {
                // Media service definitions registered in the given module
                val brandHelper = payload as BrandHelper
                val module = p1 as KoinModule
                // The BrandHelper definition's function is a CapturedValueFunction of type 22
                // holding the payload's brandHelper. It is the only definition in this module
                // built from a value passed into invoke. The other definition functions are fixed
                // helper objects.
                val trailingFn1 = CapturedValueFunction(22.toByte(), brandHelper)
                // The root scope qualifier, the singleton kind and one empty secondary-type list
                // are shared by every definition below. None of them uses a different scope.
                val rootQualifier = KoinScopeRegistry.rootScopeQualifier
                val singletonKind = Kind.Singleton
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Read once, before any definition is added. When the module is flagged
                // createdAtStart, each singleton below is also queued for eager creation, except
                // VideoTrackController, which is always queued. Factory definitions are never
                // queued.
                val createdAtStart = module.createdAtStart
                // Singleton pattern: build the bean definition, register it with createSingle,
                // queue it for start-up if the module asks, then wrap it in a
                // KoinDefinitionHandle. When nothing else needs the handle, it is simply dropped
                // after construction.
                val instance1 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, BrandHelper::class, null, trailingFn1, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance1)
                }
                KoinDefinitionHandle(module, instance1)

                // IncludePlaybackBufferUseCaseImpl opens the pattern for a class exposed through
                // one interface. After the singleton is registered, addSecondaryType puts
                // IncludePlaybackBufferUseCase into the definition's secondary types, so the one
                // shared instance can be resolved by either the class or the interface.
                val trailingFn2 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$1`()
                val instance2 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, IncludePlaybackBufferUseCaseImpl::class, null, trailingFn2, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance2)
                }
                val handle2 = KoinDefinitionHandle(module, instance2)
                val bound2 = handle2.factory
                val definition2 = bound2.beanDefinition
                // The qualifier is captured before addSecondaryType runs, so the comparison below
                // can detect whether that call changed it.
                val qualifier2 = definition2.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, IncludePlaybackBufferUseCase::class.java,
                    definition2.secondaryTypes, definition2
                )
                val module2 = handle2.module
                // The primary type is indexed again only if the qualifier now differs from the
                // value captured above. Otherwise the index made by createSingle is kept.
                if (definition2.qualifier != qualifier2) {
                    module2.indexPrimaryType(bound2)
                }
                // Indexing the secondary types is what lets a request for the interface type reach
                // this definition. The step is skipped when the secondary-type list is empty.
                if (definition2.secondaryTypes.isNotEmpty()) {
                    module2.indexSecondaryTypes(bound2)
                }

                // ServiceComponentImpl follows the same singleton-plus-interface steps and is
                // exposed as ServiceComponent, so all users of ServiceComponent share one
                // instance.
                val trailingFn3 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$2`()
                val instance3 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, ServiceComponentImpl::class, null, trailingFn3, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance3)
                }
                val handle3 = KoinDefinitionHandle(module, instance3)
                val bound3 = handle3.factory
                val definition3 = bound3.beanDefinition
                val qualifier3 = definition3.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, ServiceComponent::class.java, definition3.secondaryTypes, definition3
                )
                val module3 = handle3.module
                if (definition3.qualifier != qualifier3) {
                    module3.indexPrimaryType(bound3)
                }
                if (definition3.secondaryTypes.isNotEmpty()) {
                    module3.indexSecondaryTypes(bound3)
                }

                // PlaybackModeHolderImpl becomes one shared singleton reachable through
                // PlaybackModeHolder. Any playback mode it holds is therefore seen by every
                // component that injects the interface.
                val trailingFn4 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$3`()
                val instance4 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, PlaybackModeHolderImpl::class, null, trailingFn4, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance4)
                }
                val handle4 = KoinDefinitionHandle(module, instance4)
                val bound4 = handle4.factory
                val definition4 = bound4.beanDefinition
                val qualifier4 = definition4.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, PlaybackModeHolder::class.java, definition4.secondaryTypes, definition4
                )
                val module4 = handle4.module
                if (definition4.qualifier != qualifier4) {
                    module4.indexPrimaryType(bound4)
                }
                if (definition4.secondaryTypes.isNotEmpty()) {
                    module4.indexSecondaryTypes(bound4)
                }

                // MediaSessionConnectionMedia3 is registered directly under its interface type,
                // with the definition function taken from PlayerDefinitionFunctions variant 8. No
                // secondary type is added, so it is resolvable only by that type.
                val trailingFn5 = PlayerDefinitionFunctions(8.toByte())
                val instance5 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, MediaSessionConnectionMedia3::class, null, trailingFn5, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance5)
                }
                KoinDefinitionHandle(module, instance5)

                // Factory definitions build a new instance on every resolution and are never
                // queued for start-up, which is why PreparedItemProvider has no createdAtStart
                // check.
                val trailingFn6 = PlayerDefinitionFunctions(13.toByte())
                val factoryKind = Kind.Factory
                val factory6 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, PreparedItemProvider::class, null, trailingFn6, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory6)

                // The cast preparer is registered under the name "cast". binds adds
                // PlaybackPreparer as a secondary type, so a request for PlaybackPreparer with
                // that name returns this instance and does not collide with the unnamed preparer
                // below.
                val castQualifier = KoinStringQualifier("cast")
                val trailingFn7 = PlayerDefinitionFunctions(22.toByte())
                val instance7 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, CastPlaybackPreparer::class, castQualifier, trailingFn7, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance7)
                }
                KoinBindings.binds(
                    KoinDefinitionHandle(module, instance7),
                    arrayOf<KClass<*>>(PlaybackPreparer::class)
                )

                // ExoPlaybackPreparer has no qualifier and is bound to both PlaybackPreparer and
                // DevicePlaybackPreparer. An unnamed request for either interface gets this one
                // shared instance, while the "cast" name selects the cast preparer.
                val trailingFn8 = PlayerDefinitionFunctions(28.toByte())
                val instance8 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, ExoPlaybackPreparer::class, null, trailingFn8, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance8)
                }
                KoinBindings.binds(
                    KoinDefinitionHandle(module, instance8),
                    arrayOf<KClass<*>>(PlaybackPreparer::class, DevicePlaybackPreparer::class)
                )

                // DevicePlayer is a singleton under its own type, built by
                // DevicePlayerDefinitionFunctions variant 3. The same helper class also provides
                // the MediaLoader factory and the SessionPlayer singleton below.
                val trailingFn9 = DevicePlayerDefinitionFunctions(3.toByte())
                val instance9 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, DevicePlayer::class, null, trailingFn9, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance9)
                }
                KoinDefinitionHandle(module, instance9)

                // MediaLoader is a factory, so each component that injects it gets its own loader
                // and no loader state is shared between them.
                val trailingFn10 = DevicePlayerDefinitionFunctions(8.toByte())
                val factory10 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, MediaLoader::class, null, trailingFn10, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory10)

                // PlayerEventHandlerImpl is one shared singleton also reachable as
                // PlayerEventHandler, following the same secondary-type steps as the earlier
                // implementations.
                val trailingFn11 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$4`()
                val instance11 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, PlayerEventHandlerImpl::class, null, trailingFn11, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance11)
                }
                val handle11 = KoinDefinitionHandle(module, instance11)
                val bound11 = handle11.factory
                val definition11 = bound11.beanDefinition
                val qualifier11 = definition11.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, PlayerEventHandler::class.java, definition11.secondaryTypes,
                    definition11
                )
                val module11 = handle11.module
                if (definition11.qualifier != qualifier11) {
                    module11.indexPrimaryType(bound11)
                }
                if (definition11.secondaryTypes.isNotEmpty()) {
                    module11.indexSecondaryTypes(bound11)
                }

                // SessionPlayer is registered under its own type with no extra bindings, built by
                // DevicePlayerDefinitionFunctions variant 28.
                val trailingFn12 = DevicePlayerDefinitionFunctions(28.toByte())
                val instance12 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, SessionPlayer::class, null, trailingFn12, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance12)
                }
                KoinDefinitionHandle(module, instance12)

                // Always created at start
                val trailingFn13 = VideoTrackDefinitionFunction(9.toByte())
                // Unlike every other singleton here, VideoTrackController does not go through
                // createSingle. Its definition is wrapped directly in a KoinSingleFactory and
                // indexed by hand with indexPrimaryType.
                val definition13 = KoinBeanDefinition(
                    rootQualifier, VideoTrackController::class, null, trailingFn13, singletonKind, noSecondaryTypes
                )
                val instance13 = KoinSingleFactory(definition13)
                module.indexPrimaryType(instance13)
                // Queued with no createdAtStart check, so the instance is built during Koin
                // start-up even when the module is not flagged for eager creation.
                module.prepareForCreationAtStart(instance13)
                KoinDefinitionHandle(module, instance13)

                // VideoPlayerProvider is a plain singleton under its own type, built by
                // VideoPlayerDefinitionFunction variant 6, and is queued only when the module
                // asks.
                val trailingFn14 = VideoPlayerDefinitionFunction(6.toByte())
                val instance14 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, VideoPlayerProvider::class, null, trailingFn14, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance14)
                }
                KoinDefinitionHandle(module, instance14)

                // The use cases from here through GetMediaItemWithUriUseCaseImpl are factories
                // bound to their interfaces, so each injection of GetStreamDurationUseCase,
                // GetCurrentStreamStatusUseCase or GetMediaItemWithUriUseCase builds a new object.
                val trailingFn15 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$1`()
                val factory15 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, GetStreamDurationUseCaseImpl::class, null, trailingFn15, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle15 = KoinDefinitionHandle(module, factory15)
                val bound15 = handle15.factory
                val definition15 = bound15.beanDefinition
                val qualifier15 = definition15.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, GetStreamDurationUseCase::class.java, definition15.secondaryTypes,
                    definition15
                )
                val module15 = handle15.module
                if (definition15.qualifier != qualifier15) {
                    module15.indexPrimaryType(bound15)
                }
                if (definition15.secondaryTypes.isNotEmpty()) {
                    module15.indexSecondaryTypes(bound15)
                }

                val trailingFn16 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$2`()
                val factory16 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, GetCurrentStreamStatusUseCaseImpl::class, null, trailingFn16, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle16 = KoinDefinitionHandle(module, factory16)
                val bound16 = handle16.factory
                val definition16 = bound16.beanDefinition
                val qualifier16 = definition16.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, GetCurrentStreamStatusUseCase::class.java,
                    definition16.secondaryTypes, definition16
                )
                val module16 = handle16.module
                if (definition16.qualifier != qualifier16) {
                    module16.indexPrimaryType(bound16)
                }
                if (definition16.secondaryTypes.isNotEmpty()) {
                    module16.indexSecondaryTypes(bound16)
                }

                val trailingFn17 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$3`()
                val factory17 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, GetMediaItemWithUriUseCaseImpl::class, null, trailingFn17, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle17 = KoinDefinitionHandle(module, factory17)
                val bound17 = handle17.factory
                val definition17 = bound17.beanDefinition
                val qualifier17 = definition17.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, GetMediaItemWithUriUseCase::class.java, definition17.secondaryTypes,
                    definition17
                )
                val module17 = handle17.module
                if (definition17.qualifier != qualifier17) {
                    module17.indexPrimaryType(bound17)
                }
                if (definition17.secondaryTypes.isNotEmpty()) {
                    module17.indexSecondaryTypes(bound17)
                }

                // StreamMetadataUtilsImpl is one shared singleton exposed as StreamMetadataUtils
                // through the usual secondary-type steps.
                val trailingFn18 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$5`()
                val instance18 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, StreamMetadataUtilsImpl::class, null, trailingFn18, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance18)
                }
                val handle18 = KoinDefinitionHandle(module, instance18)
                val bound18 = handle18.factory
                val definition18 = bound18.beanDefinition
                val qualifier18 = definition18.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, StreamMetadataUtils::class.java, definition18.secondaryTypes,
                    definition18
                )
                val module18 = handle18.module
                if (definition18.qualifier != qualifier18) {
                    module18.indexPrimaryType(bound18)
                }
                if (definition18.secondaryTypes.isNotEmpty()) {
                    module18.indexSecondaryTypes(bound18)
                }

                // CustomActionsManagerImpl is a singleton bound to CustomActionsManager, so every
                // component that injects the manager works with the same instance.
                val trailingFn19 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$6`()
                val instance19 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, CustomActionsManagerImpl::class, null, trailingFn19, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance19)
                }
                val handle19 = KoinDefinitionHandle(module, instance19)
                val bound19 = handle19.factory
                val definition19 = bound19.beanDefinition
                val qualifier19 = definition19.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, CustomActionsManager::class.java, definition19.secondaryTypes,
                    definition19
                )
                val module19 = handle19.module
                if (definition19.qualifier != qualifier19) {
                    module19.indexPrimaryType(bound19)
                }
                if (definition19.secondaryTypes.isNotEmpty()) {
                    module19.indexSecondaryTypes(bound19)
                }

                // GetUniversalIdFromVoiceCommandUseCaseImpl is a singleton, unlike the factory use
                // cases above, and is reachable as GetUniversalIdFromVoiceCommandUseCase.
                val trailingFn20 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$7`()
                val instance20 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, GetUniversalIdFromVoiceCommandUseCaseImpl::class, null, trailingFn20,
                        singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance20)
                }
                val handle20 = KoinDefinitionHandle(module, instance20)
                val bound20 = handle20.factory
                val definition20 = bound20.beanDefinition
                val qualifier20 = definition20.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, GetUniversalIdFromVoiceCommandUseCase::class.java,
                    definition20.secondaryTypes, definition20
                )
                val module20 = handle20.module
                if (definition20.qualifier != qualifier20) {
                    module20.indexPrimaryType(bound20)
                }
                if (definition20.secondaryTypes.isNotEmpty()) {
                    module20.indexSecondaryTypes(bound20)
                }

                // Registers a singleton of AudioPlayerConnectionImplMedia3 exposed as
                // IStreamPlayer, so a request for IStreamPlayer resolves to this definition's
                // instance.
                val trailingFn21 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$8`()
                val instance21 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, AudioPlayerConnectionImplMedia3::class, null, trailingFn21, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance21)
                }
                val handle21 = KoinDefinitionHandle(module, instance21)
                val bound21 = handle21.factory
                val definition21 = bound21.beanDefinition
                val qualifier21 = definition21.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, IStreamPlayer::class.java, definition21.secondaryTypes, definition21
                )
                val module21 = handle21.module
                if (definition21.qualifier != qualifier21) {
                    module21.indexPrimaryType(bound21)
                }
                if (definition21.secondaryTypes.isNotEmpty()) {
                    module21.indexSecondaryTypes(bound21)
                }

                // MessageNotificationHandlerImpl is a singleton bound to
                // MessageNotificationHandler through the same steps.
                val trailingFn22 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$9`()
                val instance22 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, MessageNotificationHandlerImpl::class, null, trailingFn22, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance22)
                }
                val handle22 = KoinDefinitionHandle(module, instance22)
                val bound22 = handle22.factory
                val definition22 = bound22.beanDefinition
                val qualifier22 = definition22.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, MessageNotificationHandler::class.java, definition22.secondaryTypes,
                    definition22
                )
                val module22 = handle22.module
                if (definition22.qualifier != qualifier22) {
                    module22.indexPrimaryType(bound22)
                }
                if (definition22.secondaryTypes.isNotEmpty()) {
                    module22.indexSecondaryTypes(bound22)
                }

                // The default singleOf variants register classes under their own type only, with
                // no interface added. HlsMetadataExtractor and IceCastMetadataModel can therefore
                // be resolved only by their class names.
                val trailingFn23 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$1`()
                val instance23 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, HlsMetadataExtractor::class, null, trailingFn23, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance23)
                }
                KoinDefinitionHandle(module, instance23)

                val trailingFn24 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$2`()
                val instance24 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, IceCastMetadataModel::class, null, trailingFn24, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance24)
                }
                KoinDefinitionHandle(module, instance24)

                // MetadataModelImpl is a factory bound to MetadataModel, so each request for a
                // MetadataModel gets a fresh object rather than a shared one.
                val trailingFn25 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$4`()
                val factory25 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, MetadataModelImpl::class, null, trailingFn25, factoryKind, noSecondaryTypes
                    ), module
                )
                val handle25 = KoinDefinitionHandle(module, factory25)
                val bound25 = handle25.factory
                val definition25 = bound25.beanDefinition
                val qualifier25 = definition25.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, MetadataModel::class.java, definition25.secondaryTypes, definition25
                )
                val module25 = handle25.module
                if (definition25.qualifier != qualifier25) {
                    module25.indexPrimaryType(bound25)
                }
                if (definition25.secondaryTypes.isNotEmpty()) {
                    module25.indexSecondaryTypes(bound25)
                }

                // DefaultDataSourceFactory is a factory under its own type with no interface
                // binding.
                val trailingFn26 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$1`()
                val factory26 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, DefaultDataSourceFactory::class, null, trailingFn26, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory26)

                // DefaultOkHttpDataSource and MyRadioNotificationStrategy both take their
                // definition functions from DataSourceDefinitionFunctions, variants 0 and 18. Both
                // are factories, so a new object is made on each request.
                val trailingFn27 = DataSourceDefinitionFunctions(0.toByte())
                val factory27 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, DefaultOkHttpDataSource::class, null, trailingFn27, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory27)

                val trailingFn28 = DataSourceDefinitionFunctions(18.toByte())
                val factory28 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, MyRadioNotificationStrategy::class, null, trailingFn28, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory28)

                // LiveNotificationStrategy is a factory built by NotificationDefinitionFunctions
                // variant 13, which makes it one of the two notification strategies here that are
                // not shared.
                val trailingFn29 = NotificationDefinitionFunctions(13.toByte())
                val factory29 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, LiveNotificationStrategy::class, null, trailingFn29, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory29)

                // InstantMetadataModel is a singleton under its own type, queued only when the
                // module is flagged createdAtStart.
                val trailingFn30 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$3`()
                val instance30 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, InstantMetadataModel::class, null, trailingFn30, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance30)
                }
                KoinDefinitionHandle(module, instance30)

                // TracklistObservableFactory is a singleton bound to ITracklistObservableFactory,
                // so every consumer of the interface shares one factory object.
                val trailingFn31 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$10`()
                val instance31 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, TracklistObservableFactory::class, null, trailingFn31, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance31)
                }
                val handle31 = KoinDefinitionHandle(module, instance31)
                val bound31 = handle31.factory
                val definition31 = bound31.beanDefinition
                val qualifier31 = definition31.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, ITracklistObservableFactory::class.java, definition31.secondaryTypes,
                    definition31
                )
                val module31 = handle31.module
                if (definition31.qualifier != qualifier31) {
                    module31.indexPrimaryType(bound31)
                }
                if (definition31.secondaryTypes.isNotEmpty()) {
                    module31.indexSecondaryTypes(bound31)
                }

                // MetadataTrackInfoDecoder is a factory from NotificationDefinitionFunctions
                // variant 26, so each consumer gets its own decoder.
                val trailingFn32 = NotificationDefinitionFunctions(26.toByte())
                val factory32 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, MetadataTrackInfoDecoder::class, null, trailingFn32, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory32)

                // The catch-up, live-restart, on-demand video, podcast and live video notification
                // strategies are singletons under their own class. The MyRadio and live strategies
                // above are factories, so only these five are shared between callers.
                val trailingFn33 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$4`()
                val instance33 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, CatchUpNotificationStrategy::class, null, trailingFn33, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance33)
                }
                KoinDefinitionHandle(module, instance33)

                val trailingFn34 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$5`()
                val instance34 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, LiveRestartNotificationStrategy::class, null, trailingFn34, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance34)
                }
                KoinDefinitionHandle(module, instance34)

                val trailingFn35 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$6`()
                val instance35 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, OnDemandVideoNotificationStrategy::class, null, trailingFn35, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance35)
                }
                KoinDefinitionHandle(module, instance35)

                val trailingFn36 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$7`()
                val instance36 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, PodcastNotificationStrategy::class, null, trailingFn36, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance36)
                }
                KoinDefinitionHandle(module, instance36)

                val trailingFn37 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$default$8`()
                val instance37 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, LiveVideoNotificationStrategy::class, null, trailingFn37, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance37)
                }
                KoinDefinitionHandle(module, instance37)

                // NotificationStrategyFactoryImpl is a singleton bound to
                // NotificationStrategyFactory. It is registered after the strategy classes, though
                // Koin resolves definitions only when they are requested.
                val trailingFn38 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$11`()
                val instance38 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, NotificationStrategyFactoryImpl::class, null, trailingFn38, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance38)
                }
                val handle38 = KoinDefinitionHandle(module, instance38)
                val bound38 = handle38.factory
                val definition38 = bound38.beanDefinition
                val qualifier38 = definition38.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, NotificationStrategyFactory::class.java, definition38.secondaryTypes,
                    definition38
                )
                val module38 = handle38.module
                if (definition38.qualifier != qualifier38) {
                    module38.indexPrimaryType(bound38)
                }
                if (definition38.secondaryTypes.isNotEmpty()) {
                    module38.indexSecondaryTypes(bound38)
                }

                // SleepTimerImpl is one shared singleton exposed as SleepTimer, so a timer started
                // through one component is the same object every other injector of SleepTimer
                // sees.
                val trailingFn39 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$12`()
                val instance39 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, SleepTimerImpl::class, null, trailingFn39, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance39)
                }
                val handle39 = KoinDefinitionHandle(module, instance39)
                val bound39 = handle39.factory
                val definition39 = bound39.beanDefinition
                val qualifier39 = definition39.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, SleepTimer::class.java, definition39.secondaryTypes, definition39
                )
                val module39 = handle39.module
                if (definition39.qualifier != qualifier39) {
                    module39.indexPrimaryType(bound39)
                }
                if (definition39.secondaryTypes.isNotEmpty()) {
                    module39.indexSecondaryTypes(bound39)
                }

                // SleepNotificationBuilderImpl is a singleton bound to SleepNotificationBuilder
                // through the usual secondary-type steps.
                val trailingFn40 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$13`()
                val instance40 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, SleepNotificationBuilderImpl::class, null, trailingFn40, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance40)
                }
                val handle40 = KoinDefinitionHandle(module, instance40)
                val bound40 = handle40.factory
                val definition40 = bound40.beanDefinition
                val qualifier40 = definition40.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, SleepNotificationBuilder::class.java, definition40.secondaryTypes,
                    definition40
                )
                val module40 = handle40.module
                if (definition40.qualifier != qualifier40) {
                    module40.indexPrimaryType(bound40)
                }
                if (definition40.secondaryTypes.isNotEmpty()) {
                    module40.indexSecondaryTypes(bound40)
                }

                // Registers a singleton of AudioPlayerConnectionImplMedia3 exposed as
                // AudioPlayerConnectionMedia3, so requests for that interface resolve to this
                // definition's instance.
                val trailingFn41 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$14`()
                val instance41 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, AudioPlayerConnectionImplMedia3::class, null, trailingFn41, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance41)
                }
                val handle41 = KoinDefinitionHandle(module, instance41)
                val bound41 = handle41.factory
                val definition41 = bound41.beanDefinition
                val qualifier41 = definition41.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, AudioPlayerConnectionMedia3::class.java, definition41.secondaryTypes,
                    definition41
                )
                val module41 = handle41.module
                if (definition41.qualifier != qualifier41) {
                    module41.indexPrimaryType(bound41)
                }
                if (definition41.secondaryTypes.isNotEmpty()) {
                    module41.indexSecondaryTypes(bound41)
                }

                // RequestChildrenAppUseCaseImpl is a factory bound to RequestChildrenUseCase, so
                // each injection receives a new use case object.
                val trailingFn42 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$5`()
                val factory42 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, RequestChildrenAppUseCaseImpl::class, null, trailingFn42, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle42 = KoinDefinitionHandle(module, factory42)
                val bound42 = handle42.factory
                val definition42 = bound42.beanDefinition
                val qualifier42 = definition42.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, RequestChildrenUseCase::class.java, definition42.secondaryTypes,
                    definition42
                )
                val module42 = handle42.module
                if (definition42.qualifier != qualifier42) {
                    module42.indexPrimaryType(bound42)
                }
                if (definition42.secondaryTypes.isNotEmpty()) {
                    module42.indexSecondaryTypes(bound42)
                }

                // GetChildrenUseCaseImpl is a factory bound to GetChildrenUseCase in the same way.
                val trailingFn43 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$6`()
                val factory43 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, GetChildrenUseCaseImpl::class, null, trailingFn43, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle43 = KoinDefinitionHandle(module, factory43)
                val bound43 = handle43.factory
                val definition43 = bound43.beanDefinition
                val qualifier43 = definition43.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, GetChildrenUseCase::class.java, definition43.secondaryTypes,
                    definition43
                )
                val module43 = handle43.module
                if (definition43.qualifier != qualifier43) {
                    module43.indexPrimaryType(bound43)
                }
                if (definition43.secondaryTypes.isNotEmpty()) {
                    module43.indexSecondaryTypes(bound43)
                }

                // AudioStreamManager is a singleton registered directly under its interface type,
                // built by StreamManagerDefinitionFunction variant 4.
                val trailingFn44 = StreamManagerDefinitionFunction(4.toByte())
                val instance44 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, AudioStreamManager::class, null, trailingFn44, singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance44)
                }
                KoinDefinitionHandle(module, instance44)

                // ILiveStreamResolver here and IRadioUrlBuilder below are factories registered
                // under their interface types, built by StreamUrlDefinitionFunctions variants 12
                // and 16.
                val trailingFn45 = StreamUrlDefinitionFunctions(12.toByte())
                val factory45 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, ILiveStreamResolver::class, null, trailingFn45, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory45)

                val trailingFn46 = StreamUrlDefinitionFunctions(16.toByte())
                val factory46 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, IRadioUrlBuilder::class, null, trailingFn46, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory46)

                // ImageUriProviderImpl is one singleton bound to both ImageUriProvider and
                // PackageNameRepo, so a lookup by either interface returns the same instance.
                val trailingFn47 = ImageUriDefinitionFunctions(1.toByte())
                val instance47 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, ImageUriProviderImpl::class, null, trailingFn47, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance47)
                }
                KoinBindings.binds(
                    KoinDefinitionHandle(module, instance47),
                    arrayOf<KClass<*>>(ImageUriProvider::class, PackageNameRepo::class)
                )

                // ResourceToUriConverter is a factory from ImageUriDefinitionFunctions variant 14,
                // so each request builds a new converter.
                val trailingFn48 = ImageUriDefinitionFunctions(14.toByte())
                val factory48 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, ResourceToUriConverter::class, null, trailingFn48, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory48)

                // LiveRestartSeeker is a factory, so a new seeker is made for each request.
                val trailingFn49 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$2`()
                val factory49 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, LiveRestartSeeker::class, null, trailingFn49, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory49)

                // LiveStreamErrorRecovery is a singleton from PlayerDefinitionFunctions variant 1,
                // so its state is shared by everything that injects it.
                val trailingFn50 = PlayerDefinitionFunctions(1.toByte())
                val instance50 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, LiveStreamErrorRecovery::class, null, trailingFn50, singletonKind,
                        noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance50)
                }
                KoinDefinitionHandle(module, instance50)

                // StreamMediaSourceFactory, PlaybackStackFactory and PlaybackStackLoaderFactory
                // are plain factories under their own class names, with no interface bindings.
                val trailingFn51 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$3`()
                val factory51 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, StreamMediaSourceFactory::class, null, trailingFn51, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory51)

                val trailingFn52 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$4`()
                val factory52 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, PlaybackStackFactory::class, null, trailingFn52, factoryKind, noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory52)

                val trailingFn53 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$default$5`()
                val factory53 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, PlaybackStackLoaderFactory::class, null, trailingFn53, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                KoinDefinitionHandle(module, factory53)

                // UserAgentProviderImpl is a factory bound to UserAgentProvider, so each request
                // makes a new provider.
                val trailingFn54 = `DependenciesKt$createModule$lambda$0$$inlined$factoryOf$7`()
                val factory54 = KoinDefinitions.createFactory(
                    KoinBeanDefinition(
                        rootQualifier, UserAgentProviderImpl::class, null, trailingFn54, factoryKind,
                        noSecondaryTypes
                    ), module
                )
                val handle54 = KoinDefinitionHandle(module, factory54)
                val bound54 = handle54.factory
                val definition54 = bound54.beanDefinition
                val qualifier54 = definition54.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, UserAgentProvider::class.java, definition54.secondaryTypes,
                    definition54
                )
                val module54 = handle54.module
                if (definition54.qualifier != qualifier54) {
                    module54.indexPrimaryType(bound54)
                }
                if (definition54.secondaryTypes.isNotEmpty()) {
                    module54.indexSecondaryTypes(bound54)
                }

                // MediaSessionConnectionAppInitialiser is a singleton bound to
                // ApplicationStartupInitialiser, so it can be resolved through that start-up
                // interface as well as by its own class.
                val trailingFn55 = `DependenciesKt$createModule$lambda$0$$inlined$singleOf$15`()
                val instance55 = KoinDefinitions.createSingle(
                    KoinBeanDefinition(
                        rootQualifier, MediaSessionConnectionAppInitialiser::class, null, trailingFn55,
                        singletonKind, noSecondaryTypes
                    ), module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance55)
                }
                val handle55 = KoinDefinitionHandle(module, instance55)
                val bound55 = handle55.factory
                val definition55 = bound55.beanDefinition
                val qualifier55 = definition55.qualifier
                KoinDefinitions.addSecondaryType(
                    ReflectionSupport.factory, ApplicationStartupInitialiser::class.java,
                    definition55.secondaryTypes, definition55
                )
                val module55 = handle55.module
                if (definition55.qualifier != qualifier55) {
                    module55.indexPrimaryType(bound55)
                }
                if (definition55.secondaryTypes.isNotEmpty()) {
                    module55.indexSecondaryTypes(bound55)
                }
                // Returns Unit. All definitions are added to the module passed in as p1, which is
                // changed in place.
                Unit
            }
            // Builds a track API from the captured ApiFactory using the string argument and
            // returns it. p1 must be a non-null String, or the cast throws.
            17   -> {
                val factory = payload as ApiFactory
                val s = p1 as String
                factory.createTrackApi(s)
            }
            // Sets the captured cache's m to true and returns Unit. p1 is ignored.
            18   -> {
                val cache = payload as coil.disk.DiskLruCache
                cache.m = true
                Unit
            }
            // Enqueues the request on the system DownloadManager and returns the Long id that
            // enqueue gives back, which later identifies that download when it is queried or
            // removed.
            19   -> {
                val impl = payload as DownloadManagerHelperImpl
                val request = p1 as DownloadManager.Request
                impl.downloadManager.enqueue(request)
            }
            // Visitor for a drop-target traversal. A node whose a.n is false is skipped together
            // with its whole subtree. Otherwise f0 is called with the event on the node's current
            // target, if there is one, and traversal continues into the node's children.
            20   -> {
                val event = payload as DropEvent
                val node = p1 as DropTargetNode
                if (!node.a.n) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    node.target?.f0(event)
                    // Target and lastChild are cleared after the call, so the node is left with
                    // neither once the traversal moves past it.
                    node.target = null
                    node.lastChild = null
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Filter for gesture connections. Any connection that is not a
            // DraggableGestureConnection passes. A draggable one passes only if the captured
            // predicate returns true. The predicate's result is cast to Boolean, so a predicate
            // returning anything else throws.
            21   -> {
                val predicate = payload as GesturePredicate
                val connection = p1 as GestureConnection
                if (connection is DraggableGestureConnection) predicate.invoke(connection) as Boolean else true
            }
            // Emits FloatEvent.DEFAULT on the source's events() stream and returns whatever emit
            // returns. p1 is ignored.
            22   -> {
                val source = payload as FloatEventSource
                source.events().emit(FloatEvent.DEFAULT)
            }
            // Adds one lazy list item whose content wraps the captured composable body in a
            // ComposableContentDispatcher of type 0. No key or content type is passed, so the item
            // uses the scope's defaults.
            23   -> {
                val body = payload as ComposableLambdaImpl
                val scope = p1 as LazyListScope
                scope.item(
                    content = ComposableLambdaImpl(
                        -1599904284, true, ComposableContentDispatcher(body, 0.toByte())
                    ) as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            // Returns the captured content state unchanged and ignores p1, so the branch works as
            // a constant function.
            24   -> {
                val content = payload as DrmTokenManagementViewModel.State.Content
                content
            }
            // Formats one line of an edit-command list. The captured command is the reference
            // entry and p1 is the command being printed.
            25   -> {
                val command = payload as EditCommand
                val command1 = p1 as EditCommand
                // Compares by identity, not equality: an equal but separate command gets the blank
                // prefix. Both prefixes are three characters long, so the lines stay aligned.
                val prefix = if (command === command1) " > " else "   "
                // Text-carrying commands print only the text length and cursor position, never the
                // text itself. Example: a reference CommitTextEdit of 5 characters with cursor 1
                // gives " > CommitTextCommand(text.length=5, newCursorPosition=1)". Unknown types
                // print their simple class name, or the anonymous placeholder when Kotlin reports
                // no simple name.
                val description = when (command1) {
                    is CommitTextEdit ->
                        "CommitTextCommand(text.length=${command1.annotatedText.a.length}, newCursorPosition=${command1.newCursorPosition})"
                    is ComposingTextEdit ->
                        "SetComposingTextCommand(text.length=${command1.annotatedText.a.length}, newCursorPosition=${command1.newCursorPosition})"
                    is ComposingRegionEdit -> command1.toString()
                    is SurroundingTextDeletion -> command1.toString()
                    is CodePointSurroundingTextDeletion -> command1.toString()
                    is SelectionEdit -> command1.toString()
                    is FinishComposingEdit -> "FinishComposingTextCommand()"
                    is BackspaceEdit -> "BackspaceCommand()"
                    is CursorMoveEdit -> command1.toString()
                    is DeleteAllEdit -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command1::class.simpleName ?: "{anonymous EditCommand}")
                }
                // The prefix always comes first, so every line, known or unknown, starts with the
                // marker column.
                prefix + description
            }
            // Pushes p1 unchanged, with no cast, to the Effects object's subject through onNext
            // and returns Unit.
            26   -> {
                (payload as Effects).subject.onNext(p1)
                Unit
            }
            // Reads the animated value, converts it from any Number to Float, and passes it to
            // target.a. Going through Number lets the holder store an Int, Float or Double. A
            // non-number value throws ClassCastException. The value is read at call time, so each
            // call passes the current animation value.
            27   -> {
                val target = payload as androidx.compose.material3.j
                val animated = p1 as AnimatedValueHolder
                target.a((animated.valueState.value as Number).toFloat())
                Unit
            }
            // Returns a copy of the selection whose first constructor property is replaced by the
            // mobile intent's environment. All other properties keep their current values, and the
            // original selection is not changed.
            28   -> {
                val bff = payload as EnvironmentViewModel.Intent.SelectMobileBff
                val selection = p1 as EnvironmentSelection
                selection.copy(bff.environment)
            }
            else -> {
                // Fallback for every type value without its own case: returns a copy that keeps
                // the selection's first component and replaces the second with the car intent's
                // environment. Because this branch catches everything not listed, any unexpected
                // type value also lands here and then fails on the SelectCarBff cast.
                val bff = payload as EnvironmentViewModel.Intent.SelectCarBff
                val selection = p1 as EnvironmentSelection
                selection.copy(selection.component1(), bff.environment)
            }
        }
    }
}
