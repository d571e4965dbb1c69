/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance holds
 * two captured values and a case number, and invoke casts those values and its one argument to the
 * types that case expects before running that case's body. The cases cover link navigation,
 * semantics labels, search filters, settings and sign-in reducers, Compose placement, drawing,
 * animation and transition registration, a database insert, stream metadata emission and a font
 * cache update. Case 18 creates a case-19 instance for drawing, so instances can build one
 * another. If a case number is paired with captures of the wrong types, the first cast throws a
 * ClassCastException.
 */
package unnamed

import android.net.Uri

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.TypefaceResult
import androidx.sqlite.SQLiteConnection

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.signin.EmailValidationError
import com.global.account_access.ui.signin.PasswordValidationError
import com.global.account_access.ui.signin.SignInAction
import com.global.account_access.ui.signin.SignInIntent
import com.global.account_access.ui.signin.SignInSideEffects
import com.global.account_access.ui.signin.SignInState
import com.global.core.SignInGateOrigin
import com.global.event_sync.platform.SyncHistoryDao_Impl
import com.global.event_sync.platform.SyncHistoryEntity
import com.global.expanded.impl.ui.SliderState
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.storage.Preferences
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.media_service.api.notification.SleepTimer
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.notification.StreamMetadataUtilsImpl
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.search.ui.SearchIntent
import com.global.search.ui.SearchViewModel
import com.global.search.ui.SearchViewState
import com.global.settings.SettingsAnalytics
import com.global.settings.ui.SettingsAction
import com.global.settings.ui.SettingsReducers
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.platform.ShowDetailsBlockUserAction
import com.global.show_details_block.ui.ShowDetailsBlockClickAction
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.topic_selector.ui.TopicSelectorIntent

import io.reactivex.rxjava3.core.ObservableEmitter

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * firstArg and secondArg are the captured values. caseIndex picks the body in invoke, and any
 * value outside 0 to 28 falls through to the font cache branch.
 */
