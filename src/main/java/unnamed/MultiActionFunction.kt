/*
 * Dispatches on a one-byte kind to one of 30 small actions, each using a captured payload and an
 * optional call argument. Most branches are state reducers that cast p1 to an immutable state and
 * return a copy with fields taken from payload. Other branches run side effects and return Unit:
 * forwarding intents, wiring processors, detaching views, logging, drawing and notifying. Branch 6
 * builds a progress Observable and branch 28 rewrites a key-value store and returns null. A kind
 * paired with the wrong payload or argument type fails with ClassCastException at the first cast.
 */
package unnamed

import android.util.Log

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureResult
import androidx.datastore.core.CorruptionException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.global.catchup.views.episodedetail.EpisodeState
import com.global.core.analytics.data.ReferrerParameters
import com.global.debug_menu.environment.data.EnvironmentSelection
import com.global.debug_menu.environment.ui.EnvironmentViewModel
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuAction
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState
import com.global.debug_menu.feature_flags.ui.changeSource
import com.global.debug_menu.feature_flags.ui.getPreviousContent
import com.global.debug_menu.feature_flags.ui.toggle
import com.global.debug_menu.feature_flags.ui.updateApplyButtonState
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.favourite_brands.ui.FavouriteBrandsActivity
import com.global.favourite_brands.ui.FavouriteBrandsIntent
import com.global.favourite_brands.ui.FavouriteBrandsMviCoreFactory
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1`
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2`
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$3`
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$1`
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$2`
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$3`
import com.global.favourite_brands.ui.FavouriteBrandsPrimaryProcessor
import com.global.favourite_brands.ui.FavouriteBrandsSecondaryProcessor
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.settings.AmazonDTO
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.PlaybackMode
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.VideoType
import com.global.playback.service.stream.ExoPlayerStreamProgressObservable
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.playbar.expanded.HDButtonState
import com.global.playbar.playback.SeekInfo
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.OverlayData
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.idToHref
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.FullScreenExoPlayerIntent
import com.global.videos.ui.FullScreenExoPlayerState
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel
import com.global.videos.ui.player.exoplayer.`ExoPlayerVideoProvider$exoplayer$lambda$3$0$$inlined$onDispose$1`
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.sylerio.guacamole.GuacamoleApplication

import io.reactivex.Observable

import java.util.ArrayList

import kotlinx.coroutines.channels.SendChannel

/**
 * Runs one of several small functions, chosen by [kind], with [payload] as its captured value.
 */
