/*
 * Packs up to five captured values and a tag byte into one single-argument function; invoke picks
 * a branch by tag and casts the captures and its argument to the types that branch needs.
 * Depending on the branch, invoke returns an updated account-gate state, fills a text-input
 * request, attaches a popup layout, builds a disposable, creates a download request, records
 * navigation back-stack entries, registers the registration routes, handles a station click, or
 * computes a cursor position and hands it to DrawScope.O. The two secondary constructors fix the
 * tag and reorder their arguments into the slots their branch reads. Captures must therefore sit
 * exactly where the chosen branch expects them.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.LayoutDirection
import com.global.account_access.ui.account_gate.AccountGateState
import com.global.account_access.ui.registration.RegistrationRoute
import com.global.account_access.ui.registration.RegistrationViewModel
import com.global.account_access.ui.registration.routeWithProgress
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.downloads.mydownloads.logger
import com.global.guacamole.data.account_gate.BackgroundSize
import com.global.logger.api.android_logger.Logger
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.ui.StationsSelectorActions
import com.global.stations_selector.ui.StationsSelectorReducer
import com.global.stations_selector.utils.MyStationsAnalytics
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

/**
 * Every slot is typed Any? and is cast only inside invoke. A capture of the wrong type or in the
 * wrong slot therefore fails with ClassCastException only when that branch runs. Any tag outside 0
 * to 7 falls through to the cursor-drawing branch.
 */
