/*
 * Packs eight unrelated callbacks into one Function1 object: invoke branches on caseIndex and
 * reinterprets the six captured fields, and the argument p1, as the types that case needs. Case 0
 * hands five routes with their content to a graph builder. Cases 1 to 4 draw or place UI: a
 * rounded border, box children, content under swapped density, and an animated checkbox. Case 5
 * handles a playbar click, case 6 reduces registration state, and every other index maps a slider
 * drag to a value. The field names fit only case 0; other cases use them as plain slots. Stored
 * values must match the types the chosen case casts to, or invoke throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.global.account_access.`ComposableSingletons$AccountAccessActivityKt`
import com.global.account_access.ui.registration.RegistrationRoute
import com.global.account_access.ui.registration.RegistrationState
import com.global.account_access.ui.registration.RegistrationSteps
import com.global.analytics.api.AnalyticsLogger
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarReducers
import com.global.collapsed.impl.ui.presenter.PlaybarAction
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect
import com.global.core.SignInGateOrigin
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.expanded.api.EXPANDED_PLAYBAR_CONTENT_KEY
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.result.Result
import com.global.playback.api.streams.IStreamMultiplexer
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument function; [caseIndex] selects the behaviour and decides
 * how the captured values are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class LazyStateHolder (
    @JvmField val origin: Any?,
    @JvmField val host: Any?,
    @JvmField val onSignedIn: Any?,
    @JvmField val onLocationRequested: Any?,
    @JvmField val onBack: Any?,
    @JvmField val onPermissionResult: Any?,
    @JvmField val caseIndex: Byte
) : Function1<Any?, Any?> {
    /**
     * Parameters arrive in a different order from the primary constructor and are passed on by
     * role, so each lands in the field of the same name; caseIndex is fixed to 0.
     */
    constructor(
        origin: SignInGateOrigin,
        host: AccountAccessHost,
        onSignedIn: () -> Unit,
        onPermissionResult: (Any) -> Unit,
        onLocationRequested: () -> Unit,
        onBack: () -> Unit
    ) : this(origin, host, onSignedIn, onLocationRequested, onBack, onPermissionResult, 0)

    /**
     * Only cases 5 and 6 return a computed value; the rest return Unit. Any caseIndex other than 0
     * to 6, including negative bytes, runs the slider branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex.toInt()) {
            0 -> {
                val gateOrigin: SignInGateOrigin = origin as SignInGateOrigin
                val gateHost: AccountAccessHost = host as AccountAccessHost
                val signedIn = onSignedIn as () -> Unit
                val permissionResult = onPermissionResult as (Any) -> Unit
                val locationRequested = onLocationRequested as () -> Unit
                val back = onBack as () -> Unit
                val graphBuilder: RouteGraphBuilder = p1 as RouteGraphBuilder
                // Each of the five calls passes the graph builder p1, a route string and a
                // composable lambda to androidx.navigation.compose.i.b. SIGN_IN and REGISTRATION
                // share the CredentialsContent type and differ only in its last argument, 0 versus
                // 1. ADDITIONAL_DATA uses a shared singleton lambda with nothing captured, and
                // LOCATION_PERMISSION receives only the back callback.
                val accountGateContent = AccountGateContent(gateOrigin, gateHost, signedIn)
                androidx.navigation.compose.i.b(graphBuilder, "ACCOUNT_GATE", null, null, null, null, null,
                    ComposableLambdaImpl(-273905598, true, accountGateContent), 254)
                val signInContent = CredentialsContent(gateOrigin, gateHost, permissionResult, locationRequested, back, 0)
                androidx.navigation.compose.i.b(graphBuilder, "SIGN_IN", null, null, null, null, null,
                    ComposableLambdaImpl(-2134262663, true, signInContent), 254)
                val registrationContent = CredentialsContent(gateOrigin, gateHost, permissionResult, locationRequested, back, 1)
                androidx.navigation.compose.i.b(graphBuilder, "REGISTRATION", null, null, null, null, null,
                    ComposableLambdaImpl(260788154, true, registrationContent), 254)
                androidx.navigation.compose.i.b(graphBuilder, "ADDITIONAL_DATA", null, null, null, null, null,
                    `ComposableSingletons$AccountAccessActivityKt`.INSTANCE.`getLambda$_1639128325$impl`(), 254)
                val locationPermissionContent = LocationPermissionContent(0, back)
                androidx.navigation.compose.i.b(graphBuilder, "LOCATION_PERMISSION", null, null, null, null, null,
                    ComposableLambdaImpl(755922492, true, locationPermissionContent), 254)
                return Unit
            }

            1 -> {
                val border: BorderSpec = origin as BorderSpec
                val roundRect: RoundRect = host as RoundRect
                val cachedStrokeWidth: Ref.FloatRef = onSignedIn as Ref.FloatRef
                val cachedPath: Ref.ObjectRef<Any?> = onLocationRequested as Ref.ObjectRef<Any?>
                val path: Path = onBack as Path
                val brush: BorderBrush = onPermissionResult as BorderBrush
                val drawScope: DrawScope = p1 as DrawScope
                // Negative border widths are clamped to zero before any geometry is derived.
                var strokeWidth = border.width.value
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // A stroke at least half as wide as the shortest side fills the whole shape.
                val fillArea =
                    2.0f * strokeWidth > Math.min(Math.abs(roundRect.height), Math.abs(roundRect.width))
                // The path is rebuilt only when strokeWidth differs from the cached width;
                // otherwise the path kept in cachedPath is drawn again, and roundRect itself is
                // not compared. Example: for a rect 10 by 40, width 6 gives 12 > 10, so fillArea
                // holds and only the outer rect is used. Width 4 gives 8 < 10, so an inset rect
                // from left+4 to right-4 and top+4 to bottom-4 is also built.
                if (cachedStrokeWidth.element != strokeWidth) {
                    path.reset()
                    Path.k(path, roundRect)
                    if (!fillArea) {
                        val insetPath = Path()
                        val insetLeft = roundRect.left + strokeWidth
                        val insetTop = roundRect.top + strokeWidth
                        val insetRight = roundRect.right - strokeWidth
                        val insetBottom = roundRect.bottom - strokeWidth
                        val topLeftRadius = roundRect.topLeftCornerRadius
                        val topRightRadius = roundRect.topRightCornerRadius
                        val bottomLeftRadius = roundRect.bottomLeftCornerRadius
                        val bottomRightRadius = roundRect.bottomRightCornerRadius
                        // Each inset corner radius is passed through shrinkCornerRadius with the
                        // stroke width; the RoundRect argument order here is top-left, top-right,
                        // bottom-right, bottom-left.
                        Path.k(
                            insetPath,
                            RoundRect(insetLeft, insetTop, insetRight, insetBottom,
                                BorderGeometry.shrinkCornerRadius(topLeftRadius, strokeWidth),
                                BorderGeometry.shrinkCornerRadius(topRightRadius, strokeWidth),
                                BorderGeometry.shrinkCornerRadius(bottomRightRadius, strokeWidth),
                                BorderGeometry.shrinkCornerRadius(bottomLeftRadius, strokeWidth), null))
                        path.s(path, insetPath, 0)
                    }
                    // Both refs are updated together, so the next call with the same width reuses
                    // this path.
                    cachedPath.element = path
                    cachedStrokeWidth.element = strokeWidth
                }
                val borderPath = cachedPath.element as Path
                DrawScope.s1(drawScope, borderPath, brush, 0.0f, null, null, 0, 60)
                return Unit
            }

            2 -> {
                val placeables: Array<Placeable> = origin as Array<Placeable>
                val measurables: List<*> = host as List<*>
                val measureScope: MeasureScope = onSignedIn as MeasureScope
                val boxWidth: Ref.IntRef = onLocationRequested as Ref.IntRef
                val boxHeight: Ref.IntRef = onBack as Ref.IntRef
                val layoutPolicy: BoxLayoutPolicy = onPermissionResult as BoxLayoutPolicy
                val placementScope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
                // Placeable i is paired with measurables[i], so measurables needs at least as many
                // entries as placeables. Box width and height are read from the refs at placement
                // time, and each child uses the measure scope's layout direction and the policy's
                // alignment.
                var measurableIndex = 0
                for (placeable in placeables) {
                    BoxPlacement.placeInBox(placementScope, placeable, measurables[measurableIndex] as Measurable,
                        measureScope.layoutDirection, boxWidth.element, boxHeight.element, layoutPolicy.alignment)
                    measurableIndex++
                }
                return Unit
            }

            3 -> {
                val block: ContentDrawBlock = origin as ContentDrawBlock
                val contentScope: ContentDrawScope = host as ContentDrawScope
                val innerDensity: ScopedDensity = onSignedIn as ScopedDensity
                val innerDirection: LayoutDirection = onLocationRequested as LayoutDirection
                val outerDensity: Density = onBack as Density
                val outerDirection: LayoutDirection = onPermissionResult as LayoutDirection
                val drawScope: DrawScope = p1 as DrawScope
                // The inner density and direction hold only while block draws into contentScope.
                // The finally block puts the outer values back even when block throws, so later
                // drawing is not left on the inner settings.
                val drawContext = drawScope.L1()
                drawContext.setDensity(innerDensity)
                drawContext.setLayoutDirection(innerDirection)
                try {
                    block.invoke(contentScope)
                } finally {
                    // Restore the outer density and layout direction.
                    val restoredContext = drawScope.L1()
                    restoredContext.setDensity(outerDensity)
                    restoredContext.setLayoutDirection(outerDirection)
                }
                return Unit
            }

            4 -> {
                val checkCache: CheckmarkPathCache = origin as CheckmarkPathCache
                val boxColorState: State<*> = host as State<*>
                val borderColorState: State<*> = onSignedIn as State<*>
                val checkColorState: State<*> = onLocationRequested as State<*>
                val checkFractionState: State<*> = onBack as State<*>
                val crossCenterState: State<*> = onPermissionResult as State<*>
                val drawScope: DrawScope = p1 as DrawScope
                // The stroke width is floored to a whole value, for example 2.6 becomes 2.0, and
                // the same width is used for the box border and the checkmark.
                val strokeWidth = Math.floor(drawScope.E1(CheckboxDimensions.strokeWidth).toDouble()).toFloat()
                val boxColor = (boxColorState.value as ColorValue).value
                val borderColor = (borderColorState.value as ColorValue).value
                val radius = drawScope.E1(CheckboxDimensions.cornerRadius)
                val halfStrokeWidth = strokeWidth / 2.0f
                val borderStroke = Stroke(strokeWidth, 0.0f, 0, 0, null, 30, null)
                // The box is treated as square: the float from the high half of the packed size is
                // used for both dimensions below.
                val boxSize = Float.fromBits((drawScope.f() shr 32).toInt())
                // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                if (LongEquality.areEqual(boxColor, borderColor)) {
                    val fullSize = (boxSize.toRawBits().toLong() shl 32) or
                        (boxSize.toRawBits().toLong() and 0xffffffffL)
                    val cornerSize = (radius.toRawBits().toLong() shl 32) or
                        (radius.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.d0(drawScope, boxColor, 0L, fullSize, cornerSize, FillStyle.INSTANCE, 226)
                } else {
                    val insetOffset = (strokeWidth.toRawBits().toLong() shl 32) or
                        (strokeWidth.toRawBits().toLong() and 0xffffffffL)
                    val innerSize = boxSize - 2.0f * strokeWidth
                    val innerSizePacked = (innerSize.toRawBits().toLong() shl 32) or
                        (innerSize.toRawBits().toLong() and 0xffffffffL)
                    // The inner radius is clamped at zero for strokes wider than the corner
                    // radius; for example, radius 4 and stroke 6 give 0 rather than -2.
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    val innerCorner = (innerRadius.toRawBits().toLong() shl 32) or
                        (innerRadius.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.d0(drawScope, boxColor, insetOffset, innerSizePacked, innerCorner, FillStyle.INSTANCE, 224)
                    val borderOffset = (halfStrokeWidth.toRawBits().toLong() shl 32) or
                        (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderSize = boxSize - strokeWidth
                    val borderSizePacked = (borderSize.toRawBits().toLong() shl 32) or
                        (borderSize.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius = radius - halfStrokeWidth
                    DrawScope.d0(drawScope, borderColor, borderOffset, borderSizePacked,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke, 224)
                }

                val checkColor = (checkColorState.value as ColorValue).value
                val checkFraction = (checkFractionState.value as Number).toFloat()
                val crossCenterGravitation = (crossCenterState.value as Number).toFloat()
                val checkCap = StrokeCaps.checkmarkCap
                val checkStroke = Stroke(strokeWidth, 0.0f, checkCap.toInt(), 0, null, 26, null)
                val width = Float.fromBits((drawScope.f() shr 32).toInt())
                // crossCenterGravitation moves the three checkmark points. Reading lerp as linear,
                // at 0 they sit at (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) times the width, and at 1
                // they all lie on y 0.5 at x 0.2, 0.5 and 0.8.
                val crossX = Interpolation.lerp(0.4f, 0.5f, crossCenterGravitation)
                val crossY = Interpolation.lerp(0.7f, 0.5f, crossCenterGravitation)
                val leftY = Interpolation.lerp(0.5f, 0.5f, crossCenterGravitation)
                val rightY = Interpolation.lerp(0.3f, 0.5f, crossCenterGravitation)
                // The cached path objects are reset and refilled on every draw, so no segments
                // carry over from the previous frame.
                checkCache.checkPath.reset()
                val checkPath = checkCache.checkPath
                checkPath.a(0.2f * width, leftY * width)
                checkPath.c(crossX * width, crossY * width)
                checkPath.c(0.8f * width, width * rightY)
                val pathMeasure = checkCache.pathMeasure
                pathMeasure.b(checkPath)
                val pathToDraw = checkCache.pathToDraw
                pathToDraw.reset()
                // Only the part of the checkmark given by the check fraction is drawn.
                pathMeasure.a(0.0f, pathMeasure.length * checkFraction, pathToDraw)
                DrawScope.L(drawScope, checkCache.pathToDraw, checkColor, 0.0f, checkStroke, 52)
                return Unit
            }

            5 -> {
                val multiplexer: IStreamMultiplexer = origin as IStreamMultiplexer
                val featureFlags: FeatureFlagProvider = host as FeatureFlagProvider
                val bottomSheet: BottomSheetContainer = onSignedIn as BottomSheetContainer
                val core = onLocationRequested as MviCore<Any, Any>
                val logger: AnalyticsLogger = onBack as AnalyticsLogger
                val reducers: CollapsedPlaybarReducers = onPermissionResult as CollapsedPlaybarReducers
                p1 as PlaybarAction.OnPlaybarClicked
                // Live, live-restart, my-radio, catch-up, playlist and podcast streams open the
                // expanded playbar. They go through the bottom sheet when EXPANDED_PLAYBAR_REWORK
                // is on and otherwise through a side effect carrying the stream identifier. Video
                // types and NONE only log an IllegalStateException. Every branch returns
                // reducers.identity().
                val streamIdentifier = multiplexer.streamInfo.streamIdentifier
                when (streamIdentifier.streamType) {
                    StreamType.LIVE, StreamType.LIVE_RESTART, StreamType.MYRADIO, StreamType.CATCH_UP,
                    StreamType.PLAYLIST, StreamType.PODCAST -> {
                        if (featureFlags.isEnabled(Feature.EXPANDED_PLAYBAR_REWORK)) {
                            bottomSheet.show(EXPANDED_PLAYBAR_CONTENT_KEY)
                        } else {
                            core.postSideEffect(PlaybarSideEffect.OpenExpandedPlayBar(streamIdentifier))
                        }
                    }

                    StreamType.LIVE_VIDEO, StreamType.ON_DEMAND_VIDEO, StreamType.NONE -> {
                        val message = "Impossible open expanded playbar for $streamIdentifier"
                        logger.logException(IllegalStateException(message))
                    }
                }
                return reducers.identity()
            }

            6 -> {
                val reducerFactory = origin as Function2<Any?, Any?, Any?>
                val input: String = host as String
                val result: Result<*> = onSignedIn as Result<*>
                val core = onLocationRequested as MviCore<Any, Any>
                val steps: RegistrationSteps = onBack as RegistrationSteps
                val route: RegistrationRoute = onPermissionResult as RegistrationRoute
                val state: RegistrationState = p1 as RegistrationState
                // reducerFactory applied to input and result yields a reducer, which is run on the
                // current state p1. The next route is computed from the new state and posted only
                // when result is a success; a failure still returns the reduced state, with
                // nothing posted.
                val newState = (reducerFactory.invoke(input, result) as Function1<Any?, Any?>)
                    .invoke(state) as RegistrationState
                if (result.isSuccess()) {
                    core.postSideEffect(steps.nextRoute(route, newState))
                }
                return newState
            }

            else -> {
                val offsetState: MutableFloatState = origin as MutableFloatState
                val pendingDeltaState: MutableFloatState = host as MutableFloatState
                val minPx: Ref.FloatRef = onSignedIn as Ref.FloatRef
                val maxPx: Ref.FloatRef = onLocationRequested as Ref.FloatRef
                val onValueChangeState: State<*> = onBack as MutableState<*>
                val valueRange: ClosedRange<*> = onPermissionResult as ClosedFloatingPointRange<*>
                val delta: Float = p1 as Float
                // The pending delta is folded into the offset and then cleared, so it is applied
                // once; the offset keeps its unclamped value, and only the clamped copy is
                // reported. Example: offset 50, pending 5 and delta 10 give offset 65. With min 0
                // and max 100 the fraction is 0.65, and a value range of 0 to 10 reports about
                // 6.5.
                val draggedOffset = offsetState.floatValue + delta
                offsetState.floatValue = pendingDeltaState.floatValue + draggedOffset
                pendingDeltaState.floatValue = 0.0f
                val clampedOffset = offsetState.floatValue.coerceIn(minPx.element, maxPx.element)
                val onValueChange = onValueChangeState.value as Function1<Any?, Any?>
                val rangeStart = minPx.element
                val rangeEnd = maxPx.element
                val valueStart = (valueRange.start as Number).toFloat()
                val valueEnd = (valueRange.endInclusive as Number).toFloat()
                val span = rangeEnd - rangeStart
                // A zero pixel span gives fraction 0 instead of dividing by zero; the fraction is
                // then held between 0 and 1 before interpolating.
                val fraction = if (span == 0.0f) 0.0f else (clampedOffset - rangeStart) / span
                val clampedFraction = if (!(fraction < 0.0f)) fraction else 0.0f
                onValueChange.invoke(
                    Interpolation.lerp(valueStart, valueEnd, if (clampedFraction > 1.0f) 1.0f else clampedFraction))
                return Unit
            }
        }
    }
}