class MultiActionFunction(
    val kind: Byte,
    val payload: Any?,
) : (Any?) -> Any? {

    /**
     * payload is the value fixed at construction and p1 is the call argument, so one instance
     * always runs the same branch. The result type depends on the branch: a new state, a link, an
     * Observable, Unit or null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Only the gigya environment is replaced, so the revCat choice in the selection
            // carries over unchanged.
            val gigya = payload as EnvironmentViewModel.Intent.SelectGigya
            val selection = p1 as EnvironmentSelection
            selection.copy(gigya = gigya.environment)
        }

        1 -> {
            // Mirror of kind 0 for the revCat environment, leaving gigya untouched.
            val cat = payload as EnvironmentViewModel.Intent.SelectRevCat
            val selection2 = p1 as EnvironmentSelection
            selection2.copy(revCat = cat.environment)
        }

        2 -> {
            // p1 is ignored here, and the view model's current selection is returned as is.
            val action = payload as EnvironmentViewModel
            action.selection
        }

        3 -> {
            val event = payload as DownloadingStatus
            val state18 = p1 as EpisodeState
            // Storing a download status also ends the pending request and hides any earlier
            // download error, so the three fields never disagree.
            state18.copy(isDownloadRequested = false, downloadStatus = event, showDownloadError = false)
        }

        4 -> {
            val clear = payload as CatchUpEpisodeDTO
            val state31 = p1 as EpisodeState
            // A loaded episode clears both error fields and the loading flag in one copy, so the
            // state never shows content together with an error.
            state31.copy(episode = clear, error = null, isError = false, isLoading = false)
        }

        5 -> {
            val hasHadInitialPlaybackEnded = payload as androidx.media3.ui.compose.state.b
            // The Player argument is only type-checked and never read afterwards.
            p1 as Player
            val destroy = hasHadInitialPlaybackEnded.a.playerError
            hasHadInitialPlaybackEnded.b_4.value = destroy
            Unit
        }

        6 -> {
            val stream = payload as ExoPlayerStreamProgressObservable
            val status = p1 as StreamStatus
            // Only the PLAYING state yields progress ticks, and every other state returns an empty
            // Observable that completes at once without items.
            when (status.state) {
                StreamStatus.State.PLAYING -> {
                    // Timer work is subscribed on the background scheduler, and ticks are
                    // delivered on the main scheduler.
                    val observeOn = stream.progressTimer
                        .emitIncremental()
                        .subscribeOn(stream.schedulerProvider.background)
                        .observeOn(stream.schedulerProvider.main)

                    // The Rx3 timer stream is converted so that both branches return the same Rx2
                    // Observable type.
                    observeOn
                        .toRx2Observable()
                        .map(RxFunctionAdapter(ProgressMappingFunction(stream, status, 14), 26))
                        .filter(RxPredicateAdapter(2, ProgressFilterFunction(10)))
                }

                else -> Observable.empty()
            }
        }

        7 -> {
            val player = payload as ExoPlayer
            p1 as DisposeEvent
            // The player is wrapped in an object that is returned for the dispose event, and this
            // branch does not release the player itself.
            `ExoPlayerVideoProvider$exoplayer$lambda$3$0$$inlined$onDispose$1`(player)
        }

        8 -> {
            val progress = payload as SeekInfo
            val position = p1 as ExpandedPlaybarState
            // Only the slider position changes, and every other playbar field is copied unchanged.
            position.copy(slider = progress)
        }

        9 -> {
            val toPlaybackModel = payload as HDButtonState
            val playbackModel = p1 as ExpandedPlaybarState
            // Replaces just the HD button state in the expanded playbar.
            playbackModel.copy(hdButtonState = toPlaybackModel)
        }

        10 -> {
            val isFullScreen = payload as StreamType
            val updateStatus = p1 as ExpandedPlaybarState
            // Only LIVE_RESTART counts here. For example, LIVE_RESTART gives isFullScreen true and
            // isVideoAvailable false, and any other stream type gives the opposite pair.
            val isSharing = (isFullScreen == StreamType.LIVE_RESTART)

            updateStatus.copy(isVideoAvailable = !isSharing, isFullScreen = isSharing)
        }

        11 -> {
            val selected = payload as Boolean
            val state4 = p1 as PlaybarStateHolder
            // The holder's state must be this expanded playbar type, or the cast throws. The
            // branch returns the inner state, not the holder.
            val state5 = state4.state as com.global.expanded.impl.ui.ExpandedPlaybarState
            val state22 = state5.bottomActions

            // bottomActions is copied too, so that only its sleep-timer flag changes inside the
            // nested state.
            state5.copy(bottomActions = state22.copy(isSleepTimerActive = selected))
        }

        12 -> {
            val change = payload as PlaybackMode
            val state10 = p1 as PlaybarStateHolder
            val state11 = state10.state as com.global.expanded.impl.ui.ExpandedPlaybarState

            // PLAYBACK_MODE VIDEO marks video selected, and every other mode clears the flag.
            state11.copy(isVideoSelected = change == PlaybackMode.VIDEO)
        }

        13 -> {
            val intent = payload as FavouriteBrandsActivity
            p1 as FavouriteBrandsIntent
            // Forwards the intent into the activity's intents stream, and whatever subscribes
            // there receives it.
            intent.intents.onNext(p1)
            Unit
        }

        14 -> {
            val createMviCore = payload as FavouriteBrandsMviCoreFactory
            val dependencies = p1 as MviCore
            // Intent resolvers are registered before any processor is added, on the same core
            // instance.
            dependencies.registerIntentResolvers(IntentResolversFunction(dependencies, 17))
            val processor4 = FavouriteBrandsPrimaryProcessor(createMviCore, dependencies)
            // Six processors are appended to processorStreamList in a fixed order. The Rx ones
            // also receive the core, and the sequential ones receive only their mapper.
            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1`(dependencies, processor4)
            )

            val processor5 = IntentToActionMapper(13)
            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$1`(processor5)
            )

            val processor6 = IntentToActionMapper(14)
            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$2`(processor6)
            )

            val processor7 = FavouriteBrandsSecondaryProcessor(createMviCore, dependencies)
            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2`(dependencies, processor7)
            )
            val processor8 = DefinitionDispatchingFunction(1)

            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$3`(dependencies, processor8)
            )
            val processor9 = IntentToActionMapper(15)
            dependencies.processorStreamList.add(
                `FavouriteBrandsMviCoreFactory$create$lambda$0$$inlined$applySequentialProcessor$3`(processor9)
            )
            Unit
        }

        15 -> {
            // The search term is read from the action, and the candidate items come from the full
            // changesList, not the current displayList.
            val query = (payload as FeatureFlagsMenuAction.SearchAction).searchTerm
            val previousContent = p1 as Lce<*>
            val state27 = getPreviousContent(previousContent).changesList
            val previousState = getPreviousContent(previousContent)
            val state28 = ArrayList<FeatureFlagMenuItem>()
            for (item in state27) {
                val displayList = item as FeatureFlagMenuItem
                // The match is a case-insensitive substring test on key, name or description. For
                // example, a query of "dark" keeps an item keyed "DARK_MODE". An empty query
                // matches every item.
                if (displayList.key.contains(query, ignoreCase = true) ||
                    displayList.name.contains(query, ignoreCase = true) ||
                    displayList.description.contains(query, ignoreCase = true)
                ) {
                    state28.add(item)
                }
            }
            // Only displayList is narrowed, and changesList keeps every item so later searches
            // start from the full set. This branch does not recompute the apply button.
            com.global.guacamole.mvi3.Lce.Content<FeatureFlagsMenuState>(previousState.copy(displayList = state28))
        }

        16 -> {
            val source = payload as FeatureFlagsMenuAction.ChangeSourceAction
            val previousContent2 = p1 as Lce<*>
            // The source change is applied to both lists, so the filtered view and the full change
            // set stay in step.
            val sourceToShow = getPreviousContent(previousContent2).displayList.changeSource(source)
            val state31 = getPreviousContent(previousContent2).changesList.changeSource(source)
            getPreviousContent(previousContent2)
                .copy(changesList = state31, displayList = sourceToShow)
                .let { Lce.Content(it) }
                .updateApplyButtonState()
        }

        17 -> {
            val toggle = payload as FeatureFlagsMenuAction.ToggleFeatureAction
            p1 as Lce<*>
            // The toggle is applied to both lists, so an item toggled while filtered keeps its new
            // value when the filter is cleared.
            val expectedContent = getPreviousContent(p1)
                .displayList
                .toggle(toggle)
            val previousContent2 = getPreviousContent(p1)
                .changesList
                .toggle(toggle)
            getPreviousContent(p1)
                .copy(changesList = previousContent2, displayList = expectedContent)
                .let { Lce.Content(it) }
                .updateApplyButtonState()
        }

        18 -> {
            val corruptionException = payload as SessionDataHolder
            p1 as CorruptionException
            // A corrupt stored session is logged as a warning, not rethrown.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p1)
            // The stored data is replaced by a fresh session built with a null argument.
            SessionData(corruptionException.dataStore.createSession(null))
        }

        19 -> {
            val measureResultList = payload as MeasureResultList
            val objects = measureResultList.content
            var i: Int
            // The loop runs over the first size entries, so the bound is size and not the length
            // of content.
            val size = measureResultList.size

            i = 0
            while (i < size) {
                (objects[i] as MeasureResult).n()
                ++i
            }
            Unit
        }

        20 -> {
            val overlay = payload as FullScreenExoPlayerFragment
            val origin = overlay.origin
            val urlType = overlay.urlType
            val interaction = p1 as OverlayUserInteraction
            // A Dismiss interaction only closes the overlay. Interactions that are neither Dismiss
            // nor VideoSelected do nothing.
            if (interaction == OverlayUserInteraction.Dismiss) {
                overlay.dismissOverlay()
            } else if (interaction is OverlayUserInteraction.VideoSelected) {
                val video = interaction.video

                overlay.dismissOverlay()
                // The new video starts at position 0 on demand, with the fragment's current origin
                // and URL type.
                val intentFullScreenVideo = FullScreenExoPlayerIntent.SendVideoDataIntent(
                    video.id,
                    video.title,
                    urlType.value,
                    VideoType.ON_DEMAND,
                    origin.value,
                    0L,
                    false,
                )

                overlay.intents.value.onNext(intentFullScreenVideo)

                // Player args are rebuilt for the chosen video so that saved arguments describe it
                // rather than the previous one.
                val playerArgs = VideoPlayerArgs(
                    VideoType.ON_DEMAND,
                    origin.value,
                    urlType.value,
                    moduleId = null,
                    onDemandVideoArgs = OnDemandVideoArgs(idToHref(video.id)),
                    referrerParameters = overlay.referrerParameters.value as ReferrerParameters,
                )

                val arguments = overlay.arguments
                // The args are stored under both keys only when the fragment has arguments.
                // Without them, the new video is still sent but its args are not saved.
                if (arguments != null) {
                    arguments.putSerializable("player_args_key", playerArgs)
                    arguments.putSerializable("new_player_args_key", playerArgs)
                }
            }
            Unit
        }

        21 -> {
            val overlayData = payload as OverlayData
            p1 as FullScreenExoPlayerState
            // Showing the overlay resets every playback flag and the error, so no earlier loading
            // or error state shows through.
            p1.copy(
                isLoading = false,
                isPlaying = false,
                isBuffering = false,
                isControlsVisible = false,
                isEnded = false,
                error = null,
                overlayData = overlayData,
            )
        }

        22 -> {
            val exoPlayerContainer = payload as FullScreenVideoViewModel
            val currentFocus = p1 as PlayerView
            // Detaches the given view from the player manager, and the player itself is not
            // released here.
            exoPlayerContainer.exoPlayerManager.detachExoPlayerView(currentFocus)
            Unit
        }

        23 -> {
            val useCase = payload as GetAlexaExternalLinkUseCase
            val linkCode = p1 as Pair<AmazonDTO, Any?>
            val amazonDTO = linkCode.first
            // The pair's second value must be a String, or this cast throws.
            val state89 = linkCode.second as String
            // The check picks the link type. If app-to-app is supported, an app link is built from
            // the app URL. Otherwise a plain external link is built from the fallback URL.
            if (useCase.repository.doesAlexaAppSupportAppToApp(useCase.state)) {
                // The {{state}} placeholder is replaced in any letter case. For example,
                // "...state={{STATE}}" with "abc" becomes "...state=abc".
                val newState = amazonDTO.alexaAppUrl.replace("{{state}}", state89, ignoreCase = true)
                ExternalAppLink(newState)
            } else {
                val href = amazonDTO.lwaFallbackUrl.replace("{{state}}", state89, ignoreCase = true)
                ExternalLink(href)
            }
        }

        24 -> {
            val hasHadInitialPlaybackEnded = payload as SendChannel<Unit>
            // Only one notification is sent until the flag is cleared again
            if (androidx.compose.ui.platform.o.b.compareAndSet(false, true)) {
                // trySend does not suspend, so a full or closed channel drops the notification
                // instead of blocking.
                hasHadInitialPlaybackEnded.trySend(Unit)
            }
            Unit
        }

        25 -> {
            val drawLayer = payload as DrawLayer
            p1 as DrawScope
            val canvas = p1.L1().a()
            val onDraw = drawLayer.drawBlock
            // With no draw block set, nothing is drawn. Otherwise the block receives the scope's
            // canvas and size.
            if (onDraw != null) {
                val size = p1.L1().b
                onDraw(canvas, size)
            }
            Unit
        }

        26 -> {
            val onLayout = payload as LayoutCallback
            val layoutInfo = p1 as LayoutEvent
            // The callback handles the event first, and then the optional listener, if set, gets
            // the same event.
            onLayout.handle(layoutInfo)
            onLayout.listener?.invoke(layoutInfo)
            Unit
        }

        27 -> {
            val strategy = payload as GuacamoleApplication
            val throwable = p1 as Throwable
            when (throwable) {
                is IllegalArgumentException -> {
                    GuacamoleApplication.logger.e("ErrorHandler: $throwable")
                }
            }
            strategy.analyticsLogger.value.logException(throwable)
            Unit
        }

        28 -> {
            val entry = payload as DateKeyFormatter
            val capacity = p1 as SetStore
            // countKey holds the number of set entries kept after this pass.
            val key: StoreKeys.CacheKey = DateKeyFormatter.countKey
            var updatedSize = 0L
            // Keeps only today's value in every set entry and drops entries without it
            for (mapEntry in capacity.asMap().entries) {
                // Non-set values, including the count itself, are skipped and left unchanged.
                if (mapEntry.value !is Set<*>) {
                    continue
                }
                val entryKey = mapEntry.key as StoreKeys.CacheKey
                val value = mapEntry.value as Set<*>
                // Today's key is recomputed for each entry, so it can differ between entries if
                // the pass crosses midnight.
                val today = entry.formatDate(System.currentTimeMillis())
                if (!value.contains(today)) {
                    capacity.remove(entryKey)
                    continue
                }
                // A kept entry is cut down to the single value for today.
                capacity.set(entryKey, java.util.Set.of(today))
                updatedSize += 1L
            }
            // For example, with three set entries of which two contain today, two entries become
            // {today}, one is removed and the count becomes 2. If none are kept, the count key is
            // removed instead of being stored as 0.
            if (updatedSize == 0L) {
                capacity.remove(key)
            } else {
                capacity.set(key, updatedSize)
            }
            // This branch returns null, not Unit.
            null
        }

        else -> {
            // Every kind not matched above, including negative bytes, lands here, so a wrong kind
            // fails on this cast. The scroll offset from the page state is passed to the graphics
            // layer scope.
            val state20 = payload as PageGroupViewModel.State.Content
            val state21 = p1 as GraphicsLayerScope
            state21.j(state20.animInfo.scrollOffset)
            Unit
        }
    }
}
