/*
 * Dispatches on a byte selector to one of many unrelated lambda bodies, so that one function type
 * can stand in for UI setup, Compose drawing and layout callbacks, navigation graph building, MVI
 * presenter wiring, Rx timers, text-field key handling and channel cleanup. The three captured
 * values are fixed at construction and cast inside each branch to whatever that body expects,
 * while the invoke argument is the per-call input. A selector paired with captures of the wrong
 * types fails with ClassCastException at the first cast. The router keeps no state of its own:
 * anything a body changes lives in the captured Ref holders, MutableState objects or other
 * captured objects, so repeated calls see each other's effects only through them.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigationevent.NavigationEventDispatcher
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.registration.Reducers
import com.global.account_access.ui.registration.RegistrationSideEffects
import com.global.account_access.ui.signin.SignInViewModel
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.download.DownloadView
import com.global.core.download.ProgressUpdate
import com.global.core.download.getProgressFormat
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao_Impl
import com.global.downloads.impl.databinding.MydownloadsEpisodeItemBinding
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeItem
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.navigation.INavigator
import com.global.layout.chips.content.`NestedFeaturePageKt$NestedFeaturePage$1$1$1`
import com.global.layout.chips.content.`NestedFeaturePageKt$NestedFeaturePage$lambda$1$0$$inlined$onDispose$1`
import com.global.layout.views.page.PageViewModel
import com.global.location.domain.SaveGeolocationUseCase
import com.global.monetization.impl.data.MonetizationRoute
import com.global.monetization.impl.ui.MonetizationActivity
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.FetchBrandListFunction
import com.global.notification.push.optin.`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.notification.push.optin.`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.notification.push.optin.`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.notification.push.optin.PushOptinInteractor
import com.global.stations_selector.ui.StationsSelectorReducer
import com.global.stations_selector.utils.MyStationsAnalytics
import com.global.topic_selector.ui.`TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$1`
import com.global.topic_selector.ui.`TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$2`
import com.global.topic_selector.ui.`TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$3`
import com.global.topic_selector.ui.`TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$4`
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import com.global.weather_settings.search.ui.nav.`SearchLocationNavScreenKt$SearchLocationNavScreen$1$1$view$1`
import com.global.weather_settings.search.ui.nav.`SearchLocationNavScreenKt$SearchLocationNavScreen$lambda$2$0$$inlined$onDispose$1`
import com.global.weather_settings.search.ui.presenter.LocationSearchFunction
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.search.ui.presenter.`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.weather_settings.search.ui.presenter.`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.weather_settings.search.ui.presenter.`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import com.sylerio.guacamole.main.views.MainActivity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.TimeUnit
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

/**
 * Runs one of several lambda bodies, chosen by [opcode], over the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionRouter2(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val opcode: Byte,
) : (Any?) -> Any? {

    /**
     * Body for selector 25: handles a tap on a text field. The click callback runs on every tap.
     * The cursor moves only when both the j and i flags on the selection state are set, and the
     * tapped position is then turned into a collapsed cursor range through the text layout holder.
     */
    private fun onTextFieldTap(p1: Any?): Any? {
        val onClick = captured1 as () -> Any?
        val selectionState = captured2 as TextFieldSelectionState
        val requestFocus = captured3 as androidx.compose.foundation.text.input.internal.o
        val it = p1 as PointerOffset
        // The caller's click callback runs before any selection work, so it fires even when the
        // flags below skip the cursor update.
        onClick()
        val isFocused: Boolean = selectionState.j
        val textLayoutState: TextLayoutHolder = selectionState.b_4
        // Both flags must hold, otherwise the tap has no effect beyond the click callback.
        if (isFocused && selectionState.i) {
            // requestFocus and the t(true) call happen only while k_2 is false. When k_2 is
            // already set, the code goes straight to clearing the toolbar and placing the cursor.
            if (!selectionState.k_2) {
                requestFocus.invoke()
                // An empty text buffer skips t(true), so only a non-empty field gets that call
                // after focus is requested.
                if (selectionState.a.f().b.length > 0) {
                    selectionState.t(true)
                }
            }
            // The toolbar state goes to None before the new cursor range is set, so a tap never
            // leaves an earlier toolbar showing over the new cursor position.
            selectionState.u(TextToolbarState.None)
            // The packed pointer position is turned into a character offset by the layout holder,
            // and cursorRangeAt builds a range from that one offset. For example, a tap that maps
            // to offset 7 yields a collapsed range at 7.
            selectionState.r(SelectionRanges.cursorRangeAt(textLayoutState, textLayoutState.getOffsetForPosition(it.packedValue)))
        }
        return Unit
    }

    /**
     * Body for selector 26: fills a lazy list scope with one item per topic. It uses a key
     * builder, a content-type builder and a composable item body that captures the drag callback
     * and the reorder state.
     */
    private fun populateTopicItems(p1: Any?): Any? {
        val liveItems = captured1 as MutableState<List<Any?>>
        val onDragStarted = captured2 as (Any?) -> Any?
        val reorderState = captured3 as ReorderableLazyListState
        val scope = p1 as LazyListScope
        // The list is read from the MutableState once per call. Size, keys, content types and item
        // content all use this same snapshot, so they cannot disagree on the item count within one
        // pass.
        val items: List<Any?> = liveItems.value
        // Selector 24 picks the key-producing body inside TopicSelectorIntentHandler. The key
        // wrapper calls it for each index of the snapshot list.
        val keyHandler = TopicSelectorIntentHandler(24.toByte())
        val contentTypeHandler = `TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$1`.INSTANCE
        val size: Int = items.size
        val key = `TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$2`(keyHandler, items)
        val contentType = `TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$3`(contentTypeHandler, items)
        val itemContent = `TopicSelectorKt$TopicSelector$lambda$10$0$$inlined$items$default$4`(items, onDragStarted, reorderState)
        // One items call registers all entries. An empty list passes size 0 and adds no items. The
        // item body is wrapped in a ComposableLambdaImpl with a fixed key so the same lambda is
        // reused across recompositions.
        scope.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
        return Unit
    }

    /**
     * The fields are copied into locals once, and the when block then runs exactly one branch.
     * Each branch either returns its own result or falls through to return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val opcode: Byte = this.opcode
        val captured1: Any? = this.captured1
        val captured2: Any? = this.captured2
        val captured3: Any? = this.captured3
        // Selectors 0 to 28 each have a branch. Any other byte value, including negative ones,
        // reaches the final else branch.
        when (opcode) {
            (0).toByte() -> {
                // Selector 0: one-time layout setup for the main activity, run against the
                // inflated content root. It returns that root so the caller can use it as the
                // content view.
                val activity: MainActivity = captured1 as MainActivity
                val content: View = captured2 as ConstraintLayout
                val savedInstanceState: Bundle? = captured3 as Bundle?
                val bottomNavigationBehavior: BottomNavigationBehavior = activity.bottomNavigationBehavior
                bottomNavigationBehavior.initBottomNavigationView(content, activity)
                // The coordinator layout is found inside the content root by id. The cast to
                // CoordinatorLayout throws if that id is missing or names another view type.
                val messageBehavior: MessageBehavior = activity.messageBehavior
                val coordinatorLayout = content.findViewById<View>(com.global.player.R.id.content_coordinator) as CoordinatorLayout
                messageBehavior.initCoordinatorView(coordinatorLayout)
                // The fragment work below runs only when the activity is being recreated with
                // saved state. On a fresh start the fragment container is left alone.
                if (savedInstanceState != null) {
                    val first: Fragment? = activity.supportFragmentManager.findFragmentById(com.global.player.R.id.fragment_container)
                    val a: View? = first?.view
                    // A restored fragment without a view, or no fragment in the container, makes
                    // the active tab reload instead of reattaching a view.
                    if (a == null) {
                        bottomNavigationBehavior.reloadActiveTab()
                    } else {
                        val rootLayout: View? = activity.rootLayout
                        if (rootLayout != null) {
                            // The container is looked up under rootLayout, not under the new
                            // content root. A null rootLayout or a missing container skips the
                            // reattachment silently.
                            val fragmentContainerLayout: ViewGroup? = rootLayout.findViewById<View>(com.global.player.R.id.fragment_container) as FrameLayout?
                            if (fragmentContainerLayout != null) {
                                // An Android View can have only one parent, and addView throws if
                                // the child is still attached elsewhere. The restored fragment
                                // view is therefore detached from its old parent first.
                                val second: ViewGroup? = a.parent as? ViewGroup
                                if (second != null) {
                                    second.removeView(a)
                                }
                                // The restored fragment view becomes a child of the current
                                // container, so the fragment's existing view is shown without
                                // recreating it.
                                fragmentContainerLayout.addView(a)
                            }
                        }
                    }
                }
                // The flag is set before handlePendingNotificationLink runs, so a link that
                // arrived before layout setup can be handled now that navigation is ready.
                activity.pendingLinkCheckEnabled = true
                activity.handlePendingNotificationLink()
                return content
            }
            (1).toByte() -> {
                // Selector 1: graphics-layer block. It reads the scale, alpha and shape states on
                // each call. Because the reads happen inside this block, a state change reaches
                // the layer without the content being recomposed.
                val shape: MutableState<ShapeHolder> = captured1 as MutableState<ShapeHolder>
                val scale: State<Number> = captured2 as State<Number>
                val alpha: State<Number> = captured3 as State<Number>
                val graphicsLayer: GraphicsLayerScope = p1 as GraphicsLayerScope
                // The scale and alpha states hold any Number, so each is turned into a Float
                // before it is passed on. The scale value goes to two calls and alpha to one.
                graphicsLayer.o(scale.value.toFloat())
                graphicsLayer.z(scale.value.toFloat())
                graphicsLayer.e(alpha.value.toFloat())
                // The shape is read from the holder stored in the MutableState, so replacing the
                // holder changes the shape on the next layer update.
                graphicsLayer.E0(shape.value.shape)
                return Unit
            }
            (2).toByte() -> {
                // Selector 2: builds the monetization navigation graph with seven destinations.
                // Each destination is a route class with a composable body created by
                // DestinationContentLambdas for the activity and nav controller.
                val actions: Map<Any?, Any?> = captured1 as Map<Any?, Any?>
                val activity: MonetizationActivity = captured2 as MonetizationActivity
                val navController: NavigationController = captured3 as NavigationController
                val navGraphBuilder: NavigationGraphBuilder = p1 as NavigationGraphBuilder
                // One empty list is shared by all seven registrations as their fourth argument.
                val dependency: List<Any?> = emptyList()
                // Each registration passes the builder, a route class, a map, the shared list and
                // a ComposableLambdaImpl with a fixed key. The byte given to
                // DestinationContentLambdas selects which screen body that lambda shows.
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.Production.UserSubscriptionsList::class, emptyMap(), dependency, ComposableLambdaImpl(-862265512, true, DestinationContentLambdas(activity, navController, 6.toByte())))
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.Production.ManageSubscription::class, emptyMap(), dependency, ComposableLambdaImpl(-1968563775, true, DestinationContentLambdas(activity, navController, 0.toByte())))
                // Only the Paywall destination receives the captured actions map. Every other
                // destination gets an empty map.
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.Production.Paywall::class, actions, dependency, ComposableLambdaImpl(669295264, true, DestinationContentLambdas(activity, navController, 1.toByte())))
                // The debug root uses the two-argument DestinationContentLambdas constructor with
                // the controller first, unlike the other six destinations.
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.DebugMenu.Root::class, emptyMap(), dependency, ComposableLambdaImpl(-987812993, true, DestinationContentLambdas(navController, activity)))
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.DebugMenu.Offerings::class, emptyMap(), dependency, ComposableLambdaImpl(1650046046, true, DestinationContentLambdas(activity, navController, 3.toByte())))
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.DebugMenu.CustomerInfo::class, emptyMap(), dependency, ComposableLambdaImpl(-7062211, true, DestinationContentLambdas(activity, navController, 4.toByte())))
                androidx.navigation.compose.i.a(navGraphBuilder, MonetizationRoute.DebugMenu.RevenueCatOverlay::class, emptyMap(), dependency, ComposableLambdaImpl(-1664170468, true, DestinationContentLambdas(activity, navController, 5.toByte())))
                return Unit
            }
            (3).toByte() -> {
                // Selector 3: for a key p1, collects into results the channels subscribed under
                // that key. This happens only when the key is in the active set. Entries may be a
                // single channel or a hash set of channels.
                val activeSet: Set<*> = captured1 as Set<*>
                val deactivated: MultiSubscriptionSnapshotFlowManager = captured2 as MultiSubscriptionSnapshotFlowManager
                val results: Ref.ObjectRef<Any?> = captured3 as Ref.ObjectRef<Any?>
                // Keys not in activeSet leave results untouched, so results.element stays null
                // unless at least one channel is found.
                if (activeSet.contains(p1)) {
                    // A null lookup, meaning no subscriptions for the key, also leaves results
                    // unchanged.
                    val subscription: Any? = deactivated.b.d(p1)
                    if (subscription != null) {
                        // A multi-subscriber entry stores its channels in an open-addressed table.
                        // The metadata Longs each pack eight one-byte slot markers, and the values
                        // array holds eight entries per metadata Long.
                        if (subscription is SubscriberChannelSet) {
                            val values: Array<Any?> = subscription.b
                            val metadata: LongArray = subscription.a
                            // The last metadata Long is never scanned as a group. With a metadata
                            // array of size 3, i is 1, so only groups 0 and 1 are visited. An
                            // array shorter than two gives a negative i and skips the scan.
                            val i: Int = metadata.size - 2
                            if (i >= 0) {
                                var i_: Int = 0
                                while (true) {
                                    // slot is shifted right by 8 after each marker, so the low
                                    // byte always holds the marker for the current bit index.
                                    var slot: Long = metadata[i_]
                                    // Skip metadata groups in which no slot is occupied
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Groups before the last scan all 8 markers. For the group
                                        // equal to i, (0).inv() ushr 31 is 1, giving 7. For an
                                        // earlier group, for example i_ - i = -2, (1) ushr 31 is
                                        // 0, giving 8.
                                        val slotBitsCount: Int = 8 - ((i_ - i).inv() ushr 31)
                                        var bitIndex: Int = 0
                                        while (bitIndex < slotBitsCount) {
                                            // A marker byte below 128 has its top bit clear, and
                                            // only such markers count as occupied and have their
                                            // channel collected.
                                            if ((slot and 0xffL) < 128L) {
                                                // The value index is group times 8 plus the marker
                                                // position. Group 1 with bit index 3, for example,
                                                // reads values[11].
                                                val job: SendChannel<*> = values[(i_ shl 3) + bitIndex] as SendChannel<*>
                                                var list: Any? = results.element
                                                // The result list is created lazily on the first
                                                // match and stored back into the shared Ref, so
                                                // later calls append to the same list.
                                                if (list == null) {
                                                    list = ArrayList<Any?>()
                                                    results.element = list
                                                }
                                                (list as MutableList<Any?>).add(job)
                                            }
                                            slot = slot shr 8
                                            bitIndex++
                                        }
                                        // Only the group equal to i scans fewer than 8 markers, so
                                        // after it the outer loop stops.
                                        if (slotBitsCount != 8) {
                                            break
                                        }
                                    }
                                    // Groups with no occupied slot skip the inner loop but still
                                    // reach this check, so the loop ends at group i either way.
                                    if (i_ == i) {
                                        break
                                    }
                                    i_++
                                }
                            }
                        } else {
                            // A lookup result that is not a multi-subscriber set is treated as one
                            // channel and appended to the same lazily created list.
                            val job: SendChannel<*> = subscription as SendChannel<*>
                            var list: Any? = results.element
                            if (list == null) {
                                list = ArrayList<Any?>()
                                results.element = list
                            }
                            (list as MutableList<Any?>).add(job)
                        }
                    }
                }
                return Unit
            }
            (4).toByte() -> {
                // Selector 4: a progress observer for one download row. It updates the row only
                // for progress events about that row's episode.
                val episodeItem: MyDownloadsEpisodeItem = captured1 as MyDownloadsEpisodeItem
                val view: DownloadView = captured2 as DownloadView
                val binding: MydownloadsEpisodeItemBinding = captured3 as MydownloadsEpisodeItemBinding
                val update: ProgressUpdate = p1 as ProgressUpdate
                // Updates for other episodes are ignored, so many rows can observe one shared
                // progress stream.
                if (update.episodeId == episodeItem.episodeId) {
                    view.setProgress(update)

                    val episodeInfo: TextView = binding.episodeInfo
                    // The format string resource depends on the download state in the update, and
                    // it is resolved through the binding root's resources.
                    val progressFormat: String = binding.root.resources.getString(getProgressFormat(update.state))
                    // The progress value is inserted into that state-specific format, so the info
                    // text always matches the state passed to setProgress above.
                    episodeInfo.text = String.format(progressFormat, update.progress)
                }
                return Unit
            }
            (5).toByte() -> {
                // Selector 5: binds a back-event state holder to one handler and registers that
                // handler with the dispatcher. It returns a registration object that ties the
                // handler to the holder.
                val onBackCallback: EventStateHolder = captured1 as EventStateHolder
                val owner: EventHandler = captured2 as EventHandler
                val dispatcher: NavigationEventDispatcher = captured3 as NavigationEventDispatcher
                // A holder can have only one handler. Registration happens only while the handler
                // slot is empty.
                if (onBackCallback.handler == null) {
                    onBackCallback.handler = owner
                    NavigationEventDispatcher.a(dispatcher, owner)
                    // The holder records its handler before the dispatcher registration, and the
                    // returned registration carries both so they can be unbound together.
                    return HandlerRegistration(owner, onBackCallback)
                }
                // A second registration on an occupied holder is passed to failWithMessage with
                // the holder, the handler and message fragments. If that call returns, the branch
                // yields null.
                StateErrors.failWithMessage(onBackCallback, "' is already registered with a NavigationEventHandler '", owner, "'.", "NavigationEventState '")
                return null
            }
            (6).toByte() -> {
                // Selector 6: a disposable-effect style body. It hands the page view model and
                // navigator to the captured callback, then returns a dispose object.
                val it: (Any?) -> Any? = captured1 as (Any?) -> Any?
                val viewModel: PageViewModel = captured2 as PageViewModel
                val eventManager: INavigator = captured3 as INavigator
                // The callback receives a new wrapper built around the view model and navigator on
                // every call.
                it.invoke(`NestedFeaturePageKt$NestedFeaturePage$1$1$1`(viewModel, eventManager))
                // A fresh dispose handle is returned each time. It takes no arguments, so it
                // captures nothing from this call.
                return `NestedFeaturePageKt$NestedFeaturePage$lambda$1$0$$inlined$onDispose$1`()
            }
            (7).toByte() -> {
                // Selector 7: draws content clipped horizontally to a band around a measured
                // element, widened by a caption padding. When the element has no width, the
                // content is drawn with no clip.
                val content: () -> Any? = captured1 as () -> Any?
                val contentPadding: PaddingValues = captured2 as PaddingValues
                val horizontalArrangement: Alignment.Horizontal = captured3 as Alignment.Horizontal
                val scope: ContentDrawScope = p1 as ContentDrawScope
                // The content callback returns a packed size. The width is the Float in the high
                // 32 bits and the height the Float in the low 32 bits.
                val imeSize: Long = (content() as PackedSize).packedValue
                // Bits 32 to 63 hold the width as raw float bits, so shifting and converting with
                // fromBits recovers it exactly.
                val imeWidth: Float = Float.fromBits((imeSize shr 32).toInt())
                // A width of zero or less, or a NaN width, draws without a clip through the else
                // branch.
                if (imeWidth > 0.0f) {
                    val captionPadding: Float = scope.E1(androidx.compose.material3.w.a)
                    val leftPadding: Float = scope.E1(contentPadding.b(scope.layoutDirection))
                    val rightPadding: Float = scope.E1(contentPadding.c(scope.layoutDirection))
                    // The element's start is found by aligning its rounded width inside the canvas
                    // width minus both paddings, then adding the left padding back. With a
                    // centered alignment, width 100, canvas 360 and paddings of 16 each, this
                    // gives (328 - 100) / 2 + 16 = 130.
                    val startX: Float = horizontalArrangement.align(
                        Rounding.toRoundedInt(imeWidth),
                        Rounding.toRoundedInt(Float.fromBits((scope.f() shr 32).toInt()) - leftPadding - rightPadding),
                        scope.layoutDirection
                    ) + leftPadding
                    val halfWidth: Float = imeWidth / 2.0f
                    val centerX: Float = startX + halfWidth
                    // centerX minus halfWidth equals startX, so left is just startX minus the
                    // caption padding. In the example with a caption padding of 4, left is 126 and
                    // right is 234.
                    val left: Float = centerX - halfWidth - captionPadding
                    // The clip is kept inside the canvas: a negative left becomes 0, and below a
                    // right past the canvas width is cut to that width.
                    val clipLeft: Float = if (left < 0.0f) 0.0f else left
                    val right: Float = centerX + halfWidth + captionPadding
                    val canvasWidth: Float = Float.fromBits((scope.f() shr 32).toInt())
                    val clipRight: Float = if (right > canvasWidth) canvasWidth else right
                    // The clip is centred vertically on the origin, spanning minus half to plus
                    // half the element height. A height of 40, for example, gives -20 to 20.
                    val imeHeight: Float = Float.fromBits((imeSize and 0xffffffffL).toInt())
                    val clipTop: Float = -imeHeight / 2.0f
                    val clipBottom: Float = imeHeight / 2.0f
                    val canvas: ScopedDrawContext = scope.L1()
                    val size: Long = canvas.getSize()
                    // The canvas is saved before clipping so the clip applies only to the drawing
                    // inside the try block.
                    canvas.getCanvas().save()
                    try {
                        // The clip rectangle is set with the last argument 0, and the nested
                        // drawing call runs while it is in place.
                        canvas.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        scope.g2()
                    } finally {
                        // The restore runs in finally, so the canvas state and size are put back
                        // even if the nested drawing throws.
                        CanvasRestorer.restore(canvas, size)
                    }
                } else {
                    // Without a positive width the same nested drawing call runs with no save,
                    // clip or restore.
                    scope.g2()
                }
                return Unit
            }
            (8).toByte() -> return PodcastsDao_Impl.`insertShowAndEpisodeTransaction$lambda$5`(captured1 as PodcastsDao_Impl, captured2 as PodcastShowsEntity, captured3 as PodcastEpisodesEntity, p1 as SQLiteConnection)
            (9).toByte() -> {
                // Selector 9: wires the push opt-in brand selector's MVI core. It adds three
                // intent-resolver and processor pairs, each resolver registered just before its
                // processor is appended.
                val optinInteractor: PushOptinInteractor = captured1 as PushOptinInteractor
                val schedulerProvider: SchedulerProvider = captured2 as SchedulerProvider
                val notificationsAnalytics: NotificationsAnalytics = captured3 as NotificationsAnalytics
                val core: MviCore = p1 as MviCore

                // Resolver selector 13 pairs with the brand-list fetch processor built from the
                // opt-in interactor and the scheduler provider.
                core.registerIntentResolvers(IntentResolverLambdas(core, 13.toByte()))
                val fetchBrandList = FetchBrandListFunction(optinInteractor, schedulerProvider)
                core.processorStreamList.add(`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, fetchBrandList))

                core.registerIntentResolvers(IntentResolverLambdas(core, 14.toByte()))
                // The second processor gets the scheduler provider, the interactor and the
                // analytics object, with selector 26 choosing its body.
                val trackListView = ComposeLambdaDispatcher(schedulerProvider, optinInteractor, notificationsAnalytics, 26.toByte())
                core.processorStreamList.add(`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, trackListView))

                core.registerIntentResolvers(IntentResolverLambdas(core, 15.toByte()))
                // The third processor uses ObjectPool2 with selector 2 and takes no captured
                // dependencies.
                val brandSelected = ObjectPool2(2.toByte())
                core.processorStreamList.add(`PushOptInBrandSelectorPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, brandSelected))

                return Unit
            }
            (10).toByte() -> {
                // Selector 10: reducer for a sign-in request. It logs the start with its gate
                // origin, posts a navigation side effect to the sign-in screen and returns the
                // reducer from Reducers.emptyReducer.
                val accountAccessAnalytics: AccountAccessAnalytics = captured1 as AccountAccessAnalytics
                val signInGateOrigin: SignInGateOrigin = captured2 as SignInGateOrigin
                val mviCore3: com.global.guacamole.mvi3.MviCore = captured3 as com.global.guacamole.mvi3.MviCore
                // The analytics event is logged before the side effect is posted, so the start is
                // recorded even if navigation handling fails later.
                accountAccessAnalytics.logSignInStarted(signInGateOrigin)
                mviCore3.postSideEffect(RegistrationSideEffects.NavigateToAccountScreen(AccountAccessRoute.SIGN_IN))
                return Reducers.emptyReducer()
            }
            (11).toByte() -> {
                // Selector 11: RxJava 3 style delay. For each item it starts a timer whose length
                // comes from the captured function, then maps the timer tick back to the item.
                val getDelayMills: (Any?) -> Any? = captured1 as (Any?) -> Any?
                val unit: TimeUnit = captured2 as TimeUnit
                val scheduler: Scheduler = captured3 as Scheduler
                // The delay function must return a Number, and toLong cuts off any fraction. A
                // result of 1.9 with TimeUnit.SECONDS, for example, waits 1 second, while 500 with
                // MILLISECONDS waits half a second.
                val observable = Observable.timer((getDelayMills.invoke(p1) as Number).toLong(), unit, scheduler)
                // The timer's own tick value is dropped. The mapping function built around p1
                // makes the stream emit the item that was delayed.
                return observable.map(RxMapFunction(TransformFunction(4.toByte(), p1), 25.toByte()))
            }
            (12).toByte() -> {
                // Selector 12: the same per-item delay for the older rx.Observable API. It uses
                // rx.Scheduler instead of the io.reactivex one.
                val getDelayMills: (Any?) -> Any? = captured1 as (Any?) -> Any?
                val unit: TimeUnit = captured2 as TimeUnit
                val scheduler: rx.Scheduler = captured3 as rx.Scheduler
                // As in selector 11, the delay is truncated to a Long, and the tick is replaced
                // with p1 through the callback adapter.
                val observable = rx.Observable.timer((getDelayMills.invoke(p1) as Number).toLong(), unit, scheduler)
                return observable.map(CallbackAdapter(19.toByte(), TransformFunction(3.toByte(), p1)))
            }
            (13).toByte() -> {
                // Selector 13: registers captured2 with the saveable registry through the holder
                // and returns whatever register yields. p1 is not used.
                val sv: SaveableValueHolder = captured1 as SaveableValueHolder
                val registry = captured3 as androidx.compose.runtime.saveable.d
                return SaveableValueHolder.register(sv, captured2, registry)
            }
            (14).toByte() -> {
                // Selector 14: attaches the location-search presenter to a view object. That view
                // writes to the search-text state and feeds the request subject, and the branch
                // returns a handle that detaches the same view on dispose.
                val eventManager: SearchLocationPresenter = captured1 as SearchLocationPresenter
                val observeRequestSubject: PublishSubject<String> = captured2 as PublishSubject<String>
                val searchText: MutableState<String> = captured3 as MutableState<String>
                // A new view object is made on every call, and the same instance is passed to both
                // onAttach and the dispose handle so the presenter detaches exactly what it
                // attached.
                val view = `SearchLocationNavScreenKt$SearchLocationNavScreen$1$1$view$1`(searchText, observeRequestSubject)
                eventManager.onAttach(view)
                // The returned handle keeps the presenter and view together so detachment matches
                // this attachment.
                return `SearchLocationNavScreenKt$SearchLocationNavScreen$lambda$2$0$$inlined$onDispose$1`(eventManager, view)
            }
            (15).toByte() -> {
                // Selector 15: wires the location-search MVI core with a search processor, a
                // first-location processor and a save-location processor.
                val network: NetworkWeatherSettingsRepository = captured1 as NetworkWeatherSettingsRepository
                val schedulerProvider: SchedulerProvider = captured2 as SchedulerProvider
                val sguc: SaveGeolocationUseCase = captured3 as SaveGeolocationUseCase
                val core: com.global.guacamole.mvi3.MviCore = p1 as com.global.guacamole.mvi3.MviCore

                // The search function and the save processor share one Ref holder, which starts as
                // an empty list. Whatever the search stores there is what the save processor reads
                // later.
                val errorWrappedFirstLocation: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
                errorWrappedFirstLocation.element = emptyList<Any?>()
                core.registerIntentResolvers(IntentResolverLambdas3(core, 12.toByte()))

                // The search function gets the network repository, the schedulers and the shared
                // holder.
                val searchLocation = LocationSearchFunction(network, schedulerProvider, errorWrappedFirstLocation)
                core.processorStreamList.add(`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, searchLocation))

                val firstLocation = StatelessProcessorLambdas(18.toByte())
                core.processorStreamList.add(`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, firstLocation))

                // The save processor gets the shared holder, the core and the save use case, so
                // saving works from the latest stored search results.
                val saveLocation = CapturingProcessorLambdas(errorWrappedFirstLocation, core, sguc, 27.toByte())
                core.processorStreamList.add(`SearchLocationPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, saveLocation))

                return Unit
            }
            (16).toByte() -> {
                // Selector 16: a mouse drag step during text selection. The change is consumed
                // only when the observer accepts the new position with the captured adjustment.
                val observer: MouseSelectionObserver = captured1 as MouseSelectionObserver
                val anchorEdge: SelectionAdjustment = captured2 as SelectionAdjustment
                val isTriggeredOnStart: Ref.BooleanRef = captured3 as Ref.BooleanRef
                val change: PointerChange = p1 as PointerChange
                // Consuming the change stops other pointer handlers from acting on it. The Ref
                // flag records that at least one drag step was accepted.
                if (observer.d(change.position, anchorEdge)) {
                    change.consume()
                    isTriggeredOnStart.element = true
                }
                return Unit
            }
            (17).toByte() -> {
                // Selector 17: error handler for a completable sign-in step. It shows the custom
                // error through the view model helper, then completes the emitter.
                val emitter: CompletableEmitter = captured1 as CompletableEmitter
                val gigyaToastMessageConverter: GigyaToastMessageConverter = captured2 as GigyaToastMessageConverter
                val mviCore: com.global.guacamole.mvi3.MviCore = captured3 as com.global.guacamole.mvi3.MviCore
                val gigyaCustomError: GigyaCustomError = p1 as GigyaCustomError

                // The error is converted to a toast message and delivered through the MVI core.
                SignInViewModel.`_access$_init_$lambda$0$showGigyaError`(gigyaToastMessageConverter, mviCore, gigyaCustomError)

                // The emitter completes normally rather than signalling an error, so downstream
                // sees a finished operation after the message is shown.
                emitter.onComplete()
                return Unit
            }
            (18).toByte() -> {
                // Selector 18: cleanup after a channel-producing coroutine ends. It notifies about
                // undelivered state, calls d(cause, false) on the channel, then drains the
                // remaining elements to the consumer.
                val onUndelivered: (Any?) -> Any? = captured1 as (Any?) -> Any?
                val producer: ChannelProducerHolder = captured2 as ChannelProducerHolder
                val consumer: (Any?, Any?) -> Any? = captured3 as (Any?, Any?) -> Any?
                val cause: Throwable? = p1 as Throwable?
                onUndelivered.invoke(cause)
                // onUndelivered has already been invoked with the cause, possibly null, before the
                // channel is touched.
                val channel = producer.channel
                // This call runs before the drain loop, so the loop reads only elements that were
                // already in the channel.
                channel.d(cause, false)
                while (true) {
                    // Each polled result is turned into an element or null. The loop returns Unit
                    // at the first null, and each element goes to the consumer together with the
                    // same cause.
                    val element: Any = ChannelResults.getOrNull(channel.O()) ?: return Unit
                    consumer.invoke(element, cause)
                }
            }
            (19).toByte() -> {
                // Selector 19: resets the station selection to the preselected set, logs the reset
                // and returns the reset reducer.
                val selectedStations: Ref.ObjectRef<Any?> = captured1 as Ref.ObjectRef<Any?>
                val preSelectedStations: Ref.ObjectRef<Any?> = captured2 as Ref.ObjectRef<Any?>
                val myStationsAnalytics: MyStationsAnalytics = captured3 as MyStationsAnalytics
                // The preselected value must be a Collection or the cast throws. The result is
                // stored in the shared selected Ref, replacing whatever was selected before.
                selectedStations.element = CollectionsKt.w0(preSelectedStations.element as Collection<*>)
                myStationsAnalytics.logRestMyStationsEvent()
                // The selection Ref is updated and the event logged before the reducer is
                // returned.
                return StationsSelectorReducer.resetToDefaultStationsReducer()
            }
            (20).toByte() -> {
                // Selector 20: a fold step over annotation ranges. When the annotation just before
                // this one was the link, a SpanStyle over the same range is replaced with the
                // click style.
                val containsLinkAnnotation: Ref.BooleanRef = captured1 as Ref.BooleanRef
                val linkInfoVal: AnnotatedString.c<*> = captured2 as AnnotatedString.c<*>
                val clickStyle: SpanStyle? = captured3 as SpanStyle?
                val incomingAnn: AnnotatedString.c<*> = p1 as AnnotatedString.c<*>
                var result: AnnotatedString.c<*> = incomingAnn
                // The flag holds whether the annotation passed on the previous call equalled the
                // link annotation, so only the item right after the link can be replaced.
                if (containsLinkAnnotation.element) {
                    val item: Any? = incomingAnn.a
                    val end: Int = incomingAnn.c
                    val start: Int = incomingAnn.b
                    // Replacement needs a SpanStyle item with exactly the link's start and end. A
                    // link at 5 to 10 followed by a SpanStyle at 5 to 10, for example, is
                    // replaced, while one at 5 to 11 is kept.
                    if (item is SpanStyle && start == linkInfoVal.b && end == linkInfoVal.c) {
                        // A null click style gives a default SpanStyle over the same range rather
                        // than removing the range.
                        result = AnnotatedString.c(clickStyle ?: SpanStyle(), start, end)
                    }
                }
                // The flag is recomputed after the check, so the current annotation decides the
                // next call, not this one.
                containsLinkAnnotation.element = linkInfoVal == incomingAnn
                return result
            }
            (21).toByte() -> {
                // Selector 21: applies a sorted edit list to build a new editor value, pushes it
                // to the input session if that session is still current, then passes the value to
                // the state callback.
                val orderSubmitter: EditApplier = captured1 as EditApplier
                val state: (Any?) -> Any? = captured2 as (Any?) -> Any?
                val currentRound: Ref.ObjectRef<Any?> = captured3 as Ref.ObjectRef<Any?>
                val sortedItems: List<*> = p1 as List<*>
                // The session is read from the shared Ref before the edits are applied.
                val liveRound: InputSession? = currentRound.element as InputSession?
                val result: EditorValue = orderSubmitter.applyEdits(sortedItems)
                // The update goes out only if the session is still the owner's current one, so a
                // replaced session never gets state meant for its successor.
                if (liveRound != null && liveRound.owner.currentSession.get() as InputSession? == liveRound) {
                    liveRound.service.updateState(null, result)
                }
                // The state callback runs whether or not a live session exists, so local state
                // always gets the new value.
                state.invoke(result)
                return Unit
            }
            (22).toByte() -> {
                // Selector 22: stores a packed size scaled by density, writing the state only when
                // the width or height actually changes.
                val density: State<Number> = captured2 as State<Number>
                val composableSize: MutableState<PackedSize> = captured3 as MutableState<PackedSize>
                val newSize: PackedSize = p1 as PackedSize
                // Density is read as any Number and turned into a Float before scaling.
                val d: Float = density.value.toFloat()
                // Width and height are unpacked from the high and low 32 bits and each multiplied
                // by density. A size of 100 by 50 with density 2, for example, becomes 200 by 100.
                val dw: Float = Float.fromBits((newSize.packedValue shr 32).toInt()) * d
                val dh: Float = Float.fromBits((newSize.packedValue and 0xffffffffL).toInt()) * d
                // The state is written only when one dimension differs, so an unchanged size does
                // not trigger an extra state write.
                if (Float.fromBits((composableSize.value.packedValue shr 32).toInt()) != dw || Float.fromBits((composableSize.value.packedValue and 0xffffffffL).toInt()) != dh) {
                    // The scaled width goes back into the high 32 bits and the height into the low
                    // 32 bits. Masking the height with 0xffffffff keeps its sign bits from
                    // spreading into the width half.
                    val packed: Long = (dw.toRawBits().toLong() shl 32) or (dh.toRawBits().toLong() and 0xffffffffL)
                    composableSize.value = PackedSize(packed)
                }
                return Unit
            }
            (23).toByte() -> {
                // Selector 23: runs one key command against the prepared selection and the key
                // handler. It moves the cursor, changes the selection, edits text, or undoes and
                // redoes through the handler's history.
                val command: KeyCommand = captured1 as KeyCommand
                val selectionDelegate: TextFieldKeyHandler = captured2 as TextFieldKeyHandler
                val finishComposingTextCauseOfNewLine: Ref.BooleanRef = captured3 as Ref.BooleanRef
                val editingBuffer: PreparedSelection = p1 as PreparedSelection
                // Each KeyCommand has its own branch. Commands not listed fall to the else branch,
                // which returns null instead of Unit.
                when (command) {
                    // Clipboard commands go straight to the selection manager and do not touch the
                    // prepared selection.
                    KeyCommand.COPY -> selectionDelegate.selectionManager.copy(false)
                    KeyCommand.PASTE -> selectionDelegate.selectionManager.paste()
                    KeyCommand.CUT -> selectionDelegate.selectionManager.cut()
                    // Moving by one character clears the cached horizontal position first, so a
                    // later vertical move starts from the new column.
                    KeyCommand.LEFT_CHAR -> {
                        editingBuffer.xCache.value = null
                        // With empty text no branch below moves the cursor.
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (TextRanges.isCollapsed(editingBuffer.selection)) {
                                editingBuffer.moveCursorLeft()
                            } else {
                                // A non-collapsed selection collapses to one edge instead of
                                // moving. In left-to-right text LEFT_CHAR goes to the smaller
                                // offset, so a selection from 3 to 8 becomes a cursor at 3.
                                // Right-to-left text goes to the larger offset.
                                val selection: Long = editingBuffer.selection
                                if (editingBuffer.isLtr()) {
                                    val start: Int = TextRanges.min(selection)
                                    editingBuffer.setSelection(start, start)
                                } else {
                                    val end: Int = TextRanges.max(selection)
                                    editingBuffer.setSelection(end, end)
                                }
                            }
                        }
                    }
                    // Mirror of LEFT_CHAR: a non-empty selection collapses to its larger offset in
                    // left-to-right text and to its smaller offset in right-to-left text.
                    KeyCommand.RIGHT_CHAR -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (TextRanges.isCollapsed(editingBuffer.selection)) {
                                editingBuffer.moveCursorRight()
                            } else {
                                val selection: Long = editingBuffer.selection
                                if (editingBuffer.isLtr()) {
                                    val end: Int = TextRanges.max(selection)
                                    editingBuffer.setSelection(end, end)
                                } else {
                                    val start: Int = TextRanges.min(selection)
                                    editingBuffer.setSelection(start, start)
                                }
                            }
                        }
                    }
                    // Word movement follows reading direction: LEFT_WORD uses the previous word
                    // offset in left-to-right text and the next word offset in right-to-left text.
                    KeyCommand.LEFT_WORD -> {
                        val xCache = editingBuffer.xCache
                        xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                xCache.value = null
                                if (text.length > 0) {
                                    // A null word offset, such as no further word in that
                                    // direction, leaves the selection unchanged.
                                    editingBuffer.previousWordOffset()?.let { it ->
                                        val s: Int = it.toInt()
                                        editingBuffer.setSelection(s, s)
                                    }
                                }
                            } else {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.nextWordOffset()?.let { it ->
                                        val g: Int = it.toInt()
                                        editingBuffer.setSelection(g, g)
                                    }
                                }
                            }
                        }
                    }
                    KeyCommand.RIGHT_WORD -> {
                        val xCache = editingBuffer.xCache
                        xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.nextWordOffset()?.let { it ->
                                        val s: Int = it.toInt()
                                        editingBuffer.setSelection(s, s)
                                    }
                                }
                            } else {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.previousWordOffset()?.let { it ->
                                        val g: Int = it.toInt()
                                        editingBuffer.setSelection(g, g)
                                    }
                                }
                            }
                        }
                    }
                    // Paragraph, line start and line end moves delegate to the prepared
                    // selection's own helpers.
                    KeyCommand.PREV_PARAGRAPH -> editingBuffer.moveToPreviousParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> editingBuffer.moveToNextParagraph()
                    // Vertical moves need both non-empty text and a layout. Without a layout the
                    // key does nothing, and the offset is clamped by offsetByLines.
                    KeyCommand.UP -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val layout = editingBuffer.layoutResult
                            if (layout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByLines(layout, -1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                    }
                    KeyCommand.DOWN -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val layout = editingBuffer.layoutResult
                            if (layout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByLines(layout, 1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                    }
                    // Page moves use the page layout instead of the text layout and move by one
                    // page up or down.
                    KeyCommand.PAGE_UP -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val pageLayout = editingBuffer.pageLayout
                            if (pageLayout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByPages(pageLayout, -1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                    }
                    KeyCommand.PAGE_DOWN -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val pageLayout = editingBuffer.pageLayout
                            if (pageLayout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByPages(pageLayout, 1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                    }
                    KeyCommand.LINE_START -> editingBuffer.moveToLineStart()
                    KeyCommand.LINE_END -> editingBuffer.moveToLineEnd()
                    // LINE_LEFT and LINE_RIGHT map to line start or end according to direction, so
                    // LINE_LEFT reaches the line end in right-to-left text.
                    KeyCommand.LINE_LEFT -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveToLineStart()
                            } else {
                                editingBuffer.moveToLineEnd()
                            }
                        }
                    }
                    KeyCommand.LINE_RIGHT -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveToLineEnd()
                            } else {
                                editingBuffer.moveToLineStart()
                            }
                        }
                    }
                    // HOME puts the cursor at offset 0, and END below puts it at the text length.
                    // Both do nothing on empty text.
                    KeyCommand.HOME -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            editingBuffer.setSelection(0, 0)
                        }
                    }
                    KeyCommand.END -> {
                        editingBuffer.xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            val length: Int = text.length
                            editingBuffer.setSelection(length, length)
                        }
                    }
                    // The handler byte chooses what to delete when the selection is collapsed. A
                    // non-empty selection is deleted instead. A null edit list applies nothing.
                    KeyCommand.DELETE_PREV_CHAR -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((0).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((1).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    KeyCommand.DELETE_PREV_WORD -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((2).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    KeyCommand.DELETE_NEXT_WORD -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((3).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((4).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    KeyCommand.DELETE_TO_LINE_END -> editingBuffer.deleteSelectionOr(TopicSelectorIntentHandler((5).toByte()))?.let { edits ->
                        selectionDelegate.applyEdits(edits)
                    }
                    // In a multi-line field a newline is inserted as a one-character edit.
                    KeyCommand.NEW_LINE -> if (!selectionDelegate.singleLine) {
                        selectionDelegate.applyEdits(listOf(TextRangeMapper("\n", 1)))
                    } else {
                        // In a single-line field NEW_LINE runs the IME action instead. The Boolean
                        // result is stored in the shared flag for the caller, and the cast throws
                        // if the callback does not return a Boolean.
                        val onImeAction = selectionDelegate.state.onImeAction
                        val imeAction: Int = selectionDelegate.imeAction
                        finishComposingTextCauseOfNewLine.element = onImeAction.invoke(ImeActionArgs(imeAction)) as Boolean
                    }
                    // TAB inserts a tab only in multi-line fields. In a single-line field it
                    // clears the shared flag and edits nothing.
                    KeyCommand.TAB -> if (!selectionDelegate.singleLine) {
                        selectionDelegate.applyEdits(listOf(TextRangeMapper("\t", 1)))
                    } else {
                        finishComposingTextCauseOfNewLine.element = false
                    }
                    // SELECT_ALL selects from 0 to the text length. Empty text leaves the
                    // selection as it is.
                    KeyCommand.SELECT_ALL -> {
                        editingBuffer.xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            editingBuffer.setSelection(0, text.length)
                        }
                    }
                    // Every SELECT_ variant repeats the matching move and then calls
                    // extendSelection, which runs even when the move was skipped for empty text.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        editingBuffer.moveCursorLeft()
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        editingBuffer.moveCursorRight()
                        editingBuffer.extendSelection()
                    }
                    // Same direction rules as LEFT_WORD, followed by extendSelection.
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val xCache = editingBuffer.xCache
                        xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.previousWordOffset()?.let { it ->
                                        val s: Int = it.toInt()
                                        editingBuffer.setSelection(s, s)
                                    }
                                }
                            } else {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.nextWordOffset()?.let { it ->
                                        val g: Int = it.toInt()
                                        editingBuffer.setSelection(g, g)
                                    }
                                }
                            }
                        }
                        // extendSelection runs after the move, including when the move found no
                        // word offset.
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val xCache = editingBuffer.xCache
                        xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.nextWordOffset()?.let { it ->
                                        val s: Int = it.toInt()
                                        editingBuffer.setSelection(s, s)
                                    }
                                }
                            } else {
                                xCache.value = null
                                if (text.length > 0) {
                                    editingBuffer.previousWordOffset()?.let { it ->
                                        val g: Int = it.toInt()
                                        editingBuffer.setSelection(g, g)
                                    }
                                }
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    // The paragraph, line, vertical and page SELECT_ variants below follow their
                    // plain counterparts and then call extendSelection.
                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        editingBuffer.moveToPreviousParagraph()
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        editingBuffer.moveToNextParagraph()
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_START -> {
                        editingBuffer.moveToLineStart()
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_END -> {
                        editingBuffer.moveToLineEnd()
                        editingBuffer.extendSelection()
                    }
                    // Same direction mapping as LINE_LEFT, then extendSelection.
                    KeyCommand.SELECT_LINE_LEFT -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveToLineStart()
                            } else {
                                editingBuffer.moveToLineEnd()
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_LINE_RIGHT -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            if (editingBuffer.isLtr()) {
                                editingBuffer.moveToLineEnd()
                            } else {
                                editingBuffer.moveToLineStart()
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    // As with UP, a missing layout or empty text skips the move, but
                    // extendSelection still runs.
                    KeyCommand.SELECT_UP -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val layout = editingBuffer.layoutResult
                            if (layout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByLines(layout, -1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_DOWN -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val layout = editingBuffer.layoutResult
                            if (layout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByLines(layout, 1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val pageLayout = editingBuffer.pageLayout
                            if (pageLayout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByPages(pageLayout, -1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (editingBuffer.annotatedString.text.length > 0) {
                            val pageLayout = editingBuffer.pageLayout
                            if (pageLayout != null) {
                                val clampedCursorPosition: Int = editingBuffer.offsetByPages(pageLayout, 1)
                                editingBuffer.setSelection(clampedCursorPosition, clampedCursorPosition)
                            }
                        }
                        editingBuffer.extendSelection()
                    }
                    // SELECT_HOME and SELECT_END move to 0 or the text length before
                    // extendSelection, and skip the move on empty text.
                    KeyCommand.SELECT_HOME -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            editingBuffer.setSelection(0, 0)
                        }
                        editingBuffer.extendSelection()
                    }
                    KeyCommand.SELECT_END -> {
                        editingBuffer.xCache.value = null
                        val text: String = editingBuffer.annotatedString.text
                        if (text.length > 0) {
                            val length: Int = text.length
                            editingBuffer.setSelection(length, length)
                        }
                        editingBuffer.extendSelection()
                    }
                    // DESELECT leaves empty text unchanged and otherwise collapses the selection
                    // without moving the offset it keeps.
                    KeyCommand.DESELECT -> {
                        editingBuffer.xCache.value = null
                        if (editingBuffer.annotatedString.text.length > 0) {
                            // Collapse the selection onto its end
                            val cursorXOffset: Int = (editingBuffer.selection and 0xffffffffL).toInt()
                            editingBuffer.setSelection(cursorXOffset, cursorXOffset)
                        }
                    }
                    KeyCommand.UNDO -> {
                        // Before undoing, the current text and selection are recorded into the
                        // history, so the state being left can be restored by redo. The record
                        // call is skipped when there is no undo manager.
                        selectionDelegate.undoManager?.record(EditorValue.copyWith(editingBuffer.originalValue, editingBuffer.annotatedString, editingBuffer.selection, 4))
                        val history: UndoHistory? = selectionDelegate.undoManager
                        if (history != null) {
                            var restored: EditorValue? = null
                            // Undo needs an entry below the top. A history holding only the
                            // just-recorded entry restores nothing and calls no callback.
                            val top: UndoHistory.Entry? = history.undoTop
                            if (top != null) {
                                val next: UndoHistory.Entry? = top.next
                                // The top entry is popped and pushed onto the redo stack, and the
                                // entry beneath it becomes the value to restore.
                                if (next != null) {
                                    history.undoTop = next
                                    // The history size tracks total text length. Removing an entry
                                    // whose text is 12 characters long lowers it by 12, and redo
                                    // adds the same amount back.
                                    history.size -= top.value.annotatedString.text.length
                                    history.redoTop = UndoHistory.Entry(history.redoTop, top.value)
                                    restored = next.value
                                }
                            }
                            // onValueChange runs only when an entry was actually restored.
                            if (restored != null) {
                                selectionDelegate.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo moves the redo top back onto the undo stack and restores it. It records
                    // nothing first, unlike undo.
                    KeyCommand.REDO -> {
                        val history: UndoHistory? = selectionDelegate.undoManager
                        if (history != null) {
                            var restored: EditorValue? = null
                            val top: UndoHistory.Entry? = history.redoTop
                            if (top != null) {
                                // The redo stack drops its top and the undo stack gains it, so a
                                // later undo can pop it again.
                                history.redoTop = top.next
                                history.undoTop = UndoHistory.Entry(history.undoTop, top.value)
                                history.size = top.value.annotatedString.text.length + history.size
                                restored = top.value
                            }
                            if (restored != null) {
                                selectionDelegate.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // CHARACTER_PALETTE and CENTER are matched but change nothing, and still
                    // return Unit.
                    KeyCommand.CHARACTER_PALETTE -> {
                    }
                    KeyCommand.CENTER -> {
                    }
                    else -> {
                        // An unmatched command is passed to noBranchMatched. If that call returns,
                        // the branch yields null.
                        WhenBranchErrors.noBranchMatched()
                        return null
                    }
                }
                // Every handled command, including the no-op ones, returns Unit.
                return Unit
            }
            (24).toByte() -> {
                // Selector 24: starts a cursor-handle drag from the current cursor position. It
                // resets the drag origin and records the handle's on-screen position.
                val previousTapCount: Ref.LongRef = captured1 as Ref.LongRef
                val selectionState: TextFieldSelectionState = captured2 as TextFieldSelectionState
                val origin: Ref.LongRef = captured3 as Ref.LongRef
                // The starting position comes from the selection state's current cursor and is
                // kept in the shared Ref for later drag steps.
                previousTapCount.element = OffsetConversions.toPackedOffset(selectionState.k().c())
                // The origin Ref is reset to 0 so later drag deltas are measured from this start.
                origin.element = 0L
                selectionState.s(true)
                // The layout coordinates come from the same layout holder that onTextFieldTap uses
                // for offset lookup.
                val layoutCoordinates: LayoutCoordinates? = selectionState.b_4.getLayoutCoordinates()
                // A position is taken only when coordinates exist and their d() check passes.
                // Otherwise UNSPECIFIED is stored.
                val position: Long = if (layoutCoordinates != null && layoutCoordinates.d()) {
                    CoordinateUtils.positionOf(layoutCoordinates)
                } else {
                    PointerOffset.UNSPECIFIED
                }
                // The position is wrapped in a PointerOffset and written to the state's o value
                // before the handle call below.
                selectionState.o.value = PointerOffset(position)
                // The call receives the Cursor handle and the start position recorded above.
                selectionState.x(Handle.Cursor, previousTapCount.element)
                return Unit
            }
            (25).toByte() -> return onTextFieldTap(p1)
            (26).toByte() -> return populateTopicItems(p1)
            (27).toByte() -> return UserJavascriptInterfaceBase.j(captured1 as Int?, captured2 as Month?, captured3 as Int?, p1 as BrazeUser)
            (28).toByte() -> return UserJavascriptInterfaceBase.l(captured1 as String?, captured2 as Double?, captured3 as Double?, p1 as BrazeUser)
            else -> {
                // Final branch for every unlisted selector: routes an async image state to one of
                // three optional callbacks by its concrete type.
                val onAsync: ((Any?) -> Any?)? = captured1 as ((Any?) -> Any?)?
                val onError: ((Any?) -> Any?)? = captured2 as ((Any?) -> Any?)?
                val onSuccess: ((Any?) -> Any?)? = captured3 as ((Any?) -> Any?)?
                val state = p1 as coil.compose.b.b_2
                // Each state subtype maps to one callback. A null callback skips that state
                // silently.
                if (state is coil.compose.b.b_2.b_3) {
                    onAsync?.invoke(state)
                } else if (state is coil.compose.b.b_2.c) {
                    onError?.invoke(state)
                } else if (state is coil.compose.b.b_2.a_2) {
                    onSuccess?.invoke(state)
                } else if (state !is coil.compose.c) {
                    WhenBranchErrors.noBranchMatched()
                    return null
                }
                // All matched states, including ignored ones, return Unit.
                return Unit
            }
        }
    }
}
