/*
 * Implements one two-argument function whose behaviour depends on the byte kind. The captured
 * target and both arguments are cast to the types that kind expects. Many kinds are composable
 * bodies that take a Composer and a changed-flags Int and emit UI. The rest compute values such as
 * a retry delay, bottom-sheet anchors, a grid span or a fold count, or pass snapshot change sets
 * on to listeners. Composable kinds keep their click and action handlers in the composer's
 * remembered slots and build one when the slot holds RememberedValues.EMPTY. If a kind is paired
 * with the wrong target or argument types, the first cast throws a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager
import androidx.navigation.Navigator
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.ui.global_id.GlobalIdCard
import com.global.account_access.ui.global_id.GlobalIdType
import com.global.account_access.ui.signin.SignInAction
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.error.ui.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.layout.views.page.PageContent
import com.global.layout.views.page.PageState
import com.global.notification.ui.notification_management.NotificationManagementActivity
import com.global.notification.ui.notification_management.NotificationManagementContent
import com.global.onboarding.OnboardingActivity
import com.global.settings.domain.LinkedDevicesPage
import com.global.settings.ui.linking.LinkedDevicesContent
import com.global.settings.ui.linking.LinkingState
import com.global.ui_components.compose.drag_and_drop.ReorderableState
import com.global.videos.domain.OverlayData
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.OverlayAction
import com.global.videos.ui.OverlayContent
import com.global.weather_settings.search.ui.view.SearchLocationContent
import com.global.weather_settings.search.ui.view.SearchLocationFragment
import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import okhttp3.Request

/**
 * Runs one of several two-argument lambdas, chosen by [kind], against the captured [target].
 */