class DispatchingLambda(@JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val caseIndex: Byte) :
    Function1<Any?, Any?> {

    // The leading argument is not kept.
    constructor(unused: Any?, firstArg: Any?, secondArg: Any?, caseIndex: Byte) : this(firstArg, secondArg, caseIndex)

    // The utils instance is not kept; case 14 uses its static builder.
    constructor(
        observableEmitter: ObservableEmitter<*>,
        metadataUtils: StreamMetadataUtilsImpl,
        streamMetadata: StreamMetadata
    ) : this(observableEmitter, streamMetadata, 14)

    // Each case index selects one captured lambda body.
    override fun invoke(input: Any?): Any? {
        // The return type depends on the case. Most cases return Unit, but others return a
        // Boolean, a reducer, a copied state, a disposable or the result of onDraw, so each caller
        // must expect the type its own case returns.
        return when (this.caseIndex.toInt()) {
            0 -> {
                val linkMapper = this.firstArg as Lazy<NavigationLinkMapper>
                val navigator = this.secondArg as Lazy<INavigator>
                val link = input as Link
                // runCatching swallows any exception from map, so a link that cannot be mapped is
                // dropped and nothing navigates. The navigator Lazy is resolved only after a
                // mapping succeeds.
                val mappedLink = runCatching { linkMapper.value.map(link) }.getOrNull()
                if (mappedLink != null) {
                    navigator.value.navigate(mappedLink)
                }
                Unit
            }

            1 -> {
                val badgeParams = this.firstArg as BadgeParams?
                val title = this.secondArg as String
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // Example: title "News" with a badge labelled "Live" passes "News • Live", and
                // with a null badge it passes just "News".
                SemanticsLabels.set(
                    semanticsPropertyReceiver,
                    if (badgeParams != null) title + " • " + badgeParams.label else title
                )
                Unit
            }

            2 -> {
                val linkMapper = this.firstArg as NavigationLinkMapper
                val navigator = this.secondArg as INavigator
                val link = input as Link
                // This case matches case 0, except that the mapper and navigator are already
                // resolved instances rather than Lazy values.
                val mappedLink = runCatching { linkMapper.map(link) }.getOrNull()
                if (mappedLink != null) {
                    navigator.navigate(mappedLink)
                }
                Unit
            }

            3 -> {
                val searchViewModel = this.firstArg as SearchViewModel
                val searchViewState = this.secondArg as SearchViewState
                // The Int indexes the filters list of the state captured when this instance was
                // made. An index outside that list throws, and filters added to a newer state are
                // not seen.
                val num = input as Int
                searchViewModel.sendIntent(
                    SearchIntent.OnFilterSelected(searchViewState.filters[num]))
                Unit
            }

            4 -> {
                val key = this.firstArg as SemanticsKey
                val expected = this.secondArg
                val node = input as SemanticsOwnerNode
                // The result is a Boolean: the value stored under the captured key in the node's
                // config props is compared with the captured expected value using ==.
                node.config().props.get(key) == expected
            }

            // Delegates to the step's static helper, passing the captured step data and value plus
            // the user given at call time, and returns whatever that helper returns.
            5 -> SetCustomUserAttributeStep.a(
                this.firstArg as StepData,
                this.secondArg,
                input as BrazeUser
            )

            6 -> {
                val settingsAnalytics = this.firstArg as SettingsAnalytics
                val sleepTimer = this.secondArg as SleepTimer
                val sleepTimerClicked =
                    input as SettingsAction.SleepTimerClicked
                // Analytics is logged before the sleep timer dialog opens on the action's context,
                // and the result of SettingsReducers.emptyReducer() is returned as this action's
                // reducer.
                settingsAnalytics.logSleepTimerOpened()
                sleepTimer.showDialog(sleepTimerClicked.context)
                SettingsReducers.emptyReducer()
            }

            7 -> {
                val settingsAnalytics: SettingsAnalytics =
                    this.firstArg as SettingsAnalytics
                val preferences: Preferences =
                    this.secondArg as Preferences
                val downloadOverMeteredNetworkSettingChanged =
                    input as SettingsAction.DownloadOverMeteredNetworkSettingChanged
                // The same enabled flag goes to analytics, then into stored preferences, then into
                // the returned reducer, so the stored value and the reducer always get the same
                // flag.
                settingsAnalytics.logDownloadOverMobileNetworksToggled(downloadOverMeteredNetworkSettingChanged.enabled)
                preferences.downloadOverMeteredNetwork.put(
                    downloadOverMeteredNetworkSettingChanged.enabled
                )
                SettingsReducers.downloadOverMeteredNetwork(downloadOverMeteredNetworkSettingChanged.enabled)
            }

            8 -> {
                val showDetailsBlock: ShowDetailsBlock = this.firstArg as ShowDetailsBlock
                val function1 =
                    this.secondArg as (PageIntent) -> Unit
                val showDetailsBlockClickAction =
                    input as ShowDetailsBlockClickAction

                // The when has no else branch and handles both click actions. Each wraps the
                // block's identifier in a user-click page intent and passes it to the captured
                // callback.
                when (showDetailsBlockClickAction) {
                    ShowDetailsBlockClickAction.AddToLibraryClicked -> function1(
                        PageIntent.UserClickIntent(
                            ShowDetailsBlockUserAction.AddToLibraryClicked(
                                showDetailsBlock.identifier
                            )
                        )
                    )

                    ShowDetailsBlockClickAction.RemoveFromLibraryClicked -> function1(
                        PageIntent.UserClickIntent(
                            ShowDetailsBlockUserAction.RemoveFromLibraryClicked(
                                showDetailsBlock.identifier
                            )
                        )
                    )
                }
                Unit
            }

            9 -> {
                val emailValidationError = this.firstArg as EmailValidationError
                val passwordValidationError =
                    this.secondArg as PasswordValidationError
                val signInState =
                    input as SignInState

                // A single copy clears the loading flag and installs both captured validation
                // errors, while every other SignInState field keeps its value.
                signInState.copy(
                    isLoading = false,
                    emailValidationError = emailValidationError,
                    passwordValidationError = passwordValidationError
                )
            }

            10 -> {
                val accountAccessAnalytics = this.firstArg as AccountAccessAnalytics
                val mviCore =
                    this.secondArg as MviCore
                val action =
                    input as SignInAction.OnRegisterClickAction

                // Logs the sign-up start with the action's origin, then posts a navigation side
                // effect to the registration route. The state result comes from
                // identityComposeReducer.
                accountAccessAnalytics.logSignUpStarted(action.origin)
                mviCore.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.REGISTRATION))
                identityComposeReducer<SignInState>()
            }

            11 -> {
                val signInIntentFunction1 = this.firstArg as
                    (SignInIntent) -> Unit
                val signInGateOrigin = this.secondArg as
                    SignInGateOrigin
                // The input argument is ignored. Every call sends a register-click intent carrying
                // the origin captured at creation.
                val signInIntent: SignInIntent =
                    SignInIntent.OnRegisterClickIntent(signInGateOrigin)
                signInIntentFunction1(signInIntent)
                Unit
            }

            12 -> {
                val placeable = this.firstArg as Placeable
                val layerModifier = this.secondArg as androidx.compose.ui.graphics.l
                with(input as Placeable.PlacementScope) {
                    placeable.placeWithLayer(0, 0, layerBlock = layerModifier.I)
                }
                Unit
            }

            13 -> {
                val sliderState = this.firstArg as SliderState
                val progressState = this.secondArg as MutableState<Float>
                val newProgress = input as Float
                // Nothing is stored while the seek bar is disabled. Otherwise the new progress is
                // capped from above only, with no lower bound.
                if (sliderState.isSeekBarEnabled) {
                    // The cap is userProgressPosition for LIVE, 1.0 for podcast, catch-up and
                    // on-demand video, and liveProgressPosition for every other stream type.
                    val number: Float = when (sliderState.streamType) {
                        StreamType.LIVE -> sliderState.userProgressPosition
                        StreamType.PODCAST, StreamType.CATCH_UP, StreamType.ON_DEMAND_VIDEO -> 1.0f
                        else -> sliderState.liveProgressPosition
                    }

                    // Example: a podcast with newProgress 1.3 stores 1.0, while newProgress 0.4
                    // stores 0.4 unchanged.
                    progressState.value = if (newProgress > number) number else newProgress
                }

                Unit
            }

            14 -> {
                val observableEmitter: ObservableEmitter<Any> =
                    this.firstArg as ObservableEmitter<Any>
                val streamMetadata: StreamMetadata =
                    this.secondArg as StreamMetadata
                val uri = input as Uri
                // Each Uri received builds media metadata from the captured stream metadata and
                // emits it through the captured emitter. This case never completes or errors the
                // emitter.
                observableEmitter.onNext(StreamMetadataUtilsImpl.buildMediaMetadata(streamMetadata, uri))

                Unit
            }

            15 -> {
                val function2 = this.firstArg as (Any?, Any?) -> Unit
                val twoWayConverter = this.secondArg as TwoWayConverter<Any?, AnimationVector>
                val animatable = input as AnimationProgress
                // The callback gets the animation's current value and its velocity, which the
                // captured converter turns back from vector form into a value.
                function2(
                    animatable.valueState.value,
                    twoWayConverter.convertFromVector(animatable.velocityVector)
                )
                Unit
            }

            16 -> {
                val syncHistoryDaoImpl = this.firstArg as SyncHistoryDao_Impl
                val syncHistoryEntity = this.secondArg as SyncHistoryEntity
                val sqLiteConnection = input as SQLiteConnection
                // The captured entity is inserted through the DAO's insert adapter, on the
                // connection supplied at call time.
                syncHistoryDaoImpl.insertAdapter.insert(sqLiteConnection, syncHistoryEntity)
                Unit
            }

            17 -> {
                val consumer = this.firstArg as MenuDataConsumer
                val obj = this.secondArg as (Any?) -> Any?
                val traversableNode = input as TraversableNode
                // A MenuDataNode passes its menuData to the consumer, and a MenuCollectorNode
                // passes its collectedData to the captured function. Any other node calls
                // InternalErrors.throwIllegalState with a message, and the case returns null
                // instead of true.
                if (traversableNode is MenuDataNode) {
                    consumer.invoke(traversableNode.menuData)
                } else {
                    if (traversableNode !is MenuCollectorNode) {
                        InternalErrors.throwIllegalState(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                        )
                        return null
                    }
                    obj(traversableNode.collectedData)
                }
                // True is returned after either handled node type.
                true
            }

            18 -> {
                val shape = this.firstArg as Shape
                val outlineFill = this.secondArg as OutlineFill
                val cacheScope = input as DrawCacheScope
                // The outline is created from the cache scope's size and layout direction, with
                // the scope itself passed as the density.
                val outline = shape.createOutline(
                    cacheScope.params.size,
                    cacheScope.params.layoutDirection,
                    cacheScope
                )
                // The outline is computed once, when this case runs. A case-19 instance captures
                // it together with the fill, then is wrapped in a case-6 DrawBlockLambda and
                // registered through onDraw, so the draw block reuses that outline rather than
                // rebuilding it.
                val outlineDrawer = DispatchingLambda(outline, outlineFill, 19.toByte())
                cacheScope.onDraw(DrawBlockLambda(outlineDrawer, 6.toByte()))
            }

            19 -> {
                val drawScope = input as DrawScope
                val outlineFill = this.secondArg as OutlineFill
                // Draws the outline captured by case 18 with the paint that the captured fill
                // produces.
                drawScope.drawOutline(this.firstArg as Outline, outlineFill.paint())
                Unit
            }

            20 -> {
                val state = this.firstArg as
                        MutableState<Boolean?>
                val interactionSource = this.secondArg as MutableInteractionSource
                // Returns a disposable built from the captured nullable Boolean state and the
                // interaction source.
                InteractionStateDisposable(state, interactionSource)
            }

            21 -> {
                val linkRange = this.firstArg as AnnotatedString.Range<*>
                val interactionState = (this.secondArg as LinkStateHolder).state
                val styledTextHolder = input as StyledTextHolder
                val link = linkRange.item as LinkAnnotation
                val baseStyle: SpanStyle? = link.styles?.style
                var withFocus: SpanStyle? =
                    if ((1 and interactionState.flags()) != 0) link.styles?.focusedStyle else null
                if (baseStyle != null) {
                    withFocus = baseStyle.merge(withFocus)
                }
                var withHover: SpanStyle? =
                    if ((2 and interactionState.flags()) != 0) link.styles?.hoveredStyle else null
                if (withFocus != null) {
                    withHover = withFocus.merge(withHover)
                }
                val pressedStyle: SpanStyle? =
                    if ((interactionState.flags() and 4) != 0) link.styles?.pressedStyle else null
                // Example: flags 5 (focused and pressed) with a base style give base merged with
                // focused, then merged with pressed, and the hovered style is skipped. With no
                // base style and flags 4, the result is the pressed style alone.
                val mergedStyle = if (withHover != null) withHover.merge(pressedStyle) else pressedStyle
                val ref: Ref.BooleanRef = Ref.BooleanRef()
                val initialText = styledTextHolder.initialText
                val replaceStyle = AnnotationDispatchingLambda(ref, linkRange, mergedStyle, 20.toByte())
                // The text is rebuilt from the holder's initialText on every call, so styles from
                // an earlier interaction state do not pile up. mapAnnotations runs a case-20
                // annotation lambda that holds the flag ref, the link range and the merged style.
                val builder = AnnotatedString.Builder(initialText)
                builder.mapAnnotations(replaceStyle)
                styledTextHolder.styledText = builder.toAnnotatedString()
                Unit
            }

            22 -> {
                val linkScope = this.firstArg as androidx.compose.foundation.text.q
                val linkRange = this.secondArg as AnnotatedString.Range<*>
                val graphicsLayerScope = input as GraphicsLayerScope
                val text = linkScope.b
                val layoutState = linkScope.a
                val layoutText = (layoutState.value as LayoutSnapshot?)?.layoutInput?.a
                var clipPath: Path? = null
                // A clip path is built only when the scope's text equals the text of the current
                // layout snapshot and a visible range comes back. In every other case no clip path
                // is built.
                if (text == layoutText) {
                    val snapshot = layoutState.value as LayoutSnapshot?
                    if (snapshot != null) {
                        val paragraph = snapshot.paragraph
                        val visibleRange = androidx.compose.foundation.text.q.c(linkRange, snapshot)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            clipPath = paragraph.t(start, end)
                            val startBounds = paragraph.c(start)
                            val lastIndex = end - 1
                            val endBounds = paragraph.c(lastIndex)
                            // A range on one line is moved to its leftmost edge, otherwise only vertically.
                            val left =
                                if (paragraph.j(start) == paragraph.j(lastIndex)) Math.min(endBounds.left, startBounds.left) else 0.0f
                            // Example: start bounds at left 40, top 20 and end bounds at left 10,
                            // with j equal for both ends, shift the path by (-10, -20). If j
                            // differs, the shift is (0, -20).
                            clipPath.translate(-Offset(left, startBounds.top))
                        }
                    }
                }

                // shape and clip are set only when a path exists, so without one the layer's shape
                // and clip are left as they were.
                if (clipPath != null) {
                    graphicsLayerScope.shape = PathClipShape(clipPath)
                    graphicsLayerScope.clip = true
                }

                Unit
            }

            23 -> {
                val mutableFloatState = this.firstArg as MutableFloatState
                val offsetState = this.secondArg as MutableFloatState
                val layoutCoordinates = input as LayoutCoordinates
                // The width is stored as a float. The upper 32 bits of the packed Long from
                // offsetOf are then decoded as a float, and in Compose's packed Offset that half
                // holds x.
                mutableFloatState.floatValue = layoutCoordinates.size.width.toFloat()
                offsetState.floatValue =
                    Float.fromBits((CoordinateMapper.offsetOf(layoutCoordinates) shr 32).toInt())
                Unit
            }

            24 -> {
                val onChange = this.firstArg as (TopicSelectorIntent) -> Unit
                val item = this.secondArg as TopicSelectorSection.Item
                val isSelected = input as Boolean
                // A true input adds the captured topic and false removes it, so the selection
                // state maps directly onto add and remove intents.
                if (isSelected) {
                    onChange(TopicSelectorIntent.AddTopicIntent(item))
                } else {
                    onChange(TopicSelectorIntent.RemoveTopicIntent(item))
                }
                Unit
            }

            25 -> {
                val t = this.firstArg as AnimationHandle
                val scope = this.secondArg as CoroutineScope
                val thread = Thread.currentThread()
                // The calling thread and the captured scope go into the callback, which is passed
                // to o. A disposable wrapping the handle is then returned.
                val callback = CallbackAdapter(androidx.compose.animation.core.k(thread, scope))
                (t as androidx.compose.animation.core.i).o(callback)
                AnimationDisposable(t)
            }

            26 -> {
                val transition = this.firstArg as Transition<Any?>
                val childEntry = this.secondArg as TransitionChild
                // The child entry is added to the transition's k list, and a disposable holding
                // both is returned.
                transition.k.add(childEntry)
                TransitionEntryDisposable(transition, childEntry)
            }

            27 -> {
                val t = this.firstArg as Transition<Any?>
                val animationState =
                    this.secondArg as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
                // Nothing is registered here. The case only returns a disposable holding the
                // transition and the deferred animation.
                TransitionStateDisposable(t, animationState)
            }

            28 -> {
                val transition = this.firstArg as Transition<Any?>
                val transitionAnimationState =
                    this.secondArg as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
                // The animation state is added to the transition's j list, and a disposable
                // holding both is returned.
                transition.j.add(transitionAnimationState)
                TransitionAnimationDisposable(transition, transitionAnimationState)
            }

            else -> {
                // Every caseIndex not matched above lands here, including negative bytes and
                // values above 28.
                val resourceHolder = this.firstArg as ResourceHolder
                val fontRequestKey = this.secondArg as FontRequestKey
                val typefaceResult = input as TypefaceResult
                val lock = resourceHolder.lock
                // put and remove both run under the holder's lock, so concurrent results for the
                // same key do not interleave. A non-cacheable result removes any earlier entry for
                // that key.
                synchronized(lock) {
                    if (typefaceResult.cacheable) {
                        resourceHolder.cache.put(fontRequestKey, typefaceResult)
                    } else {
                        resourceHolder.cache.remove(fontRequestKey)
                    }
                }
                Unit
            }
        }
    }
}
