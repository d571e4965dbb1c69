/*
 * Packs many unrelated one-argument callbacks into a single Function1: classId picks a branch,
 * target holds the object captured at construction, and the value passed to invoke is the
 * call-time argument. Each branch casts target and value to the types it expects, so pairing a
 * classId with objects of other types fails with ClassCastException. The branches cover Ktor
 * client and engine completion, Compose drawing, semantics, lazy-layout scrolling and item lookup,
 * RxJava stream mapping, and app-level navigation and presenter actions. Branches run only for
 * their side effects return Unit, and every classId from 29 up falls into the text-setting branch.
 */
package unnamed

import android.widget.TextView

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.NullableInputConnectionWrapper

import com.global.account_access.ui.location.LocationPermissionViewModel
import com.global.account_access.ui.location.`LocationPermissionViewModel$container$lambda$0$$inlined$CoroutineExceptionHandler$1`
import com.global.core.schedule.models.ScheduleEpisode
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.layout.views.itemlist.ClickedListItemData
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockViewModel
import com.global.location.ui.LocationBehaviour
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.playback.live.models.LiveTrackInfoModelImpl
import com.global.playback.service.stream.LiveRestartEpisodeStreamProgressObservableImpl
import com.global.podcasts.views.itemlists.LibraryPresenter
import com.global.ui_components.text.AutoscrollTextView
import com.global.webviews.ILinkWebView

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.reactivex.Observable

import java.io.Closeable
import java.util.Arrays

import java8.util.Optional

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle

import org.orbitmvi.orbit.idling.IdlingResource

/**
 * An instance keeps no state besides these two values, so each call's behaviour depends only on
 * classId, target and the argument.
 */
