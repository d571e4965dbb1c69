/*
 * Packs three untyped arguments and a numeric id into one no-argument callable. On each invoke the
 * id selects a branch, which casts the arguments to the types it expects and then runs UI,
 * networking, layout, composition or SDK logic with them. A branch either returns Unit after its
 * side effects or hands back a product, such as a Retrofit instance, a provider, a slot, a lookup
 * result or whatever the delegated call returns. Nothing is cached between calls, so states
 * captured as arguments are read afresh on every invoke.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection

import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.InAppMessageBase
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.corecontracts.IResourceProvider
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.design_system.button.Debounce
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.text_field.toTextFieldValue
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.SliderState
import com.global.guacamole.data.bff.BFF_CAR_HEADERS
import com.global.guacamole.messages.IMessageBus
import com.global.httpclient.HttpClientProvider
import com.global.httpclient.okhttp.HttpClientInterceptor
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.compose.model.SingleBlockItem
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.media_service.impl.utils.ImageUriProviderImpl
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.playback.MediaStreamInteractor
import com.global.user.gigya.GigyaExtraInfo
import com.global.user.gigya.GigyaMissingInfoHandler
import com.global.user.gigya.SignInListener
import com.sourcepoint.cmplibrary.mobile_core.SPConsentWebView
import com.sourcepoint.cmplibrary.model.ConsentAction

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Runs one of several captured actions, chosen by dispatchId.
class ActionDispatcher3(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val dispatchId: Byte,
) : Function0<Any?> {

    /**
     * Stores state as firstArg and padding as secondArg, the reverse of the parameter order,
     * because branch 12 casts firstArg to MutableState and secondArg to the function.
     */
    constructor(padding: () -> Any?, state: MutableState<*>, resolveVisibility: MutableState<*>) :
        this(state, padding, resolveVisibility, 12)

    /**
     * Fixes the id at 8, whose branch casts the stored values back to LayoutHost, a function and
     * LayoutDirection in that order.
     */
    constructor(presenter: LayoutHost, reason: () -> Any?, text: String, layoutDirection: LayoutDirection) :
        this(presenter, reason, layoutDirection, 8)

    /**
     * Each call casts the stored arguments for the branch matching dispatchId. A Byte id outside
     * 0..25 falls to the final branch, and an argument of the wrong type throws ClassCastException
     * at its cast.
     */
    override fun invoke(): Any? {
        return when (dispatchId.toInt()) {
            0 -> {
                val data = firstArg as AnalyticsLogsViewModel.Data
                val onCollapse = secondArg as () -> Unit
                val onExpand = thirdArg as () -> Unit

                // Acts as a toggle: when every entry is expanded it collapses, otherwise it
                // expands, so a partly expanded list expands fully.
                if (data.areAllExpanded) onCollapse() else onExpand()
                Unit
            }
            1 -> {
                val entry = firstArg as CallbackList.ListenerEntry
                val list = secondArg as CallbackList<Any?>
                val index = thirdArg as Ref.IntRef
                entry.detach()
                val counter = list.state
                val generation = index.element
                // Decrement only while the generation in bits 27..30 still matches.
                do {
                    // Example: with generation 3 and a counter of 0x18000005, bits 27..30 read 3,
                    // so the counter becomes 0x18000004. Any other generation leaves it unchanged,
                    // and a failed compareAndSet retries with the fresh value.
                    val current = counter.get()
                    val updated = if (((current ushr 27) and 0xf) == generation) current - 1 else current
                } while (!counter.compareAndSet(current, updated))
                Unit
            }
            2 -> {
                val urlConfig = firstArg as LocalUrlConfigSource
                val impl = secondArg as BffCarApiFactoryImpl
                val provider = thirdArg as HttpClientProvider

                // Builds and returns a Retrofit instance based at bffCarUrl, using the custom Gson
                // converter and the RxJava3 call adapter.
                val retrofit = Retrofit.Builder().run {
                    baseUrl(urlConfig.bffCarUrl)
                    addConverterFactory(GsonConverterFactory.create(BffCarApiFactoryImpl.createCustomGson()))
                    addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    client(
                        OkHttpClient.Builder().run {
                            // OkHttp runs application interceptors in the order they were added,
                            // so the two header interceptors run before the ones copied from
                            // noCacheClient. Only that client's interceptors are copied into the
                            // new builder, not its other settings.
                            addInterceptor(HttpClientInterceptor(BFF_CAR_HEADERS))
                            addInterceptor(impl.carPlatformHeader)

                            provider.noCacheClient.interceptors().forEach {
                                addInterceptor(it)
                            }

                            build()
                        }
                    )
                    build()
                }
                retrofit
            }
            3 -> {
                val item = firstArg as SingleBlockItem
                val block = secondArg as QuadBlock
                val acceptIntent = thirdArg as (PageIntent) -> Unit
                // The item's own itemIndex and the block's identifier form the click action, which
                // reaches the page only as a UserClickIntent through acceptIntent.
                val tapAction = TapAction.ClickAction(ItemClickAction(item, block.identifier, item.itemIndex))
                acceptIntent(PageIntent.UserClickIntent(tapAction))
                Unit
            }
            4 -> {
                val request = firstArg as androidx.compose.foundation.relocation.b
                val rect = secondArg as NodeCoordinator
                val boundsCalculator = thirdArg as BoundsProvider

                // The call may return null. Only a non-null result is passed to request.o.S, and
                // the branch yields that call's result or null.
                androidx.compose.foundation.relocation.b.w2(request, rect, boundsCalculator)?.let { bounds ->
                    request.o.S(bounds)
                }
            }
            5 -> {
                val attributes = firstArg as com.braze.configuration.d
                val key = secondArg as String
                val format = thirdArg
                // Delegates the key and the untyped third value, and returns the result unchanged.
                CachedConfigurationProvider.c(attributes, key, format)
            }
            6 -> {
                val fieldState = firstArg as TextFieldState
                val value = secondArg as String
                val previousNumber = thirdArg as MutableState<Boolean>
                // Sets the text from value first and only then forces the boolean state to false,
                // whatever it held before.
                fieldState.setTextFieldValue(value.toTextFieldValue())
                previousNumber.value = false
                Unit
            }
            7 -> {
                val streamInteractor = firstArg as MediaStreamInteractor
                val messageBus = secondArg as IMessageBus
                val resourceProvider = thirdArg as IResourceProvider
                // The not-live message is posted through the bus before seeking is switched off on
                // the interactor.
                ExpandedPlaybarPresenter.showNotLiveMessage(messageBus, resourceProvider)
                streamInteractor.userIsSeeking(false)
                Unit
            }
            8 -> {
                val presenter = firstArg as LayoutHost
                val reason = secondArg as () -> Unit
                val layoutDirection = thirdArg as LayoutDirection
                // Forwards the stored function and direction to LayoutHost.update; the constructor
                // with id 8 fills these slots.
                presenter.update(reason, layoutDirection)
                Unit
            }
            9 -> {
                val debounce = firstArg as Debounce
                val onCallback = secondArg as (Any?) -> Unit
                val state = thirdArg as MutableState<*>
                // The callback and state are wrapped in an ActionCallbackLambda with id 2, and
                // that wrapper, not onCallback itself, is handed to the Debounce.
                debounce(ActionCallbackLambda(onCallback, state, 2))
                Unit
            }
            10 -> {
                val interactor = firstArg as GigyaMissingInfoHandler
                val extraInfo = secondArg as GigyaExtraInfo
                val listener = thirdArg as SignInListener
                // Both callbacks wrap the same interactor and listener, but in opposite argument
                // order, and the error one also passes id 2, so the two wrappers come from
                // different constructors.
                val regToken = extraInfo.regToken
                val networkRequestSuccessCallback = RegistrationCallback(interactor, listener)
                val networkRequestErrorCallback = RegistrationCallback(listener, interactor, 2)
                interactor.finaliseRegistration(regToken, networkRequestSuccessCallback, networkRequestErrorCallback)
                Unit
            }
            11 -> {
                val provider = firstArg as ImageUriProviderImpl
                val image = secondArg as String
                val callback = thirdArg as (url: Uri) -> Unit

                // Nothing is called when no cached Uri exists; the branch returns Unit either way.
                provider.getCachedUri(image)?.also {
                    callback(it)
                }
                Unit
            }
            12 -> {
                val state = firstArg as MutableState<*>
                val resolveVisibility = thirdArg as MutableState<*>
                val padding = secondArg as () -> Any?

                val lambda = state.value as Function4<Any?, Any?, Any?, Any?, Any?>
                val block = resolveVisibility.value as Function1<Any?, Any?>
                // The padding result must be a Number; toInt truncates, so 12.7 gives 12.
                val threshold = (padding() as Number).toInt()
                LayoutItemProvider(lambda, block, threshold)
            }
            13 -> {
                val intervalContentState = firstArg as androidx.compose.runtime.e<*>
                val state = secondArg as androidx.compose.foundation.lazy.b
                val scope = thirdArg as ListItemScope

                // Reads the current list content and the visible index range, derives the item
                // index from both, and returns a new LazyItemSlot for that index.
                val listState = intervalContentState.value as ListContent
                val indicesInViewport = state.e.e.value as IntRange
                val itemIndex = androidx.compose.foundation.lazy.layout.q(indicesInViewport, listState)
                LazyItemSlot(state, listState, scope, itemIndex)
            }
            14 -> {
                val block = firstArg as Function2<Any?, Any?, Any?>
                val measureResult = secondArg as Ref.ObjectRef<*>
                val layoutNode = thirdArg as androidx.compose.ui.layout.c0

                val intermediateMeasureNode = measureResult.element as androidx.compose.ui.node.i
                // The map and its entry for this node are created on first use.
                var m = intermediateMeasureNode.m
                if (m == null) {
                    m = NodeMaps.create()
                    intermediateMeasureNode.m = m
                }
                var value = m.get(layoutNode)
                if (value == null) {
                    value = intermediateMeasureNode.b()
                    m.set(layoutNode, value)
                }
                val entry = value as androidx.compose.ui.node.i.b
                // The entry's flag is reset to false on every call, before block runs with the
                // entry and the node.
                entry.a = false
                block(entry, layoutNode)
                Unit
            }
            15 -> {
                val invalidateParentLayer = firstArg as (Any?) -> Unit
                val layoutNode = secondArg as NodeCoordinator
                val shouldInvalidateParentLayer = thirdArg as Ref.BooleanRef

                val layer = NodeCoordinator.m1
                // The shared layer goes to invalidateParentLayer before any comparison, so
                // whatever the callback changes on it is seen by the checks below.
                invalidateParentLayer(layer)
                val positionChanged = layoutNode.M != layer.o
                val zIndexChanged = layoutNode.V != layer.p
                // The outline is built from layer fields r, u and t and stored on the layer. The
                // flag tells the parent to invalidate whenever the stored bounds U differ from the
                // outline's bounds.
                val outline = layer.o.a(layer.r, layer.u, layer.t)
                layer.y = outline
                val boundsUnchanged = layoutNode.U == outline?.a()
                shouldInvalidateParentLayer.element = !boundsUnchanged
                // Position, z-index, bounds and rounded bounds are refreshed only when one of the
                // three checks found a change; otherwise they keep their old values.
                if (positionChanged || zIndexChanged || !boundsUnchanged) {
                    layoutNode.M = layer.o
                    layoutNode.V = layer.p
                    layoutNode.U = layer.y?.a() ?: Bounds.Empty
                    // Q gets a fresh Bounds built from the rounded edges, or Bounds.Empty when the
                    // layer has no outline.
                    layoutNode.Q = layer.y?.a()?.let { bounds ->
                        val rounded = BoundsRounding.round(bounds)
                        Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom)
                    } ?: Bounds.Empty
                    // Because && binds tighter than ||, this reads zIndexChanged || (V &&
                    // positionChanged). W is set true after every call, so u.Z() runs only when W
                    // was already true on entry.
                    if (layoutNode.W && (zIndexChanged || layoutNode.V && positionChanged)) {
                        layoutNode.u.Z()
                    }
                }
                layoutNode.W = true
                Unit
            }
            16 -> {
                val anchor = firstArg as SlotAnchor?
                val slots = secondArg as SlotCursor
                val context = thirdArg as OperationErrorContext
                if (anchor != null) {
                    // Moves the cursor by the gap between the anchor's index and the current
                    // group. For example, an anchor at 7 with current group 3 advances it by 4.
                    val anchorIndex = slots.indexOf(anchor)
                    val slotsSize = slots.currentGroup
                    slots.advanceBy(anchorIndex - slotsSize)
                }
                // Matching starts at the current group, which the anchor step may have just moved.
                val node = ActiveGroupMatcher.match(slots, null, slots.currentGroup, null)
                val nodeGroupKey = node.firstOrNull()?.groupKey
                var dataIndex = context.c(nodeGroupKey)
                // When a group key exists and data was found, the first entry is rebuilt with that
                // key, keeping its index and source. Later entries stay as they were.
                if (nodeGroupKey != null && dataIndex.isNotEmpty()) {
                    val first = dataIndex.first()
                    val rest = dataIndex.drop(1)
                    dataIndex = listOf(IndexedEntry(first.index, first.source, nodeGroupKey)) + rest
                }
                // Lists the matched nodes first and the data entries after them, with context.e()
                // alongside.
                LookupResult(node + dataIndex, context.e())
            }
            17 -> {
                val consentView = firstArg as SPConsentWebView
                val view = secondArg as View
                val listener = thirdArg as ConsentAction
                // Delegates to SPConsentWebView.c and returns its result.
                SPConsentWebView.c(consentView, view, listener)
            }
            18 -> {
                val text = firstArg as MutableState<String>
                val checker = secondArg as Function1<String, Unit>
                val onTextFocusListener = thirdArg as androidx.compose.ui.focus.d?
                text.value = ""
                checker("")
                if (onTextFocusListener != null) {
                    androidx.compose.ui.focus.d.a(onTextFocusListener)
                }
                Unit
            }
            19 -> {
                val fieldState = firstArg as SliderState
                val sliderPosition = secondArg as MutableState<Float?>
                val onIntent = thirdArg as Function1<Any?, Unit>

                // With the seek bar disabled nothing happens, and the pending position is kept.
                if (
                    fieldState.isSeekBarEnabled
                ) {
                    // A null pending position sends no intent.
                    sliderPosition.value?.let {
                        onIntent(
                            ExpandedPlaybarIntent.UpdateSliderIntent(
                                it
                            )
                        )
                    }
                    // Reset the pending position while a stream switch is in progress
                    if (fieldState.streamSwitchingInProgress) {
                        sliderPosition.value = null
                    }
                }
                Unit
            }
            20 -> {
                val image = firstArg as StackBlockItem
                val identifier = secondArg as String
                val acceptIntent = thirdArg as (PageIntent) -> Unit

                // Follows the same click path as branch 3, but the identifier is passed in
                // directly rather than read from a block.
                val tapAction = TapAction.ClickAction(ItemClickAction(image, identifier, image.itemIndex))
                acceptIntent(PageIntent.UserClickIntent(tapAction))
                Unit
            }
            21 -> {
                val view = firstArg as HostView
                val listener = secondArg as ViewAttachListener
                val disposer = thirdArg as PoolingContainerDisposer

                // Undoes both registrations: the attach listener on the view, and the disposer in
                // the view's pooling-container listener list.
                view.removeOnAttachStateChangeListener(listener)
                PoolingContainers.listenerHolder(view).listeners.remove(disposer)
                Unit
            }
            22 -> {
                val provider = firstArg as com.braze.events.d
                val key = secondArg as Class<*>
                val format = thirdArg
                // Delegates with the class key and the untyped value, and returns the result
                // unchanged.
                com.braze.events.d.a(provider, key, format)
            }
            23 -> {
                val handler = firstArg as com.braze.requests.util.d
                val tagName = secondArg as Map<*, *>
                val attributesBundle = thirdArg as JSONObject
                com.braze.communication.e.a(handler, tagName, attributesBundle)
            }
            24 -> {
                val interactor = firstArg as com.braze.requests.e
                val message = secondArg as InAppMessageBase
                val iamSuccessCallback = thirdArg as String
                // Returns what the delegated call returns for the message and string.
                com.braze.requests.e.a(interactor, message, iamSuccessCallback)
            }
            25 -> {
                val interactor = firstArg as com.braze.requests.e
                val request = secondArg as com.braze.models.response.c
                val interactorStorage = thirdArg as String
                // Uses the same target name as branch 24 but passes a response object, so the
                // overload is chosen by argument type.
                com.braze.requests.e.a(interactor, request, interactorStorage)
            }
            else -> com.braze.storage.o1.a(firstArg as Context, secondArg as String, thirdArg as String)
        }
    }
}