class BranchingCapture(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val tag: Byte
) : Function1<Any?, Any?> {

    /**
     * Used for tag 2. The label is stored first and the popup arguments move one slot on, matching
     * the casts in branch 2.
     */
    constructor(
        layout: PopupWindowLayout,
        onDismissRequest: Function0<*>,
        config: PopupConfig,
        label: String,
        layoutDirection: LayoutDirection
    ) : this(label, layout, onDismissRequest, config, layoutDirection, 2)

    /**
     * Used for tag 4. The headers go to the fourth slot and fileName, title and mimeType to the
     * first three, matching the casts in branch 4.
     */
    constructor(
        headers: Map<*, *>,
        fileName: String,
        title: String,
        mimeType: String,
        helper: DownloadManagerHelperImpl
    ) : this(fileName, title, mimeType, headers, helper, 4)

    /**
     * The meaning of param and of the result depends on tag. Branches that act only through side
     * effects return Unit. The others return a new state, a handle, a download request result or a
     * reducer result.
     */
    override fun invoke(param: Any?): Any? {
        return when (tag.toInt()) {
            0 -> {
                val firstName = first as String
                val lastName = second as String
                val numberPlate = third as String
                val mediumSize = fourth as BackgroundSize.Medium
                val compactSize = fifth as BackgroundSize.Compact
                val gateState = param as AccountGateState
                // Returns the result of copy with these five fields replaced, so every other field
                // keeps the value gateState had.
                gateState.copy(
                    firstName = firstName,
                    lastName = lastName,
                    numberPlate = numberPlate,
                    backgroundSize = mediumSize,
                    backgroundOffsetSize = compactSize
                )
            }

            1 -> {
                val value = first as TextValue
                val adapter: LegacyPlatformTextInputServiceAdapter =
                    second as androidx.compose.foundation.text.input.internal.b
                val editProcessor = third as androidx.compose.ui.text.input.a_2
                val options = fourth as InputOptions
                val onValueChange = fifth as Function1<*, *>
                val request = param as androidx.compose.foundation.text.input.internal.k
                val node = adapter.a
                // Writes the captured text value, edit processor, options and change callback into
                // the request, followed by three values taken from the adapter's node. When the
                // node is null, those three are set to null rather than keeping earlier values.
                request.h = value
                request.i = editProcessor
                request.c = options
                request.d = onValueChange
                request.e = node?.p
                request.f = node?.q
                request.g = if (node != null) {
                    // The lookup goes through the node, so it only runs when a node exists.
                    CompositionLocalReader.currentValueOf(node, CompositionLocals.localViewConfiguration) as ViewConfiguration
                } else {
                    null
                }
                Unit
            }

            2 -> {
                val layout = second as PopupWindowLayout
                val onDismissRequest = third as Function0<*>
                val config = fourth as PopupConfig
                val label = first as String
                val layoutDirection = fifth as LayoutDirection
                // The layout is added to navigationView at its own index before initListener is
                // called, so listener setup always sees an attached layout. The returned
                // LayoutDisposeHandle wraps that same layout.
                layout.navigationView.addView(layout, layout.index)
                layout.initListener(onDismissRequest, config, label, layoutDirection)
                LayoutDisposeHandle(layout)
            }

            3 -> {
                val selected = second as Set<String>
                val available = third as Set<String>
                val expanded = fourth as MutableState<Boolean>
                val filter = fifth as MutableState<Any?>
                // first is passed on without a cast, so any type is accepted there, and param is
                // not used.
                StateSetsDisposable(first, selected, available, expanded, filter)
            }

            4 -> {
                val map = fourth as Map<String, Any>
                val fileName = first as String
                val title = second as String
                val mimeType = third as String
                val helper = fifth as DownloadManagerHelperImpl
                val url = param as String
                val downloadLogger: Logger = logger
                // Only the presence of the Authorization key goes into the log, never the header
                // value. The full headers map is still passed to the request.
                val isProtected = map.containsKey("Authorization")
                downloadLogger.d("DownloadManager - Creating download request. url: $url, protected: $isProtected,fileName: $fileName, title:$title, mimeType: $mimeType")
                // The metered-network setting is read with get() on every invoke, so a change
                // applies to the next download. The value createRequest returns is this branch's
                // result.
                helper.downloadRepository.createRequest(
                    url,
                    map,
                    fileName,
                    title,
                    mimeType,
                    helper.configBuilder.downloadOverMeteredNetwork.get()
                )

            }

            5 -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<BackStackEntry>
                val nextIndex = third as Ref.IntRef
                val controller = fourth as NavigationController
                val args = fifth as Bundle
                val entry = param as BackStackEntry
                // The flag is set before the lookup, so it becomes true even when entry is not in
                // entries.
                navigated.element = true
                // Example: with entries [A, B, C, D], nextIndex 1 and entry D at index 3, the list
                // passed on is [B, C, D] and nextIndex becomes 4. An entry that is not found gives
                // an empty list and leaves nextIndex unchanged. nextIndex must not exceed index +
                // 1, because subList throws when its start is past its end. The list handed over
                // is a view backed by entries, not a copy.
                val index = entries.indexOf(entry)
                // Hands over the entries from the last handled position up to and including this one
                val subList =
                    if (index != -1) entries.subList(
                        nextIndex.element,
                        index + 1
                    ).also { nextIndex.element = index + 1 } else emptyList()
                controller.addBackStackEntry(entry.destination, args, entry, subList)
                Unit
            }

            6 -> {
                val lst = first as List<*>
                val screenState = second as MutableState<*>
                val viewModel = third as RegistrationViewModel
                val registrationState = fourth as State<*>
                val finishState = fifth as State<*>
                val builder = param as NavigationGraphBuilder
                // Registers eleven destinations on builder in this order, all sharing lst. Each
                // call passes a route built by routeWithProgress, four transition slots and
                // composable content. Here EMAIL leaves its first transition slot null.
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.EMAIL.routeWithProgress(),
                    lst,
                    null,
                    ScreenTransitions(2.toByte()),
                    RouteTransitions(4.toByte()),
                    null,
                    androidx.compose.runtime.internal.a_2(
                        1121835085, true,
                        com.global.account_access.ui.registration.EmailStepContent(
                            screenState, viewModel, registrationState, 0.toByte()
                        )
                    ),
                    204
                )
                // The six steps from PASSWORD to POSTCODE share RegistrationStepContent and differ
                // only in its selector byte: 5 for PASSWORD, then 0 to 4 for NAME through
                // POSTCODE.
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.PASSWORD.routeWithProgress(),
                    lst,
                    RouteTransitions(22.toByte()),
                    RouteTransitions(27.toByte()),
                    RouteTransitions(28.toByte()),
                    RouteTransitions(29.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        264601988, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 5.toByte()
                        )
                    ),
                    132
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.NAME.routeWithProgress(),
                    lst,
                    ScreenTransitions(0.toByte()),
                    ScreenTransitions(1.toByte()),
                    StepTransitions(26.toByte()),
                    StepTransitions(27.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -59406395, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 0.toByte()
                        )
                    ),
                    132
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.DATE_OF_BIRTH.routeWithProgress(),
                    lst,
                    StepTransitions(28.toByte()),
                    StepTransitions(29.toByte()),
                    RouteTransitions(0.toByte()),
                    RouteTransitions(1.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -383414778, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 1.toByte()
                        )
                    ),
                    132
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.GENDER.routeWithProgress(),
                    lst,
                    RouteTransitions(2.toByte()),
                    RouteTransitions(3.toByte()),
                    RouteTransitions(5.toByte()),
                    RouteTransitions(6.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -707423161, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 2.toByte()
                        )
                    ),
                    132
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.COUNTRY.routeWithProgress(),
                    lst,
                    RouteTransitions(7.toByte()),
                    RouteTransitions(8.toByte()),
                    RouteTransitions(9.toByte()),
                    RouteTransitions(10.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -1031431544, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 3.toByte()
                        )
                    ),
                    132
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.POSTCODE.routeWithProgress(),
                    lst,
                    RouteTransitions(11.toByte()),
                    RouteTransitions(12.toByte()),
                    RouteTransitions(13.toByte()),
                    RouteTransitions(14.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -1355439927, true,
                        com.global.account_access.ui.registration.RegistrationStepContent(
                            viewModel, registrationState, 4.toByte()
                        )
                    ),
                    132
                )
                // FINISHING_UP is the only route that receives finishState.
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.FINISHING_UP.routeWithProgress(),
                    lst,
                    RouteTransitions(15.toByte()),
                    RouteTransitions(16.toByte()),
                    RouteTransitions(17.toByte()),
                    RouteTransitions(18.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -1679448310, true,
                        com.global.account_access.ui.registration.FinishingUpContent(
                            screenState, viewModel, finishState, registrationState
                        )
                    ),
                    132
                )
                // CONFIRMATION, INVALID_EMAIL and EMAIL_ALREADY_EXISTS leave the two middle
                // transition slots null. They reuse EmailStepContent with selector bytes 1 to 3,
                // while EMAIL uses 0.
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.CONFIRMATION.routeWithProgress(),
                    lst,
                    RouteTransitions(20.toByte()),
                    null,
                    null,
                    RouteTransitions(21.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -2003456693, true,
                        com.global.account_access.ui.registration.EmailStepContent(
                            screenState, viewModel, registrationState, 1.toByte()
                        )
                    ),
                    180
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.INVALID_EMAIL.routeWithProgress(),
                    lst,
                    RouteTransitions(23.toByte()),
                    null,
                    null,
                    RouteTransitions(24.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        1967502220, true,
                        com.global.account_access.ui.registration.EmailStepContent(
                            screenState, viewModel, registrationState, 2.toByte()
                        )
                    ),
                    180
                )
                androidx.navigation.compose.i.b(
                    builder,
                    RegistrationRoute.EMAIL_ALREADY_EXISTS.routeWithProgress(),
                    lst,
                    RouteTransitions(25.toByte()),
                    null,
                    null,
                    RouteTransitions(26.toByte()),
                    androidx.compose.runtime.internal.a_2(
                        -1123821960, true,
                        com.global.account_access.ui.registration.EmailStepContent(
                            screenState, viewModel, registrationState, 3.toByte()
                        )
                    ),
                    180
                )
                // The builder is changed only through the calls above, so the branch itself yields
                // Unit.
                Unit
            }

            7 -> {
                val inter = third as HideStationsSelectorUseCase
                val it = param as StationsSelectorActions.OnStationClicked

                val analytics = first as MyStationsAnalytics
                val interactor = second as VisibleBrandHubStationInteractor
                val currentIdRef = fourth as Ref.ObjectRef<*>
                val targetIdRef = fifth as Ref.ObjectRef<*>
                // A click on a station outside My Stations causes no side effect here, and the
                // reducer result is the same in both cases.
                if (it.station.isInMyStations) {
                    analytics.logMyStationsNavEvent(it.station.brandUniversalId)
                    interactor.request(it.station.brandUniversalId)
                    // updateUI runs only when the two refs hold equal elements under ==, so two
                    // nulls count as equal. It always runs after request.
                    if (currentIdRef.element == targetIdRef.element) {
                        interactor.updateUI(it.station.brandUniversalId)
                    }
                    // inter runs last, after the analytics and interactor calls, for every click
                    // that passes the check above.
                    inter()
                }
                StationsSelectorReducer.Companion.nothing()
            }

            else -> {
                val clipRect = first as androidx.compose.foundation.text.input.internal.g
                val offsetMap = second as OffsetMapping
                val state = third as TextValue
                val scrollerPositionProvider =
                    fourth as TextFieldLayoutState
                val cursorProvider = fifth as PaintBrush
                val drawScope = param as ContentDrawScope
                drawScope.g2()
                val cursor = clipRect.c.a()
                // When this value is exactly 0, nothing is drawn. Any other value is passed
                // through unchanged to the draw call.
                if (cursor != 0.0f) {
                    // Selection start sits in the upper 32 bits of the packed range
                    val pos = offsetMap.originalToTransformed((state.selection shr 32).toInt())
                    val textLayout = scrollerPositionProvider.layoutResult()?.textLayout
                    // Without a text layout, the rectangle falls back to all zeros. The line then
                    // starts at the left bound of the clamp below, with top and bottom both 0.
                    val myPos = if (textLayout != null) {
                        textLayout.paragraphs.cursorRect(pos)
                    } else {
                        FloatRect(0.0f, 0.0f, 0.0f, 0.0f)
                    }

                    // The width is floored and never below 1. For example, 2.7 becomes 2 and 0.4
                    // becomes 1.
                    val cursorWidth = floor(drawScope.E1(CursorDefaults.thickness)).coerceAtLeast(1f)
                    // x is the rectangle's left edge plus half the width. It is clamped to at most
                    // the float in the upper half of drawScope.f() minus half the width, and at
                    // least half the width. The lower bound is applied last, so it wins when the
                    // two bounds cross.
                    val fromPx = myPos.left + cursorWidth / 2
                    val coercedX = fromPx.coerceAtMost(
                        Float.fromBits((drawScope.f() shr 32).toInt()) - (cursorWidth / 2f)
                    ).coerceAtLeast(cursorWidth / 2f)
                    // Odd widths are centred on a half pixel, even widths on a whole pixel
                    val cursorX = if (cursorWidth.toInt() % 2 == 1) {
                        // Example: with left 10.3, width 3 gives 11.8 and then 11.5, while width 2
                        // gives 11.3, rounded to 11.0.
                        floor(coercedX) + 0.5f
                    } else {
                        round(coercedX)
                    }

                    // Start and end points are packed as x in the upper and y in the lower 32 bits
                    DrawScope.O(
                        drawScope,
                        cursorProvider,
                        (cursorX.toRawBits().toLong() shl 32) or (myPos.top.toRawBits().toLong() and 0xffffffffL),
                        (cursorX.toRawBits().toLong() shl 32) or (myPos.bottom.toRawBits().toLong() and 0xffffffffL),
                        cursorWidth,
                        cursor,
                        432
                    )
                }
                // Both points share cursorX. Masking the y bits with 0xffffffff keeps the sign
                // extension of a negative float from overwriting x. Unit is returned whether or
                // not anything was drawn.
                Unit
            }
        }
    }
}