class LambdaDispatcher(
    @JvmField val kind: Byte,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the target first and the kind last, then delegates to the primary constructor, so both
     * fields are set the same way the primary constructor sets them.
     */
    constructor(target: Any?, i: Int, kind: Byte) : this(kind, target)

    /**
     * Each branch returns its own result: Unit for composable and listener kinds; a Long, Boolean,
     * Int, Pair, Observable or captured object for the computing kinds; and null where a kind
     * stops early.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The byte is widened to Int, so only the values 0 to 28 reach a numbered branch and every
        // other value falls through to else.
        when (kind.toInt()) {
            // Hosts the video overlay by reading the fragment's current overlay data and rendering
            // OverlayContent with a remembered action handler.
            0 -> {
                val fragment = target as FullScreenExoPlayerFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bit of changed, and whether the two low bits differ from 2, are passed
                // to composer.q. When q returns false, nothing is emitted and the composer skips
                // to the end of the group. Other composable kinds below use the same check.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The as cast throws if the fragment's overlay value is null.
                    val overlayData = fragment.overlayData.value as OverlayData
                    val instanceChanged = composer.y(fragment)
                    var onAction = composer.rememberedValue()
                    // Unlike the other remembered handlers here, this one is also rebuilt whenever
                    // composer.y(fragment) is true, not only when the slot is empty.
                    if (instanceChanged || onAction === RememberedValues.EMPTY) {
                        onAction = OverlayActionHandler(20.toByte(), fragment)
                        composer.updateRememberedValue(onAction)
                    }
                    OverlayContent(overlayData, onAction as (Any?) -> Unit, null, composer, OverlayData.`$stable`, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Lays out a column of four GlobalIdCard variants from one configuration: sign-in
                // with logo and brand images, sign-in without them, then the same pair for
                // sign-up.
                val configuration = target as GlobalIdConfiguration
                val composer = p1 as Composer
                val changed = p2 as Int
                // Both drawable ids are resolved before the skip check. The first and third cards
                // use them; the second and fourth pass null.
                val brandsRes: Int? = com.global.player.R.drawable.global_id_brands
                val logoRes: Int? = com.global.player.R.drawable.global_id_logo
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.h.a
                    // The column is padded with navigation-bar-aware padding built from the
                    // spacing values x4, x6, x4 and x6, in that order.
                    val columnModifier = PaddingModifiers.padding(
                        modifier,
                        InsetsCompanion.INSTANCE.addNavigationBarsPadding(
                            DesignSystem.getSpacing(composer, 6).x4,
                            DesignSystem.getSpacing(composer, 6).x6,
                            DesignSystem.getSpacing(composer, 6).x4,
                            DesignSystem.getSpacing(composer, 6).x6,
                            false, composer, 6, 16
                        )
                    )
                    val horizontalAlignment = androidx.compose.ui.b.o
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, horizontalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.g.c(composer, columnModifier)
                    val factory = androidx.compose.ui.node.c.b
                    // If the composer has no applier, ComposeHelpers.invalidApplier is called
                    // before any node work starts.
                    if (composer.applier == null) {
                        ComposeHelpers.invalidApplier()
                    }
                    // Emits the column's layout node. A new node is created from the factory while
                    // inserting; otherwise the existing node is reused. The measure policy,
                    // composition locals, key hash and materialized modifier are then written onto
                    // it. The endNode after the last card must pair with this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdates.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdates.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdates.set(composer, materialized, androidx.compose.ui.node.c.d)
                    val modifierWidth = modifier.widthFill(composer, 6)
                    val signIn = GlobalIdType.SIGN_IN
                    var onClick = composer.rememberedValue()
                    val empty = RememberedValues.EMPTY
                    // All four card handlers are remembered without a key, so each is created once
                    // for its slot on first composition and then kept. The shared empty marker is
                    // compared by identity.
                    if (onClick === empty) {
                        onClick = GlobalIdCardClickHandler(5.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    GlobalIdCard(modifierWidth, configuration, logoRes, brandsRes, signIn, onClick as (Any?) -> Unit, composer, 221184, 0)
                    // Three spacers of x2 height separate the four cards; no spacer follows the
                    // last card.
                    SpacerLayout.spacer(composer, SizeModifiers.height(modifier, DesignSystem.getSpacing(composer, 6).x2))
                    val modifierWidth2 = modifier.widthFill(composer, 6)
                    var onClick2 = composer.rememberedValue()
                    if (onClick2 === empty) {
                        onClick2 = GlobalIdCardClickHandler(6.toByte())
                        composer.updateRememberedValue(onClick2)
                    }
                    GlobalIdCard(modifierWidth2, configuration, null, null, signIn, onClick2 as (Any?) -> Unit, composer, 221184, 12)
                    SpacerLayout.spacer(composer, SizeModifiers.height(modifier, DesignSystem.getSpacing(composer, 6).x2))
                    val modifierWidth3 = modifier.widthFill(composer, 6)
                    val signUp = GlobalIdType.SIGN_UP
                    var onClick3 = composer.rememberedValue()
                    if (onClick3 === empty) {
                        onClick3 = GlobalIdCardClickHandler(7.toByte())
                        composer.updateRememberedValue(onClick3)
                    }
                    GlobalIdCard(modifierWidth3, configuration, logoRes, brandsRes, signUp, onClick3 as (Any?) -> Unit, composer, 221184, 0)
                    SpacerLayout.spacer(composer, SizeModifiers.height(modifier, DesignSystem.getSpacing(composer, 6).x2))
                    val modifierWidth4 = modifier.widthFill(composer, 6)
                    var onClick4 = composer.rememberedValue()
                    if (onClick4 === empty) {
                        onClick4 = GlobalIdCardClickHandler(8.toByte())
                        composer.updateRememberedValue(onClick4)
                    }
                    GlobalIdCard(modifierWidth4, configuration, null, null, signUp, onClick4 as (Any?) -> Unit, composer, 221184, 12)
                    // Closes the node opened by startReusableNode, so every card and spacer above
                    // is a child of the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Picks the wait before a retry as the larger of the base delay and any
                // Retry-After header. For example, a base of 500 with a header of 3 gives 3000. A
                // missing header or a value such as "soon" becomes 0, so 500 is used.
                val baseDelay = target as BaseRetryDelay
                val attempt = p1 as RetryAttempt
                val retryCount = p2 as Int
                // Retry-After is given in seconds
                val retryAfterMillis = attempt.response?.headers?.get("Retry-After")?.toLongOrNull()?.let { seconds ->
                    seconds * 1000L
                }
                // A Retry-After value can only lengthen the wait, so a zero or negative header
                // never beats a non-negative base delay.
                return maxOf((baseDelay.invoke(attempt, retryCount) as Number).toLong(), retryAfterMillis ?: 0L)
            }

            3 -> {
                // Re-invokes the composition's a function with a fixed flags value from
                // updateChangedFlags(1); the incoming changed Int is cast but not used.
                val composition = target as androidx.compose.animation.core.e
                val composer = p1 as Composer
                p2 as Int
                composition.a(composer, ComposableLambdas.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                // Returns the captured result unchanged and ignores both arguments.
                val result = target as CachedResult
                return result
            }

            5 -> {
                // Computes a lazy-grid item span from the scope; the item index in p2 is cast but
                // not passed on.
                val spanProvider = target as SpanProvider
                val scope = p1 as LazyGridItemSpanScope
                p2 as Int
                return spanProvider.invoke(scope) as ItemSpan
            }

            6 -> {
                // Renders LinkedDevicesContent for this page. The state is built around the page
                // with fixed defaults, and actions go to a handler remembered once.
                val page = target as LinkedDevicesPage
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val state = LinkingState(false, null, false, null, page, false, 47, null)
                    var onAction = composer.rememberedValue()
                    if (onAction === RememberedValues.EMPTY) {
                        onAction = LinkingActionHandler(11.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    LinkedDevicesContent(state, onAction as (Any?) -> Unit, composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Passes the packed offset from p2 to observer.d; p1 is not used.
                val observer = target as TextDragObserver
                observer.d((p2 as OffsetBox).packedValue)
                return Unit
            }

            8 -> {
                // Builds the modal sheet's anchors from the content size and the constraints, then
                // chooses the value the sheet should target.
                val sheetState = target as androidx.compose.material.u
                val anchoredState = sheetState.c_3
                val layoutSize = p1 as PackedSize
                // The available height is the max height of the incoming constraints. The low 32
                // bits of layoutSize are read as the content height.
                val sheetHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).packedValue).toFloat()
                val anchors = AnchorsBuilder()
                // Example: with height 1000 and content 800, the anchors are Hidden 1000,
                // HalfExpanded 500 (when sheetState.b is false) and Expanded 200. Content of 300
                // gives only Hidden 1000 and Expanded 700. Content of 1200 puts Expanded at 0.
                anchors.at(sheetHeight, ModalBottomSheetValue.Hidden)
                val halfHeight = sheetHeight / 2.0f
                // HalfExpanded is added only when sheetState.b is false and the content is taller
                // than half the available height.
                if (!sheetState.b && (layoutSize.packedValue and 0xffffffffL).toInt() > halfHeight) {
                    anchors.at(halfHeight, ModalBottomSheetValue.HalfExpanded)
                }
                val contentHeight = (layoutSize.packedValue and 0xffffffffL).toInt()
                // Zero-height content gets no Expanded anchor. It also fails the half-height test,
                // so Hidden is its only anchor.
                if (contentHeight != 0) {
                    anchors.at(maxOf(0.0f, sheetHeight - contentHeight), ModalBottomSheetValue.Expanded)
                }
                val possibleValues = SheetAnchors(anchors.build())
                val hasAnchors = anchoredState.e().b() > 0
                var snapTarget = anchoredState.g.value as ModalBottomSheetValue
                // The current target from anchoredState.g is kept only if the count from e().b()
                // is zero and the new anchors contain that target. Otherwise the target is
                // re-derived from anchoredState.h: Hidden stays Hidden, and any other value
                // prefers HalfExpanded, then Expanded, then Hidden. For example, h Expanded with
                // content 300 has no HalfExpanded anchor, so Expanded is chosen.
                if (hasAnchors || !possibleValues.hasAnchorFor(snapTarget)) {
                    snapTarget = when (anchoredState.h.value as ModalBottomSheetValue) {
                        ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                        ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded ->
                            if (possibleValues.hasAnchorFor(ModalBottomSheetValue.HalfExpanded)) {
                                ModalBottomSheetValue.HalfExpanded
                            } else if (possibleValues.hasAnchorFor(ModalBottomSheetValue.Expanded)) {
                                ModalBottomSheetValue.Expanded
                            } else {
                                ModalBottomSheetValue.Hidden
                            }
                    }
                }
                // Returns the new anchors together with the target the sheet should settle on.
                return Pair(possibleValues, snapTarget)
            }

            9 -> {
                // Delivers a snapshot change set: every subscription passes through an invalidator
                // built with the changes, and any channels it leaves in ref are signalled.
                val manager = target as MultiSubscriptionSnapshotFlowManager
                val changed = p1 as Set<Any?>
                val ref = Ref.ObjectRef<Any?>()
                // The monitor on manager.a is held for the whole table walk and for the send loop
                // that follows it.
                synchronized(manager.a) {
                    val subscriptions = manager.b
                    val invalidator = SubscriptionInvalidator(changed, manager, ref, 3.toByte())
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // lastIndex is the second-to-last metadata word, so the final word is never
                    // read; a table with fewer than two words is not walked.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // walk the occupied slots of the open-addressing table, eight per metadata word
                        while (true) {
                            var slot = metadata[i]
                            // The mask has 0x80 in every byte. A word is skipped whole when all
                            // eight of its bytes have the high bit set and the low bit clear; any
                            // other word is scanned byte by byte.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. Below lastIndex, the inverted difference is
                                // non-negative and shifts to 0; at lastIndex it is -1 and shifts
                                // to 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Only bytes below 128 pass their element, found at index
                                    // i*8+j, to the invalidator; the word moves right one byte per
                                    // step.
                                    if ((slot and 0xffL) < 128L) {
                                        invalidator.invoke(elements[(i shl 3) + j])
                                    }
                                    slot = slot shr 8
                                }
                                // A count below 8 occurs only at lastIndex, so this ends the walk
                                // once the final scanned word has been processed.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // ref stays null unless the invalidator fills it. When it holds a list, each
                    // channel gets trySend(Unit), and the result of each send is ignored.
                    val observers = ref.element as List<*>?
                    if (observers != null) {
                        val size = observers.size
                        for (index in 0 until size) {
                            (observers[index] as SendChannel<Unit>).trySend(Unit)
                        }
                    }
                }
                return Unit
            }

            10 -> {
                // Renders the overlay scene's content by invoking the composable returned from
                // scene.h with zero flags.
                val scene: Scene = target as OverlayScene
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    scene.h().invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // Same as the overlay case, for any Scene.
                val scene = target as Scene
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    scene.h().invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Wraps the notification management content in DesignSystemTheme, passing it
                // through rememberComposableLambda under a fixed key.
                val activity = target as NotificationManagementActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    DesignSystemTheme(null, false, null, ComposableLambdas.rememberComposableLambda(
                        -683140914,
                        NotificationManagementContent(activity),
                        composer
                    ) as Function2<Composer, Int, Unit>, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val builder = target as Request.Builder
                val name = p1 as String
                val value = p2 as String
                val result: Unit
                // Appends every header pair except one named exactly Content-Length; the
                // comparison is case-sensitive. addHeader keeps earlier values of the same name
                // instead of replacing them.
                if (name == "Content-Length") {
                    result = Unit
                } else {
                    builder.addHeader(name, value)
                    result = Unit
                }
                return result
            }

            14 -> {
                // Hosts the onboarding navigation with a nav controller that registers no extra
                // navigators.
                val activity = target as OnboardingActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    activity.OnboardingNavigation(NavControllers.rememberNavController(emptyArray<Navigator<*>>(), composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                // Wraps a source built from the shared timer reference and the countdown action in
                // an Observable; p2 is not used. Observable.create does no work until the result
                // is subscribed.
                val timerRef = target as Ref.ObjectRef<*>
                val action = p1 as OverlayAction.StartCountDownTimerAction
                return Observable.create(CountDownTimerSource(timerRef, action, 26.toByte()))
            }

            16 -> {
                // Shows a full-screen error for the captured throwable over the primary background
                // colour.
                val error = target as Lce.Error
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    FullScreenErrorView(
                        Backgrounds.background(
                            androidx.compose.ui.h.a,
                            DesignSystem.getColor(composer, 6).backgroundPrimaryDefault,
                            ComposeHelpers.DEFAULT_SHAPE
                        ),
                        error.throwable, composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                // Renders PageContent for a fixed page state. The state is wrapped in Lce.Content
                // and remembered, side effects come from an empty array, and events go to a
                // handler remembered once.
                val pageState = target as PageState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val state = StateHolders.rememberState(Lce.Content(pageState), composer)
                    val effects = emptyArray<MviSideEffects>()
                    val sideEffects = kotlinx.coroutines.flow.m(effects)
                    var onEvent = composer.rememberedValue()
                    if (onEvent === RememberedValues.EMPTY) {
                        onEvent = PageActionHandler(22.toByte())
                        composer.updateRememberedValue(onEvent)
                    }
                    PageContent("Live Radio", false, false, 0L, false, false, state, sideEffects, true, true, null,
                        onEvent as (Any?) -> Unit, composer, 906190902, 48, 1036)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                // Invokes the function held in c_3 with the a field; both arguments are ignored.
                val playerState = target as androidx.media3.ui.compose.state.g
                playerState.c_3.invoke(playerState.a)
                return Unit
            }

            19 -> {
                // Delegates to the view's Content with a fixed flags value and ignores the
                // incoming changed Int.
                val view = target as ComposeHostView
                val composer = p1 as Composer
                p2 as Int
                view.Content(composer, ComposableLambdas.updateChangedFlags(1))
                return Unit
            }

            20 -> {
                // Delegates to the layout's Content the same way as the view case above.
                val layout = target as ComposeHostLayout
                val composer = p1 as Composer
                p2 as Int
                layout.Content(composer, ComposableLambdas.updateChangedFlags(1))
                return Unit
            }

            21 -> {
                // Returns true when both lists are the same size and their first items map to the
                // same index in the reorderable state. Two empty lists compare null with null and
                // 0 with 0, which gives true; [a] against an empty list gives false.
                val instance = target as ReorderableState<Any?>
                val visible = p1 as List<Any?>
                val invisible = p2 as List<Any?>
                val visibleFirst = visible.firstOrNull()
                val firstIndex = if (visibleFirst != null) instance.getItemIndex(visibleFirst) else null
                val invisibleFirst = invisible.firstOrNull()
                return firstIndex == (if (invisibleFirst != null) instance.getItemIndex(invisibleFirst) else null) &&
                    visible.size == invisible.size
            }

            22 -> {
                val collector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // For the Job key, the emitting job has to be the collecting job or lie below it
                // in the parent chain.
                if (key === JobKeys.JOB) {
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    // climb the parent chain of the emitting job until the collecting job is found
                    while (true) {
                        // The climb stops at null, at the collecting job, or at a job that is not
                        // a ParentTrackingJob. For a tracking job, the parent is read through its
                        // child handle, and a missing handle ends the chain with null.
                        if (emissionParent == null) {
                            break
                        }
                        if (emissionParent === collectJob || emissionParent !is ParentTrackingJob) {
                            break
                        }
                        val parentHandle = UnsafeAccess.UNSAFE.getObjectVolatile(emissionParent, kotlinx.coroutines.f.a) as ChildHandle?
                        if (parentHandle != null) {
                            emissionParent = parentHandle.parent
                            continue
                        }
                        emissionParent = null
                    }
                    // Any other stopping point is passed to ErrorMessages.throwIllegalState with
                    // the message parts shown, and null is returned. This includes a non-tracking
                    // job that is not the collecting job.
                    if (emissionParent !== collectJob) {
                        ErrorMessages.throwIllegalState(emissionParent, ", expected child of ", collectJob,
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ")
                        return null
                    }
                    // A matching job adds to the count only when the collector has a job; when
                    // both are null, the count is unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            23 -> {
                // Wraps the location search content in DesignSystemTheme, passing it through
                // rememberComposableLambda under a fixed key.
                val fragment = target as SearchLocationFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    DesignSystemTheme(null, false, null, ComposableLambdas.rememberComposableLambda(
                        -1336205463,
                        SearchLocationContent(fragment),
                        composer
                    ) as Function2<Composer, Int, Unit>, composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                // Logs the sign-up start with the action's origin as soon as this is called, then
                // returns an Observable that emits one identity reducer; p2 is not used.
                val analytics = target as AccountAccessAnalytics
                val action = p1 as SignInAction.OnCreateOneFreeAction
                analytics.logSignUpStarted(action.origin)
                return Observable.just(identityComposeReducer())
            }

            25 -> {
                // Renders the toast host's content with zero flags.
                val toastHost = target as ToastHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    toastHost.content.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val watcher = target as SnapshotChangeWatcher
                val changed = p1 as Set<Any?>
                var channel: SendChannel<Unit>? = null
                // The lock covers only the choice of whether to signal; the channel is signalled
                // after the lock is released, at most once per change set.
                synchronized(watcher.lock) {
                    val observedSet = watcher.observedSet
                    // With no observed set, the decision comes from observedObjects.H applied to
                    // the change set.
                    if (observedSet == null) {
                        if (watcher.observedObjects.H(changed as Iterable<Any?>)) {
                            channel = watcher.changes
                        }
                    } else {
                        val elements = observedSet.b
                        val metadata = observedSet.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            // walk the occupied slots of the open-addressing table, eight per metadata word
                            scan@ while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // The first element that passes the byte test and is in
                                        // the change set selects the channel, and break@scan
                                        // leaves both loops, so later entries are not tested.
                                        if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                                            channel = watcher.changes
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
                // Nothing is sent when no element matched; the result of trySend is ignored.
                channel?.trySend(Unit)
                return Unit
            }

            27 -> {
                // Shows the snackbar message as Text, leaving every other parameter at its
                // default.
                val data = target as SnackbarData
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    TextComposables.Text(data.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val observer = target as StateChangeObserver
                val changed = p1 as Set<Any?>
                val pending = observer.pendingChanges
                // Merges the change set into pendingChanges without a lock. Null becomes the set
                // itself, a single stored Set becomes a two-item list, and a stored list gets the
                // set appended. For example, sets A, B and C arriving in turn leave A, then [A,
                // B], then [A, B, C].
                update@ while (true) {
                    val previous = pending.get()
                    val merged: Any? = if (previous == null) {
                        changed
                    } else if (previous is Set<*>) {
                        listOf(previous, changed)
                    } else {
                        // Any other stored type is reported through a_2.b, and null is returned
                        // without changing pendingChanges.
                        if (previous !is List<*>) {
                            androidx.compose.runtime.a_2.b("Unexpected notification")
                            return null
                        }
                        (previous as Collection<Any?>) + listOf(changed)
                    }
                    // If compareAndSet fails while the stored value is still previous, the same
                    // merged value is retried. If another thread replaced the value, the outer
                    // loop reads it again and redoes the merge.
                    while (!pending.compareAndSet(previous, merged)) {
                        if (pending.get() !== previous) {
                            continue@update
                        }
                    }
                    // A task wrapping this observer goes to the scheduler only when hasChanges
                    // returns true after the merge.
                    if (observer.hasChanges()) {
                        observer.scheduler.invoke(PendingChangesTask(1.toByte(), observer))
                    }
                    return Unit
                }
            }

            else -> {
                // Every other kind value, including negative bytes and values of 29 and above,
                // passes the name and parameter list to controller.updateState.
                val controller = target as PlayerAwareComposeController
                val name = p1 as String
                val parameters = p2 as List<Any?>
                controller.updateState(name, parameters)
                return Unit
            }
        }
    }
}
