/*
 * Bundles two captured values with a numeric kind into a function object whose invoke runs the
 * action that kind selects. Each branch casts first and second to the types its kind expects, acts
 * on them, and returns either a result or Unit. Because the values are typed Any?, a kind paired
 * with the wrong values fails at run time with a ClassCastException, not at compile time. The
 * secondary constructors fix the kind for two common pairings so callers cannot mismatch kind and
 * arguments there.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import com.braze.enums.DataStoreKey
import com.braze.storage.ServerConfigDataStoreProvider
import com.braze.ui.actions.brazeactions.steps.StepData
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.signin.SignInSideEffects
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.playback.TrackDetailsModelProvider
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.streams.StreamMultiplexer
import com.global.search.data.SearchItem
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.sourcepoint.cmplibrary.SpConsentLibMobileCore
import com.sourcepoint.cmplibrary.exception.ConsentLibExceptionK
import com.sourcepoint.cmplibrary.mobile_core.SPConsentWebView
import io.reactivex.rxjava3.core.CompletableEmitter
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several actions over two captured values, selected by [kind].
 */
class MultiplexedAction(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Builds a kind 21 action with the dispatcher factory as first and the factory list as second.
     */
    constructor(
        factory: MainDispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory,
    ) : this(factory, factories, 21)

    /**
     * Builds a kind 24 action with the annotated range as first and the URI handler as second.
     */
    constructor(
        scope: androidx.compose.foundation.text.q,
        range: AnnotatedString.Range<*>,
        uriHandler: UriHandler,
    ) : this(range, uriHandler, 24)

    /**
     * Dispatches on kind as an Int. Values 0 to 28 each have a branch, and any other value,
     * including a negative byte, falls to the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Kind 0 checks that the class exposes a public method with the same name, parameter
            // types and return type as the given method. getMethod also finds inherited public
            // methods, and when no such method exists it throws NoSuchMethodException rather than
            // returning false.
            0 -> {
                val clazz = first as Class<*>
                val method = second as Method
                val found = clazz.getMethod(method.name, *method.parameterTypes)
                Modifier.isPublic(found.modifiers) && found.returnType == method.returnType
            }
            // Kind 1 stores the lambda's result in the shared BooleanRef so the caller can read it
            // after invoke returns.
            1 -> {
                (first as Ref.BooleanRef).element = (second as () -> Boolean)()
                Unit
            }
            // Kind 2 runs the first lambda, then the second, in that order.
            2 -> {
                (first as () -> Any?)()
                (second as () -> Any?)()
                Unit
            }
            3 -> SPConsentWebView.a(first as SPConsentWebView, second as View)
            4 -> SPConsentWebView.b(first as SPConsentWebView, second as ConsentLibExceptionK)
            // Kind 5 reflects on first's runtime class and requires a public
            // getWindowAreaComponent whose return type is exactly the class that the provider's
            // class loader resolves. Classes with the same name from different loaders are not
            // equal, so the loader matters. A missing method or class throws instead of yielding
            // false.
            5 -> {
                val provider = second as WindowExtensionsProvider
                val method = first!!.javaClass.getMethod("getWindowAreaComponent")
                Modifier.isPublic(method.modifiers) &&
                    method.returnType == provider.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
            }
            // Kind 6 builds the socket stream from the lifecycle combined with the application
            // foreground lifecycle, then converts it from RxJava 3 to RxJava 2 before sharing it.
            6 -> {
                val factory = first as SocketFactory
                val lifecycle = second as SocketLifecycle
                // replay(1).refCount() lets several subscribers use one upstream socket
                // subscription and hands a late subscriber the current socket.
                factory.getBrandHubSocket(lifecycle.combineWithApplicationForegroundLifecycle())
                    .toRx2Observable()
                    .replay(1)
                    .refCount()
            }
            // Kind 7 builds a serial descriptor from a name and a builder action. The name must
            // not be blank and the kind must not be the class structure kind. If Requirements.fail
            // returns instead of throwing, descriptor stays null and the branch yields null.
            7 -> {
                val serialName = first as String
                val builderAction = second as DescriptorBuilderAction
                val kind = DescriptorKind.INSTANCE
                val typeParameters = emptyArray<SerialDescriptor>()
                var descriptor: BuiltSerialDescriptor? = null
                // isBlank is true for an empty name and for whitespace only, such as "  ".
                if (!serialName.isBlank()) {
                    // Uses a reference comparison against the single INSTANCE object.
                    if ((kind as Any) !== ClassStructureKind.INSTANCE) {
                        val builder = ClassDescriptorBuilder(serialName)
                        DescriptorBuilderAction.apply(builderAction, builder)
                        // The element count is read after the builder action has run, so it counts
                        // every element the action added.
                        descriptor = BuiltSerialDescriptor(
                            serialName,
                            kind,
                            builder.elements().size,
                            typeParameters.toList(),
                            builder,
                        )
                    } else {
                        Requirements.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    Requirements.fail("Blank serial names are prohibited")
                }
                descriptor
            }
            8 -> {
                (first as (SearchItem) -> Any?)(second as SearchItem)
                Unit
            }
            // Kind 9 passes the action wrapped by the Locked modifier, not the modifier itself, to
            // the callback.
            9 -> {
                (first as (Any?) -> Any?)((second as ActionModifier.Locked).action)
                Unit
            }
            10 -> {
                (first as (Action.PlayStream) -> Any?)(second as Action.PlayStream)
                Unit
            }
            // Kind 11 resolves the value with the default option and stores it in the shared
            // ObjectRef for the caller to read.
            11 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    ValueResolver.resolve(second as ValueSource, DefaultOption.INSTANCE)
                Unit
            }
            12 -> ServerConfigDataStoreProvider.Companion.f(first as DataStoreKey, second as ArrayList<*>)
            // Kind 13 posts the navigate side effect before completing the emitter, so a
            // subscriber sees completion only after the navigation has been queued.
            13 -> {
                val core = first as MviCore<Any?, Any?, Any?>
                val emitter = second as CompletableEmitter
                core.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.ADDITIONAL_DATA))
                emitter.onComplete()
                Unit
            }
            // Kind 14 runs only when this snackbar is no longer the current one. It removes the
            // items matching it and then invalidates the recompose scope so the removal is
            // redrawn. When the scope is null, no invalidation happens.
            14 -> {
                val data = first as SnackbarData
                val state = second as SnackbarFadeState
                if (data != state.currentKey) {
                    CollectionHelpers.removeMatching(state.items(), CapturedPredicate(21, data))
                    state.scope?.invalidate()
                }
                Unit
            }
            // Kind 15 is the same clean-up as kind 14, for the Material 3 snackbar types.
            15 -> {
                val data = first as androidx.compose.material3.SnackbarData
                val state = second as Material3SnackbarFadeState
                if (data != state.currentKey) {
                    CollectionHelpers.removeMatching(state.items(), CapturedPredicate(22, data))
                    state.scope?.invalidate()
                }
                Unit
            }
            16 -> SpConsentLibMobileCore.d(first as SpConsentLibMobileCore, second as View)
            // Kind 17 toggles membership: a station already in my stations gets a remove intent,
            // and any other station gets an add intent.
            17 -> {
                val onIntent = first as (Any?) -> Any?
                val station = second as StationScreenSections.Station
                onIntent(
                    if (station.isInMyStations) {
                        StationsSelectorIntents.RemoveFromMyStationsIntent(station)
                    } else {
                        StationsSelectorIntents.AddToMyStationsIntent(station)
                    }
                )
                Unit
            }
            18 -> StepData.e(first as IntRange, second as StepData)
            // Kind 19 asks the multiplexer's factory for a player model for the identifier. A
            // result that is not an IStreamPlayerModel throws on the cast.
            19 -> {
                val multiplexer = first as StreamMultiplexer
                val identifier = second as StreamIdentifier
                multiplexer.playerModelFactory.invoke(identifier) as IStreamPlayerModel
            }
            // Kind 20 applies the predicate to second and returns the Boolean result boxed.
            20 -> (first as (Any?) -> Boolean)(second)
            // Kind 21 obtains the main dispatcher from the factory list. A failure in the factory
            // is reported and yields null. A dispatcher whose immediate dispatcher is a
            // MissingDispatcher is also reported and yields null, and only a usable dispatcher is
            // returned.
            21 -> {
                val factory = first as MainDispatcherFactory
                val factories = second as ArrayList<MainDispatcherFactory>
                val dispatcher = try {
                    factory.a(factories)
                } catch (e: Throwable) {
                    ErrorReporter.report(
                        "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                        e,
                    )
                    // This return leaves invoke entirely, not just the try expression, so null
                    // goes straight to the caller.
                    return null
                }
                // Checks the immediate dispatcher, because a MissingDispatcher can sit behind a
                // non-null dispatcher.
                if (dispatcher.immediateDispatcher() !is MissingDispatcher) {
                    dispatcher
                } else {
                    // Dispatching to the missing dispatcher surfaces the underlying error.
                    ErrorReporter.report(
                        "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                        runCatching { dispatcher.dispatch(dispatcher, SimpleRunnable(18)) }.exceptionOrNull(),
                    )
                    null
                }
            }
            // Kind 22 wraps the classification's intent in an immutable PendingIntent and sends
            // it.
            22 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hashCode, or 0 when the text is null. Equal text
                // with an equivalent intent therefore matches an existing PendingIntent, which
                // FLAG_UPDATE_CURRENT updates rather than duplicating.
                PendingIntentSender.send(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                )
                Unit
            }
            // Kind 23 computes the magnifier centre as a packed offset. It yields UNSPECIFIED
            // unless there is a drag position, non-empty text, a handle, a layout proxy and
            // transformed text.
            23 -> {
                val manager = first as androidx.compose.foundation.text.selection.r
                // The packed size keeps the width in its upper 32 bits, which the distance check
                // below reads.
                val magnifierSize = (second as MutableState<PackedSize>).value.packedValue
                val dragPosition = manager.n()
                val center: Long
                if (dragPosition != null) {
                    val localPosition = dragPosition.packedValue
                    val text = manager.r()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.s.value as Handle?
                        if (handle != null) {
                            val selection = manager.s().b
                            // Cursor and SelectionStart take the selection start from the upper 32
                            // bits, and SelectionEnd takes the end from the lower 32 bits. For
                            // example, a packed value of (3 shl 32) or 7 gives 3 and 7.
                            val rawOffset = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> (selection shr 32).toInt()
                                Handle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                            }
                            val layoutProxy = manager.d_3?.layoutProxy()
                            if (layoutProxy != null) {
                                val transformedText = manager.d_3?.textDelegate?.text
                                if (transformedText != null) {
                                    // Maps the offset into transformed text, then clamps it. With
                                    // a text length of 10, a mapped 12 becomes 10.
                                    val offset = manager.b.originalToTransformed(rawOffset)
                                        .coerceIn(0, transformedText.text.length)
                                    // The x coordinate is the float whose bits sit in the upper 32
                                    // bits of the inner position.
                                    val dragX = Float.fromBits(
                                        (layoutProxy.toInnerCoordinates(localPosition) shr 32).toInt()
                                    )
                                    val paragraph = layoutProxy.layoutResult.b
                                    val line = paragraph.j(offset)
                                    val lineLeft = paragraph.m(line)
                                    val lineRight = paragraph.n(line)
                                    // Clamps x to the line's horizontal extent. min and max make
                                    // it work whichever bound is larger: with bounds 10 and 50, a
                                    // drag x of 70 gives 50.
                                    val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Hide the magnifier once the drag moves too far from the line.
                                    if (!PackedSize.equalsPacked(magnifierSize, 0L) &&
                                        abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2
                                    ) {
                                        // Example: a width of 40 gives a limit of 20 (integer
                                        // division). A drag x of 75 against a centre of 50 is 25
                                        // away and hides the magnifier, while 70 is 20 away and
                                        // keeps it. A zero size skips this test.
                                        center = PackedOffset.UNSPECIFIED
                                    } else {
                                        val top = paragraph.p(line)
                                        // Places y halfway between top and paragraph.h(line). With
                                        // 100 and 140, centerY is 120.
                                        val centerY = (paragraph.h(line) - top) / 2.0f + top
                                        // Packs x into the upper 32 bits and y into the lower 32.
                                        // The mask stops a negative y bit pattern from
                                        // sign-extending over x.
                                        center = (centerX.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    center = PackedOffset.UNSPECIFIED
                                }
                            } else {
                                center = PackedOffset.UNSPECIFIED
                            }
                        } else {
                            center = PackedOffset.UNSPECIFIED
                        }
                    } else {
                        center = PackedOffset.UNSPECIFIED
                    }
                } else {
                    center = PackedOffset.UNSPECIFIED
                }
                PackedOffset(center)
            }
            // Kind 24 handles a link click. A URL link uses its listener if it has one, and
            // otherwise opens the URL through the handler. A clickable link only calls its
            // listener, and any other annotation does nothing.
            24 -> {
                val range = first as AnnotatedString.Range<*>
                val uriHandler = second as UriHandler
                val link = range.item as LinkAnnotation
                if (link is LinkAnnotation.Url) {
                    val listener = link.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            // An IllegalArgumentException from openUri is swallowed, so a URL that
                            // cannot be opened leaves the click without effect.
                            uriHandler.openUri(link.url)
                        } catch (e: IllegalArgumentException) {
                            // The URI could not be opened; the click is ignored.
                        }
                    }
                } else if (link is LinkAnnotation.Clickable) {
                    link.linkInteractionListener?.onClick(link)
                }
                Unit
            }
            // Kind 25 subtracts the player position from the crossfade timestamp. For example,
            // 180000 minus 175000 gives 5000, and the result is negative once the position has
            // passed the crossfade point.
            25 -> {
                val track = first as MyRadioTrackDTO
                val player = second as IStreamPlayer
                track.crossfadeTimestamp() - player.currentPositionMs
            }
            26 -> {
                (first as INavigator).navigate(second as Link)
                Unit
            }
            27 -> {
                (first as IShareContent).shareLink(second as ShareLink)
                Unit
            }
            // Kind 28 converts the brand's details stream to RxJava 2 and maps it through the
            // provider before wrapping it in a TrackDetailsModel.
            28 -> {
                val provider = first as TrackDetailsModelProvider
                val brandData = second as BrandData
                val details = provider.detailsSource.getDetailsObservable(brandData).toRx2Observable()
                TrackDetailsModel(details.map(RxFunctionAdapter(1, CapturedMapper(10, provider))))
            }
            else -> {
                // Any kind without its own branch lands here and casts first to the text input
                // state type.
                val state = first as androidx.compose.foundation.text.input.internal.t
                val transformation = second as OutputTransformation
                val value = state.a.b()
                val extra = state.e()
                androidx.compose.foundation.text.input.internal.t.a_2.a(value, transformation, extra)
            }
        }
    }
}