class ActionDispatcher(
    @JvmField val classId: Byte,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    // Each classId selects one of the grouped function bodies; target is the captured receiver.
    override fun invoke(value: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val extractor = target as HlsMetadataExtractor
                // Values are forwarded only when extractValue yields a non-null String, and
                // anything else is dropped without error.
                val optional = value as Optional<*>
                val metadata = optional.extractValue() as String?
                if (metadata != null) {
                    extractor.metadataModel.value.accept(metadata)
                }
                return Unit
            }
            1 -> {
                val client = target as HttpClient
                // Only a non-null Throwable, meaning the job ended with a failure, passes client.a
                // to CoroutineScopes.cancel with a null cause; a normal completion leaves it
                // running.
                if (value as Throwable? != null) {
                    CoroutineScopes.cancel(client.a, null)
                }
                return Unit
            }
            2 -> {
                val plugin = target as HttpClientPlugin<*, *>
                // Returns whatever ClientPlugins.find gives for the client passed as the value and
                // the captured plugin.
                return ClientPlugins.find(value as HttpClient, plugin)
            }
            3 -> {
                // The value is ignored; the engine is closed whenever this callback fires.
                val closeable: Closeable = target as HttpClientEngine
                closeable.close()
                return Unit
            }
            4 -> {
                val task: CompletableTask = target as TaskJob
                val cause = value as Throwable?
                val logger = EngineLogging.logger
                // Both paths log at trace level first; a failure cause is handed on to the task
                // together with the "Engine failed" message, while a null cause completes the task
                // normally.
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    kotlinx.coroutines.e.b("Engine failed", cause, task)
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    task.complete()
                }
                return Unit
            }
            5 -> {
                // Ignores the value and disposes the captured handle.
                val handle = target as DisposableHandle
                handle.dispose()
                return Unit
            }
            6 -> {
                val context = target as CallContext
                val cause = value as Throwable?
                val job: CompletableJob = context.job
                // Mirrors the outcome onto the context's job: a null cause completes it, and any
                // other cause completes it exceptionally with that same Throwable.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                return Unit
            }
            7 -> {
                val node = target as androidx.compose.material3.p
                val cacheScope = value as DrawCacheScope
                // Builds two paths for the draw cache: an outline from node.y, or from the shape
                // looked up through the composition local and the default token when node.y is
                // null, and a bar along the bottom edge.
                val thickness = (node.z.e() as DpValue).value
                // Thickness is converted to pixels by density, so 2 at density 3 gives 6.
                val thicknessPx = cacheScope.density * thickness
                val outlinePath = androidx.compose.ui.graphics.c.a()
                val shape: Shape? = node.y
                androidx.compose.ui.graphics.i.a(outlinePath,
                        (shape ?: ShapeLookup.fromToken(CompositionLocals.currentValueOf(node, ShapeLookup.localShapes) as ShapeSet, ShapeTokens.defaultToken))
                        .a(cacheScope.drawParams.size(), cacheScope.drawParams.layoutDirection, cacheScope))
                val barPath = androidx.compose.ui.graphics.c.a()
                // The packed size keeps width in the high 32 bits and height in the low 32 bits as
                // float bits; a 100 by 40 size with 6 px thickness gives a rectangle from (0, 34)
                // to (100, 40).
                Path.l(barPath,
                        RectBounds(0.0f, Float.fromBits((cacheScope.drawParams.size() and 0xffffffffL).toInt()) - thicknessPx,
                        Float.fromBits((cacheScope.drawParams.size() shr 32).toInt()),
                        Float.fromBits((0xffffffffL and cacheScope.drawParams.size()).toInt())))
                val resultPath = androidx.compose.ui.graphics.c.a()
                // The bar and the outline are combined with the path operation chosen by
                // PathOperations.selected (1 when set, otherwise 0), and the DrawBlock holding the
                // combined path is what the cache draws.
                resultPath.s(barPath, outlinePath, if (PathOperations.selected) 1 else 0)
                return cacheScope.drawWith(DrawBlock(resultPath, node, 26.toByte()))
            }
            8 -> {
                val tracker = target as InputConnectionTracker
                val wrapper = value as NullableInputConnectionWrapper
                // a() is called on the wrapper before it is looked up and removed from the
                // tracker.
                wrapper.a()
                val connections = tracker.connections
                val content = connections.content
                val size = connections.size
                var index = -1
                // The search uses ==, so only the first equal entry is removed; a wrapper that is
                // not found leaves the list unchanged.
                for (i in 0 until size) {
                    if (content[i] == wrapper) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    connections.removeAt(index)
                }
                // onEmpty fires whenever the list is empty after this step, including when it was
                // already empty before the call.
                if (connections.size == 0) {
                    tracker.onEmpty.invoke()
                }
                return Unit
            }
            9 -> {
                val type = target as ContentType?
                val receiver = value as SemanticsPropertyReceiver
                // A null content type leaves the semantics unchanged.
                if (type != null) {
                    SemanticsSetters.setContentType(receiver, type)
                }
                return Unit
            }
            // Returns the lookup's entry for the integer index passed as the value.
            10 -> return (target as IndexedLookup).get(value as Int)
            11 -> {
                val state = target as androidx.compose.foundation.lazy.grid.b
                val prefetchScope = state.p
                val prefetchStrategy: LazyGridPrefetchStrategy = state.a
                val prefetchEnabled = state.i
                // Applies a scroll delta to the lazy grid. The delta is negated into distance, and
                // work only happens if d() is true for negative distance and c() is true for
                // positive distance; otherwise 0 is consumed.
                val delta = value as Float
                var distance = -delta
                var consumed = 0.0f
                if ((!(distance < 0.0f) || state.d()) && (!(distance > 0.0f) || state.c())) {
                    // The pending amount in g must be within half a pixel on entry, otherwise
                    // Checks.fail is called.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    state.g += distance
                    // Only a pending amount above half a pixel is applied: 0.3 simply stays in g
                    // and counts as consumed, while 2.6 rounds to 3 and shifts the last measure
                    // result by that much.
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        val rounded = Rounding.roundToInt(pending)
                        var result: GridMeasureResult? = null
                        // The fast path shifts the last measure result; when an approach result
                        // c_3 exists it must shift as well, or the fast path is given up and
                        // result stays null.
                        val shifted = (state.e.value as GridMeasureResult).shiftedBy(rounded, !state.b)
                        if (shifted != null) {
                            val approach = state.c_3
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.c_3 = shiftedApproach
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        } else {
                            result = shifted
                        }
                        // A successful shift is applied through f, r is invalidated, and the part
                        // of the pending amount used up is reported to the prefetch strategy when
                        // prefetch is on.
                        if (result != null) {
                            state.f(result, state.b, true)
                            Invalidation.invalidate(state.r)
                            val scrolled = pending - state.g
                            if (prefetchEnabled) {
                                prefetchStrategy.onScroll(prefetchScope, scrolled, result)
                            }
                        } else {
                            // Without a usable shift, a full remeasure is forced if a
                            // Remeasurement is attached, and prefetch gets the current layout info
                            // instead of a result.
                            val remeasurement: Remeasurement? = state.j
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            val scrolled = pending - state.g
                            val info: LazyGridLayoutInfo = state.i()
                            if (prefetchEnabled) {
                                prefetchStrategy.onScroll(prefetchScope, scrolled, info)
                            }
                        }
                    }
                    // Whatever is still pending beyond half a pixel counts as unconsumed and is
                    // cleared: with distance 10 and 4 left, consumed becomes 6 and the method
                    // returns -6, which has the same sign as the incoming delta.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        distance -= state.g
                        state.g = 0.0f
                    }
                    consumed = distance
                }
                return -consumed
            }
            // Wraps the captured spec in a new node and ignores the value.
            12 -> return PlacementNode(target as PlacementModifier.Spec)
            13 -> return LayoutItemNode(target as androidx.compose.foundation.lazy.layout.k)
            14 -> {
                // Linear search that builds a fresh provider from the factory on each call and
                // returns the first index whose c(i) equals the value, or -1 when nothing matches
                // or itemCount is 0.
                val provider = (target as ItemProviderHolder).itemProviderFactory.invoke() as LazyLayoutItemProvider
                val itemCount = provider.itemCount
                var index = -1
                for (i in 0 until itemCount) {
                    if (provider.c(i).equals(value)) {
                        index = i
                        break
                    }
                }
                return index
            }
            // Returns the item at the integer position passed as the value.
            15 -> return ListItems.itemAt(target as ListItemSource, value as Int)
            16 -> {
                // Same algorithm as the grid branch, applied to a lazy list: h holds the pending
                // amount, Math.round does the rounding, and d is set to true before the distance
                // is accumulated.
                val state = target as androidx.compose.foundation.lazy.b
                val prefetchScope = state.r
                val prefetchStrategy: LazyListPrefetchStrategy = state.a
                val prefetchEnabled = state.k
                val delta = value as Float
                var distance = -delta
                var consumed = 0.0f
                if ((!(distance < 0.0f) || state.d()) && (!(distance > 0.0f) || state.c())) {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += distance
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        var result: ListMeasureResult? = null
                        val shifted = (state.f.value as ListMeasureResult).shiftedBy(rounded, !state.b)
                        if (shifted != null) {
                            val approach = state.c_3
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.c_3 = shiftedApproach
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        } else {
                            result = shifted
                        }
                        if (result != null) {
                            state.g(result, state.b, true)
                            Invalidation.invalidate(state.w)
                            val scrolled = pending - state.h
                            if (prefetchEnabled) {
                                prefetchStrategy.onScroll(prefetchScope, scrolled, result)
                            }
                        } else {
                            val remeasurement: Remeasurement? = state.l
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            val scrolled = pending - state.h
                            val info: LazyListLayoutInfo = state.j()
                            if (prefetchEnabled) {
                                prefetchStrategy.onScroll(prefetchScope, scrolled, info)
                            }
                        }
                    }
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        distance -= state.h
                        state.h = 0.0f
                    }
                    consumed = distance
                }
                return -consumed
            }
            17 -> {
                // Without a registry every value counts as savable; otherwise the registry
                // decides, and a null value throws from !! before reaching it.
                val registry = target as SaveableStateRegistry?
                return if (registry != null) registry.canBeSaved(value!!) else true
            }
            18 -> {
                val state = target as LazyStaggeredGridState
                // Staggered-grid variant of the same drag handling: l holds the pending amount,
                // and the current result lives in d's value.
                var distance = -(value as Float)
                var consumed = 0.0f
                val resultState = state.d
                if ((!(distance < 0.0f) || state.d()) && (!(distance > 0.0f) || state.c())) {
                    if (!(Math.abs(state.l) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    state.l += distance
                    if (Math.abs(state.l) > 0.5f) {
                        val pending = state.l
                        val rounded = Rounding.roundToInt(pending)
                        var shifted = (resultState.value as StaggeredMeasureResult).shiftedBy(rounded, !state.a)
                        // If the approach result b exists and cannot shift by the same amount, the
                        // main shift is discarded too and the slow path runs.
                        if (shifted != null) {
                            val approach = state.b
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.b = shiftedApproach
                                } else {
                                    shifted = null
                                }
                            }
                        }
                        if (shifted != null) {
                            val offsets = shifted.firstOffsets
                            val indices = shifted.firstIndices
                            val hasLookahead = state.a
                            val position = state.c_3
                            val animator = state.r
                            if (!hasLookahead && hasLookahead) {
                                state.b = shifted
                                val snapshot = StateSnapshot.Access.current()
                                val readObserver = snapshot?.readObserver()
                                val previous = StateSnapshot.Access.makeCurrent(snapshot)
                                try {
                                    if (animator.a() && Arrays.equals(indices, position.indices) && Arrays.equals(offsets, position.offsets)) {
                                        animator.b()
                                    }
                                } finally {
                                    StateSnapshot.Access.restore(snapshot, previous, readObserver)
                                }
                            } else {
                                if (hasLookahead) {
                                    state.a = true
                                }
                                // Pending scroll is reduced by what the shifted result consumed,
                                // and that result then becomes the published one, with its first
                                // offsets written into the position state.
                                state.l -= shifted.consumedScroll
                                resultState.value = shifted
                                position.offsets = offsets
                                val index = ScrollPositionState.indexFor(position.indices, offsets)
                                position.e.m(index)
                                // g's value becomes true when indices[0] is not 0 or offsets[0] is
                                // above 0; index 0 with offset 0 gives false.
                                val scrolled = if (indices[0] != 0 || offsets[0] > 0) 1 else 0
                                state.g.value = scrolled != 0
                                val canScrollForward = shifted.canScrollForward
                                state.f.value = canScrollForward
                                if (hasLookahead) {
                                    animator.c(shifted.visibleItems, shifted.viewportSize, shifted.spanInfo)
                                }
                            }
                            Invalidation.invalidate(state.p)
                            // f receives the scrolled amount, the pending value before minus what
                            // is left in l, together with the result that was used.
                            state.f(pending - state.l, shifted)
                        } else {
                            // When no shift succeeded, f still gets the scrolled amount, but with
                            // the unchanged last result.
                            state.f(pending - state.l, resultState.value as StaggeredMeasureResult)
                        }
                    }
                    if (!(Math.abs(state.l) <= 0.5f)) {
                        distance -= state.l
                        state.l = 0.0f
                    }
                    consumed = distance
                }
                return -consumed
            }
            19 -> {
                val presenter = target as LibraryPresenter
                val data = value as ClickedListItemData
                // Marks every episode under the clicked item's id as seen.
                presenter.episodeRepository.setAllEpisodesAsSeen(data.listItem.id)
                return Unit
            }
            20 -> {
                val view = target as ILinkWebView
                // Ignores the value and loads the captured web view.
                view.load()
                return Unit
            }
            21 -> {
                val state = target as ListingBlockViewModel.DataState
                // Returns the captured data state and ignores the value.
                return state
            }
            22 -> {
                val item = target as ListingItem
                // Returns the captured item's downloading status and ignores the value.
                return item.downloadingStatus
            }
            23 -> {
                val impl = target as LiveRestartEpisodeStreamProgressObservableImpl
                val status = value as StreamStatus
                val state = status.state
                val observable: Observable<*>
                // PLAYING and BUFFERING stream the current time continuously, PAUSED emits it once
                // through take(1), and any other state gives an empty observable so no progress is
                // emitted.
                when (state) {
                    StreamStatus.State.PLAYING, StreamStatus.State.BUFFERING ->
                        observable = impl.progressTimer.emitCurrentTime().toRx2Observable()
                    StreamStatus.State.PAUSED ->
                        observable = impl.progressTimer.emitCurrentTime().toRx2Observable().take(1L)
                    else ->
                        observable = Observable.empty<Any>()
                }
                return observable
            }
            24 -> {
                val impl = target as LiveTrackInfoModelImpl
                val episode = value as ScheduleEpisode
                // Reads the factory from its holder and builds live track info for the given
                // episode.
                return impl.trackInfoFactory.value.createLive(episode)
            }
            25 -> {
                val behaviour = target as LocationBehaviour
                // Pushes true to the settings result subject and ignores the value.
                behaviour.settingsResultSubject.onNext(true)
                return Unit
            }
            26 -> {
                val model = target as LocationPermissionViewModel
                val builder = value as SettingsBuilder
                // Installs a coroutine exception handler bound to the view model by replacing the
                // builder's settings with a new ContainerSettings that passes every other setting
                // through unchanged.
                val exceptionHandler = `LocationPermissionViewModel$container$lambda$0$$inlined$CoroutineExceptionHandler$1`(ExceptionHandlerKey.instance,
                        model)
                val settings = builder.settings
                val bufferSize = settings.bufferSize
                val idlingResource: IdlingResource = settings.idlingResource
                val eventLoopDispatcher = settings.eventLoopDispatcher
                val intentDispatcher = settings.intentDispatcher
                val repeatTimeout = settings.repeatTimeout
                builder.settings = ContainerSettings(bufferSize, idlingResource, eventLoopDispatcher, intentDispatcher, exceptionHandler, repeatTimeout)
                return Unit
            }
            27 -> {
                val activity = target as MainActivity
                val link = value as Link
                // Reads navigatorBehavior's value on each call and navigates to the link passed
                // in.
                val navigator: NavigatorBehavior = activity.navigatorBehavior.value
                navigator.navigate(link)
                return Unit
            }
            28 -> {
                val node = target as DrawNode
                // Ignores the value and triggers the node's draw.
                node.onDraw()
                return Unit
            }
            else -> {
                // Every classId without its own branch sets the captured text, which may be null,
                // on the AutoscrollTextView passed as the value.
                val text = target as CharSequence?
                val view: TextView = value as AutoscrollTextView
                view.text = text
                return Unit
            }
        }
    }
}
