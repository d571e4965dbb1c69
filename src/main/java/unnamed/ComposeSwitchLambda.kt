/*
 * Runs one of twenty-one unrelated bodies through a single three-argument function type, chosen by
 * caseId and fed by two captured values. Most bodies are Compose content functions that take a
 * scope or value in p1, a Composer in p2 and an Int of flag bits in p3. Others build an ad stream
 * URL, set a typeface span, pick a pager snap offset, send a click intent or write a mutex owner
 * field. Because every argument and captured value is cast to the type its case expects, a caller
 * must pair each caseId with matching values or a ClassCastException is thrown. Cases 11, 12, 15
 * and 18 return a String, a modifier or a Float, and the rest return Unit, except case 16, which
 * returns null when its input matches no branch.
 */
package unnamed

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout

import com.global.account_access.ui.container.ContainerKt
import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.continue_listening.domain.PlayableBlock
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.debug_menu.analytics.ui.AnalyticsFilterBottomSheetKt
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.design_system.bottom_sheet.BottomSheetKt
import com.global.design_system.chips.ChipData
import com.global.design_system.chips.UnderChipIconKt
import com.global.design_system.chips.UnderChipItem
import com.global.design_system.chips.UnderChipItemKt
import com.global.design_system.chips.UnderChipTextKt
import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.ui.ControlsState
import com.global.expanded.impl.ui.ExpandedPlaybarState
import com.global.expanded.impl.ui.components.BadgeRowKt
import com.global.expanded.impl.ui.components.BottomActionsKt
import com.global.expanded.impl.ui.components.ControlsKt
import com.global.expanded.impl.ui.components.OverlayController
import com.global.expanded.impl.ui.components.SubtitleKt
import com.global.expanded.impl.ui.components.TitleKt
import com.global.favourite_brands.ui.FavouriteBrandsPresenterKt
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.data.AdUserData
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.location.Location
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.PageLocalCompositionsKt
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.LinkItem
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.topic_selector.ui.TopicSelectorViewModel
import com.global.topic_selector.ui.TopicSelectorViewState
import com.global.ui_components.appbar.TopAppBarKt
import com.global.ui_components.appbar.TopAppBarWithRightButtonKt

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.CoroutineScope

/**
 * Each instance holds its caseId and two captured values for its lifetime, so one instance always
 * runs the same body whenever invoke is called.
 */
class ComposeSwitchLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any value from 0 to 19 selects a case of its own, and every other Byte, including negative
     * ones, runs the final else body.
     */
    val caseId: Byte
    /**
     * Each case gives capturedFirst and capturedSecond its own meaning, for example a State and a
     * view model in case 0, or an owner continuation and a mutex in case 14.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?

    constructor(second: Any?, first: Any?, caseId: Byte) {
        // The primary constructor takes the second captured value before the first, so callers
        // must pass them in that order.
        this.caseId = caseId
        capturedSecond = second
        capturedFirst = first
    }

    /**
     * Always selects case 10, whose body casts capturedFirst to State and capturedSecond to
     * Function1, which are the parameter types taken here.
     */
    constructor(capturedFirst: State<*>, capturedSecond: Function1<*, *>) {
        caseId = 10
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * p1, p2 and p3 mean different things per case. In the composable cases, p3 is the flag Int
     * that is masked and tested before composer.q is called.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tag = caseId
        val designSystem = DesignSystem
        var result = 0.0f
        val baseModifier = Modifier
        // changedBit (4) and unchangedBit (2) are the values ORed into p3 when the low bits under
        // mask 6 are zero, depending on a composer.K or composer.b result.
        var changedBit = 4
        var unit: Unit? = null
        var unchangedBit = 2
        // Remembered values read through composer.x() are compared with this marker, and a new
        // value is built when they match it.
        val empty = ComposerSlots.empty
        // flag is shared scratch: it stays 0 in case 10, holds the mirrored direction in case 15
        // and holds the font style value in case 17.
        var flag = 0
        // Only case 19 clears this, so every call begins with enabled set to true.
        var enabled = true

        val first = capturedFirst
        val second = capturedSecond

        // The case index picks which captured lambda body runs.
        when (tag.toInt()) {
            // Shows the analytics filter bottom sheet for the filter held in the view model's
            // current Data state.
            0 -> {
                val model = second as AnalyticsLogsViewModel
                val state = first as State<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // For p3 = 16, (16 and 0x11) is 16, so the second argument is false. For p3 = 0,
                // it is true. The else branch calls composer.D() whenever composer.q returns
                // false.
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    val filter: AnalyticsFilter = (state.value as AnalyticsLogsViewModel.Data).filter
                    val modelChanged = composer.y(model)
                    var onFilter = composer.x()
                    // A new AnalyticsLambdas is built only when composer.y(model) is true or no
                    // value is stored yet, so the callback is recreated whenever the view model
                    // instance changes.
                    if (modelChanged || onFilter == empty) {
                        onFilter = AnalyticsLambdas(model, 0.toByte())
                        composer.r(onFilter)
                    }
                    AnalyticsFilterBottomSheetKt.AnalyticsFilterBottomSheet(filter, onFilter as Function1<*, *>, composer, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Draws one DynamicFlag per BadgeParams in the captured list, all at the captured
            // FlagSize, inside a FlowRowScope. An empty list draws nothing.
            1 -> {
                val iterable = second as List<*>
                val size = first as FlagSize
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    for (params in iterable as Iterable<BadgeParams>) {
                        FlagsRedesignedKt.DynamicFlag(params.label, params.imageVector, size, composer, 0, 0)
                    }
                } else {
                    composer.D()
                }
                return Unit
            }
            // Draws a bottom sheet title from the String in p1, with an action built from the
            // captured coroutine scope and ObjectRef.
            2 -> {
                val scope = second as CoroutineScope
                val ref = first as ObjectRef<*>
                val s = p1 as String
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When p3 has no bits under mask 6, the title's own change bit is computed: 4 if
                // composer.K(s) is true, else 2. For p3 = 0 and K true, intValue becomes 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.K(s)) 2 else changedBit)
                }
                // With intValue = 4, (4 and 0x13) is 4, which is not 18, so the test passes. With
                // intValue = 0x12, the masked value is 18 and the second argument is false.
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    // Only the bits under 0xe pass on to BottomSheetTitle, so the 4 computed above
                    // reaches it as its own flag.
                    BottomSheetKt.BottomSheetTitle(s, com.global.design_system.bottom_sheet.BottomSheetAction(scope, ref, 1.toByte()), composer, intValue and 0xe)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Passes the captured function, capturedFirst and the CoroutineContext from p3 to
            // SharedHelpers.callOnUndelivered. The Throwable in p1 and the value in p2 are not
            // forwarded.
            3 -> {
                val function = second as Function1<*, *>
                val e = p1 as Throwable
                val context = p3 as CoroutineContext
                SharedHelpers.callOnUndelivered(function, first, context)
                return Unit
            }
            // Hosts a ConstraintLayout in composition for a CatchUpBrandsFragment, with nested
            // scrolling attached. The Boolean in p1 is passed to the update lambda.
            4 -> {
                val layout = second as ConstraintLayout
                val fragment = first as CatchUpBrandsFragment
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = p3 as Int
                // If composer.b(booleanValue) is true, bit 4 is ORed in, else bit 2. The bit 4 is
                // tested again below to decide whether the update lambda must be rebuilt.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.b(booleanValue)) 4 else unchangedBit)
                }
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    val connection = ScrollInterop.rememberConnection(composer)
                    val layoutChanged = composer.y(layout)
                    var factory = composer.x()
                    // The LayoutLambdas factory is keyed only on the layout instance, so a new
                    // layout object yields a new factory.
                    if (layoutChanged || factory == empty) {
                        factory = LayoutLambdas(3.toByte(), layout)
                        composer.r(factory)
                    }
                    val function = factory as Function1<*, *>
                    // The modifier fills the whole size, passes through chipScrollConnection, and
                    // is then joined to the connection from rememberConnection with no dispatcher.
                    val modifier = NestedScrollHelpers.attach(PageLocalCompositionsKt.chipScrollConnection(SizeModifiers.fillMaxSize(baseModifier, 1.0f), composer, 6), connection, null)
                    // The update lambda is rebuilt when the fragment changes or when p1's bits
                    // under 0xe equal 4, so a changed Boolean reaches FragmentLambdas.
                    val changed = composer.y(fragment) or ((intValue and 0xe) == 4)
                    var update = composer.x()
                    if (changed || update == empty) {
                        update = FragmentLambdas(fragment, booleanValue, 1.toByte())
                        composer.r(update)
                    }
                    SharedHelpers.hostView(function, modifier, update as Function1<*, *>, composer, 0, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Lays out the under-chip row: text and icon items in list order, then an empty text
            // line when the chip data holds no text items.
            5 -> {
                val iterable = second as List<*>
                val data = first as ChipData
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    composer.L(141801006)
                    // Each item sits between its own composer.L key and composer.F, with one key
                    // for text items and another for icons, and the loop as a whole sits inside
                    // key 141801006.
                    for (item in iterable as Iterable<UnderChipItem>) {
                        if (item is UnderChipItem.Text) {
                            composer.L(-1631664868)
                            UnderChipTextKt.UnderChipText(item.text, composer, 0)
                            composer.F()
                        } else {
                            if (item !is UnderChipItem.Icon) {
                                // Any UnderChipItem that is neither Text nor Icon ends composition
                                // here with the error from ComposeErrors.missingBranch.
                                throw ComposeErrors.missingBranch(composer, -1631666995)
                            }
                            composer.L(-1631662212)
                            UnderChipIconKt.UnderChipIcon(item.icon, composer, 0)
                            composer.F()
                        }
                    }
                    composer.F()
                    // When hasNoText holds, an empty UnderChipText is drawn, with flag 6, under
                    // key 141811404. Otherwise an empty group under key 101202567 is opened. Both
                    // paths close with the one composer.F below.
                    if (UnderChipItemKt.hasNoText(data.underChipItems)) {
                        composer.L(141811404)
                        UnderChipTextKt.UnderChipText("", composer, 6)
                    } else {
                        composer.L(101202567)
                    }
                    composer.F()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Builds a full-screen column padded by the PaddingValues from p1: optional progress,
            // a spacer, then a weighted box with rounded top corners that holds the captured
            // content.
            6 -> {
                val number = second as Float?
                val function = first as Function2<Any?, Any?, Any?>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.K(values)) 2 else changedBit)
                }
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    // Order matters: fill size first, then padding from values.a(), then the
                    // primary colour background with ComposeHelpers.rectangle. The background is
                    // drawn inside the padding.
                    val modifier = BackgroundModifiers.background(PaddingModifiers.padding(SizeModifiers.fillMaxSize(baseModifier, 1.0f), values.a()), designSystem.getColor(composer, 6).primary_0d7_KjU, ComposeHelpers.rectangle)
                    val arrangement = Arrangements.top
                    val policy = ColumnPolicies.measurePolicy(arrangement, androidx.compose.ui.b.n, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.m())
                    val map = composer.o()
                    val modifier1 = androidx.compose.ui.g.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.c.b
                    // Node creation cannot go on without the result of composer.k(). When it is
                    // null, ComposeHelpers.invalidApplier runs and a NullPointerException is
                    // thrown.
                    if (composer.k() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }

                    // composer.g() picks between building the node with composer.C(constructor)
                    // and calling composer.p(). The NodeUpdater.set calls that follow write the
                    // measure policy, locals map, hash and modifier onto it.
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    val setPolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, policy, setPolicy)
                    val setLocals = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, map, setLocals)
                    val integer = hashCode
                    val setHash = androidx.compose.ui.node.c.g
                    NodeUpdater.set(composer, integer, setHash)
                    val applyLocals = androidx.compose.ui.node.c.h
                    NodeUpdater.reconcile(composer, applyLocals)
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, modifier1, setModifier)

                    // A null progress value still opens and closes a group, under key -684094479,
                    // so both branches leave the same number of groups.
                    if (number == null) {
                        composer.L(-684094479)
                        composer.F()
                    } else {
                        composer.L(-684094478)
                        ContainerKt.ContainerProgress(number, composer, 0)
                        composer.F()
                    }
                    Spacers.spacer(composer, SizeModifiers.height(baseModifier, designSystem.getSpacing(composer, 6).x10_D9Ej5fM))
                    // The inner box fills the width and, through WeightElement(1.0f, true), takes
                    // the leftover height. Its first two corner arguments get the x4 radius and
                    // its last two get 0.
                    val modifier2 = BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(baseModifier, 1.0f).then(WeightElement(1.0f, true)),
                        designSystem.getColor(composer, 6).surfacePrimaryDefault_0d7_KjU,
                        CornerShapes.rounded(designSystem.getRadius(composer, 6).x4_D9Ej5fM, designSystem.getRadius(composer, 6).x4_D9Ej5fM, 0.0f, 0.0f, 12)
                    )
                    // The second node reuses constructor and the four setters read for the column.
                    // Here the hash and locals go through NodeHashUpdater.update in one call.
                    val policy1 = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, false)
                    val hashCode1 = java.lang.Long.hashCode(composer.m())
                    val map1 = composer.o()
                    val modifier3 = androidx.compose.ui.g.c(composer, modifier2)
                    if (composer.k() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }

                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, policy1, setPolicy)
                    NodeUpdater.set(composer, map1, setLocals)
                    NodeHashUpdater.update(hashCode1, composer, setHash, composer, applyLocals)
                    NodeUpdater.set(composer, modifier3, setModifier)
                    // The captured Function2 draws the box's content with the composer and flag 0.
                    // It runs after every setter for the inner node has been written.
                    function.invoke(composer, 0)
                    // Two composer.s() calls follow the two composer.B() calls above: the first
                    // after the inner box and the second after the column.
                    composer.s()
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Keeps an ItemListBuilder across calls, refills it from the captured function and
            // renders it with the captured RenderSpec.
            7 -> {
                val function = second as Function1<Any?, Any?>
                val spec = first as RenderSpec
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    // The builder is created from DefaultItems.content only when composer.x()
                    // returns the empty marker. It has no change key, so it is built once.
                    var remembered = composer.x()
                    if (remembered == empty) {
                        val content = DefaultItems.content
                        remembered = ItemListBuilder(content as Function8<*, *, *, *, *, *, *, *, *>)
                        composer.r(remembered)
                    }
                    val builder = remembered as ItemListBuilder
                    // The same builder object can come back from composer.x() on later calls, so
                    // its items are cleared before the function adds them again. Otherwise each
                    // call would append duplicates.
                    builder.items.clear()
                    function.invoke(builder)
                    builder.Render(spec, composer, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Calls the slot's content with the captured SlotScope. p1 is not used.
            8 -> {
                val slot = second as SlotContent
                val slotScope = first as SlotScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    slot.content.invoke(slotScope, composer, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Draws a round, shadowed 100-unit play button tagged "play_stream_button", with a
            // label built from the captured String.
            9 -> {
                val function = second as Function1<*, *>
                val s = first as String
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = SizeModifiers.size(baseModifier, 100.0f)
                    val shape = CornerShapes.roundedAll(100.0f)
                    val shadowColor = ColorValues.fromLong(2566914048L)
                    val modifier1 = DecorModifiers.tag(DecorModifiers.shadow(modifier, 10.0f, shape, false, ColorValues.fromInt(0), shadowColor, 4), "play_stream_button")

                    // The click lambda is rebuilt when composer.K(function) is true. It wraps the
                    // captured Function1 in CallbackLambdas case 26.
                    val functionChanged = composer.K(function)
                    var onClick = composer.x()
                    if (functionChanged || onClick == empty) {
                        onClick = CallbackLambdas(function, 26.toByte())
                        composer.r(onClick)
                    }
                    IconButtons.iconButton(onClick as Function0<*>, modifier1, false, null, LambdaMemo.rememberLambda(-1548171544, TextLambdas(s, 2.toByte()), composer), composer, 24576, 12)
                } else {
                    composer.D()
                }
                return Unit
            }
            // Case used by the second constructor. It draws the favourite-brands top bar and its
            // padded content, with all titles driven by isAmendMode on the captured State.
            10 -> {
                val state = first as State<*>
                val function = second as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.K(values)) 4 else unchangedBit)
                }
                // flag is still 0 here, so the second argument reduces to (intValue and 0x13) !=
                // 18.
                if (composer.q(intValue and 1, if ((intValue and 0x13) != 18) true else flag != 0)) {
                    // In amend mode, the title is edit_stations and the button is save. Otherwise,
                    // they are my_favourite_live_radio and next. The mode is read once for each
                    // string and once more for the amendMode flag.
                    val s = ComposeHelpers.stringResource(composer, if (FavouriteBrandsPresenterKt.isAmendMode(state)) com.global.player.R.string.edit_stations else com.global.player.R.string.my_favourite_live_radio)
                    val amendMode = FavouriteBrandsPresenterKt.isAmendMode(state)
                    val s1 = ComposeHelpers.stringResource(composer, if (FavouriteBrandsPresenterKt.isAmendMode(state)) com.global.player.R.string.save else com.global.player.R.string.next)
                    val nextEnabled = FavouriteBrandsPresenterKt.isNextEnabled(state)
                    val firstChanged = composer.K(function)
                    var firstAction = composer.x()
                    // Both actions wrap the same captured function, as ActionLambdas cases 4 and
                    // 5. Each is rebuilt when composer.K(function) is true.
                    if (firstChanged || firstAction == empty) {
                        firstAction = ActionLambdas(function, 4.toByte())
                        composer.r(firstAction)
                    }
                    val function1 = firstAction as Function0<*>
                    val secondChanged = composer.K(function)
                    var secondAction = composer.x()
                    if (secondChanged || secondAction == empty) {
                        secondAction = ActionLambdas(function, 5.toByte())
                        composer.r(secondAction)
                    }
                    val high = secondAction as Function0<*>
                    // The body content gets the PaddingValues, state and function through
                    // ContentLambdas case 14, remembered under key 2019902666.
                    val content = LambdaMemo.rememberLambda(2019902666, ContentLambdas(values, state, function, 14.toByte()), composer)
                    TopAppBarWithRightButtonKt.DrawTopAppBarWithTextButton(
                        s,
                        s1,
                        null,
                        amendMode,
                        nextEnabled,
                        function1,
                        high,
                        content as Function2<*, *, *>,
                        composer,
                        12582912,
                        4
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Builds the in-audio ad stream URL and returns it as a String. The initial and final
            // forms are both logged at debug level.
            11 -> {
                val coordinator = second as InAudioStreamAdFrameworkCoordinator
                val s = first as String
                val data = p1 as AdUserData
                val location = p2 as Location
                val booleanValue = p3 as Boolean
                val logger = InAudioStreamAdFrameworkCoordinator.logger
                logger.d("InAudioStreamAds initial URL: " + s)
                // The URL from capturedFirst is parsed, and the coordinator's dax decorates the
                // builder with the AdUserData and Location. The extra parameters are appended to
                // the builder it returns.
                val builder = Uri.parse(s).buildUpon()
                val dax = coordinator.dax
                val builder1 = dax.decorate(builder, data, location)
                val preferences = coordinator.userPreferences
                // For a signed-out user with dnt true, the query gains isLoggedIn=false and
                // dnt=true and no gigya_id. Signed in, isLoggedIn=true and gigya_id carries the
                // account uid.
                builder1.appendQueryParameter("isLoggedIn", preferences.signInState.get().toString())
                builder1.appendQueryParameter("dnt", booleanValue.toString())
                // The sign-in state is read again here. The signed-in account is cast to
                // UserAccountDetails only on this branch.
                if (preferences.signInState.get()) {
                    builder1.appendQueryParameter("gigya_id", (preferences.signedInAccount.get() as UserAccountDetails).uid)
                }
                val s1 = builder1.build().toString()
                logger.d("InAudioStreamAds final URL  : ".plus(s1))
                return s1
            }
            // Returns a modifier value built from IndicationDefaults.instance, between composer.L
            // and composer.F, and not Unit.
            12 -> {
                val indication = second as Indication
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.L(-353972293)
                composer.L(1257603829)
                composer.F()
                // A new IndicationModifier is built when composer.K(instance) is true or nothing
                // is stored yet.
                val instance = IndicationDefaults.instance
                val instanceChanged = composer.K(instance)
                var remembered = composer.x()
                if (instanceChanged || remembered == empty) {
                    remembered = IndicationModifier(instance)
                    composer.r(remembered)
                }
                val indicationModifier = remembered as IndicationModifier
                composer.F()
                return indicationModifier
            }
            // Lays out the expanded playbar column: title, badges, subtitle, a weighted overlay
            // box, controls and bottom actions, separated by spacers.
            13 -> {
                val state = second as ExpandedPlaybarState
                val function = first as Function1<*, *>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // The change bit here is computed from the ColumnScope in p1, because the weighted
                // box below depends on that scope.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.K(scope)) 2 else changedBit)
                }
                if (composer.q(intValue and 1, (intValue and 0x13) != 18)) {
                    val showTitle = state.metadata.showTitle
                    val x4_D9Ej5fM = designSystem.getSpacing(composer, 6).x4_D9Ej5fM
                    val root = Modifier
                    // Title and subtitle both get side padding of x6, but different top padding:
                    // x4 for the title and x2 for the subtitle.
                    TitleKt.Title_yrwZFoE(
                        showTitle,
                        PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(root, 0.0f, x4_D9Ej5fM, 0.0f, 0.0f, 13), designSystem.getSpacing(composer, 6).x6_D9Ej5fM, 0.0f, 2),
                        0,
                        0,
                        0L,
                        composer,
                        0,
                        28
                    )
                    val modifier = PaddingModifiers.paddingSides(root, 0.0f, designSystem.getSpacing(composer, 6).x2_D9Ej5fM, 0.0f, 0.0f, 13)
                    BadgeRowKt.BadgeRow(state, modifier, composer, 0, 0)
                    SubtitleKt.Subtitle_CNuqg_U(
                        state.metadata.showTime,
                        state.streamType,
                        PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(root, 0.0f, designSystem.getSpacing(composer, 6).x2_D9Ej5fM, 0.0f, 0.0f, 13), designSystem.getSpacing(composer, 6).x6_D9Ej5fM, 0.0f, 2),
                        null,
                        0,
                        0L,
                        false,
                        false,
                        composer,
                        0,
                        248
                    )
                    // The Distance state starts at 0.0f and is created only when nothing is stored
                    // yet. It is handed, with the playbar state and callback, to PlaybarLambdas
                    // case 6.
                    var remembered = composer.x()
                    if (remembered == empty) {
                        remembered = StateFactory.mutableState(Distance(0.0f))
                        composer.r(remembered)
                    }
                    val state1 = remembered as MutableState<*>
                    // ColumnScope.weight(1.0f, true) makes this box take the height left after the
                    // other children, so the controls and bottom actions stay below it.
                    Containers.box(
                        SizeModifiers.fillMaxWidth(with(scope) { root.weight(1.0f, true) }, 1.0f),
                        null,
                        LambdaMemo.rememberLambda(23080145, PlaybarLambdas(state1, state, function, 6.toByte()), composer),
                        composer,
                        3072,
                        6
                    )
                    Spacers.spacer(composer, SizeModifiers.height(root, designSystem.getSpacing(composer, 6).x3_D9Ej5fM))
                    val controls = state.controls
                    val streamType = state.streamType
                    val modifier1 = PaddingModifiers.paddingSides(root, 0.0f, designSystem.getSpacing(composer, 6).x4_D9Ej5fM, 0.0f, 0.0f, 13)
                    val stability = ControlsState.stability
                    // The same captured callback reaches Controls and BottomActions, so both send
                    // their events through one Function1.
                    ControlsKt.Controls_au3_HiA(controls, streamType, function, modifier1, null, false, 0.0f, composer, stability, 112)
                    Spacers.spacer(composer, SizeModifiers.height(root, designSystem.getSpacing(composer, 6).x8_D9Ej5fM))
                    val bottomActions = state.bottomActions
                    val streamType1 = state.streamType
                    val modifier2 = SizeModifiers.fillMaxWidth(root, 1.0f)
                    BottomActionsKt.BottomActions(bottomActions, streamType1, function, modifier2, composer, 3072, 0)
                    Spacers.spacer(composer, SizeModifiers.height(root, designSystem.getSpacing(composer, 6).x3_D9Ej5fM))
                } else {
                    composer.D()
                }
                return Unit
            }
            // Writes continuation.b into the mutex field handled by the updater, then calls
            // mutex.f with that same owner. The Throwable and Unit arguments are not used.
            14 -> {
                val mutex = second as kotlinx.coroutines.sync.a_2
                val continuation = first as kotlinx.coroutines.sync.a_2.a_3
                val e = p1 as Throwable
                val value = p2 as Unit
                val context = p3 as CoroutineContext
                val ownerUpdater = kotlinx.coroutines.sync.a_2.i as AtomicReferenceFieldUpdater<Any, Any?>
                val owner = continuation.b

                ownerUpdater.set(mutex, owner)

                mutex.f(owner)
                return Unit
            }
            // Chooses a pager snap target between lowerOffset (p2) and upperOffset (p3) from the
            // fling velocity (p1), the current page fraction and the layout direction.
            15 -> {
                val pager = second as androidx.compose.foundation.pager.d
                val direction = first as LayoutDirection
                val velocity = p1 as Float
                val lowerOffset = p2 as Float
                val upperOffset = p3 as Float
                // forward is 1 when PagerMath.isForward holds for this velocity, else 0.
                val forward = if (PagerMath.isForward(pager, velocity)) 1 else 0

                // In right-to-left horizontal layouts the forward direction is mirrored.
                if (pager.m().orientation == Orientation.Vertical || direction == LayoutDirection.Ltr) {
                    // In a horizontal right-to-left layout, flag becomes 1 - forward, since the
                    // else-if sets 1 only when forward is 0. For example, forward 1 leaves flag at
                    // 0 and picks lowerOffset.
                    flag = forward
                } else if (forward == 0) {
                    flag = 1
                }
                // A page size of 0 yields offset 0.0f rather than a division by zero. The fraction
                // then becomes 0 and the threshold tests decide.
                val pageSize = pager.m().m()
                val pageOffset = if (pageSize == 0) {
                    0.0f
                } else {
                    PagerMath.offset(pager) / pageSize
                }
                // Keeps only the part after the decimal point, with its sign: 1.7 gives 0.7, and
                // -1.3 gives -0.3.
                val fraction = pageOffset - (pageOffset.toInt()).toFloat()
                val flingDirection = FlingMath.direction(velocity, pager.n)
                // With no fling, a fraction past half a page snaps in flag's direction. For
                // example, fraction 0.7 with flag 1 returns upperOffset.
                if (flingDirection == 0) {
                    result = if (Math.abs(fraction) > 0.5f) {
                        if (flag == 0) lowerOffset else upperOffset
                    } else {
                        // Below half a page, the offset is compared with
                        // min(pager.n.E1(threshold), pager.o()/2) / pager.o(). If that cap is
                        // pager.o()/2, the limit is 0.5.
                        if (Math.abs(pageOffset) >= Math.abs(Math.min(pager.n.E1(SnapDefaults.threshold), pager.o() / 2.0f) / pager.o())) {
                            if (flag == 0) lowerOffset else upperOffset
                        } else {
                            // Below both limits, the offset with the smaller absolute value wins.
                            // For lower -30 and upper 70, -30 is returned.
                            if (Math.abs(lowerOffset) < Math.abs(upperOffset)) lowerOffset else upperOffset
                        }
                    }
                } else if (flingDirection != (if (FlingDirections.next) 1 else 0)) {
                    // A fling equal to FlingDirections.previous returns lowerOffset. Any direction
                    // value that is neither next nor previous leaves result at its starting 0.0f.
                    if (flingDirection == FlingDirections.previous) {
                        result = lowerOffset
                    }
                } else {
                    result = upperOffset
                }
                // The Float is returned boxed as Any?, unlike the Unit returned by most cases.
                return result
            }
            // Turns a click on an unfinished-episode item into a PageIntent.UserClickIntent and
            // sends it through the captured callback.
            16 -> {
                val block = second as PlayableBlock
                val function = first as Function1<Any?, Any?>
                val type = p1 as ClickType
                val episode = p2 as UnfinishedEpisode
                // The position is unboxed with !! before the click type is checked, so a null p3
                // throws for both item and play clicks.
                val integer = p3 as Int?
                val intValue = integer!!
                val action: TapAction
                when (type) {
                    ClickType.ITEM_CLICK -> {
                        val identifier = block.identifier
                        // Podcast episodes link through an EpisodeLink carrying the episode href.
                        // Catch-up episodes use a ShowEpisodeLink with brandId, the "home" string
                        // and the href.
                        val link: Link = if (episode is UnfinishedEpisode.UnfinishedPodcastPlayable) {
                            EpisodeLink(null, null, null, episode.episode.href, null, null, null, 119, null)
                        } else {
                            // Any other episode type calls WhenErrors.noMatch() and then returns
                            // null, because unit is still null at this point.
                            if (episode !is UnfinishedEpisode.UnfinishedCatchUpPlayable) {
                                WhenErrors.noMatch()
                                return unit
                            }
                            ShowEpisodeLink(episode.episode.brandId, null, "home", episode.episode.href, null, null, 50, null)
                        }
                        // The same position goes into both the LinkItem and the ItemClickAction,
                        // next to the block identifier.
                        val item = LinkItem(link, intValue)
                        val action1 = ItemClickAction(item, identifier, intValue, null, null, null, 56, null)
                        action = TapAction.ClickAction(action1, null, 2, null)
                    }
                    // A play click sends the episode itself with TapExtraInfo holding the block
                    // identifier, the boxed position and BlockType.PLAYABLE.
                    ClickType.PLAY_CLICK -> {
                        val episode1 = episode.episode
                        val identifier = block.identifier
                        val type1 = BlockType.PLAYABLE
                        val info = TapExtraInfo(identifier, null, null, integer, null, null, type1, null, null, false, 950, null)
                        action = TapAction.PlayAction(episode1, info)
                    }
                    else -> {
                        WhenErrors.noMatch()
                        return unit
                    }
                }
                // Reached only after one of the two click types has set action. Only this path
                // returns Unit.
                function.invoke(PageIntent.UserClickIntent(action))
                unit = Unit
                return unit
            }
            // Resolves a typeface for one text style and sets it as a span from start (p2) to end
            // (p3) on the captured Spannable.
            17 -> {
                val spannable = second as Spannable
                val resolver = first as FontResolver
                val style = p1 as androidx.compose.ui.text.r
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.f
                var weight = style.c
                // A missing weight falls back to androidx.compose.ui.text.font.r.i, so the
                // resolver always gets a non-null weight.
                if (weight == null) {
                    weight = androidx.compose.ui.text.font.r.i
                }
                val fontStyle = style.d
                // A missing style leaves flag at 0, so FontStyleValue(0) is passed in that case.
                if (fontStyle != null) {
                    flag = fontStyle.value
                }
                val styleValue = FontStyleValue(flag)
                val synthesis = style.e
                // A missing synthesis value falls back to FontSynthesisValue.all.
                val synthesisValue: Int = if (synthesis != null) {
                    synthesis.value
                } else {
                    FontSynthesisValue.all
                }
                // The captured FontResolver is called with family, weight, style and synthesis,
                // and its result is cast to an Android Typeface.
                val typeface = resolver.invoke(fontFamily, weight, styleValue, FontSynthesisValue(synthesisValue)) as Typeface
                spannable.setSpan(TypefaceSpanCompat(typeface), start, end, 33)
                return Unit
            }
            // Builds a pointer input modifier for the captured TouchTarget, tied to the captured
            // MutableInteractionSource, between composer.L and composer.F.
            18 -> {
                val target = second as TouchTarget
                val source = first as MutableInteractionSource
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.L(-102778667)
                // The coroutine scope and the nullable MutableState have no change keys, so each
                // is created once, when nothing is stored yet.
                var rememberedScope = composer.x()
                if (rememberedScope == empty) {
                    rememberedScope = EffectHelpers.coroutineScope(EmptyCoroutineContext, composer)
                    composer.r(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                var rememberedState = composer.x()
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableState(null)
                    composer.r(rememberedState)
                }
                val mutableState = rememberedState as MutableState<*>
                // The target is passed through StateFactory.rememberUpdated, and the handler below
                // gets the resulting State rather than the target itself.
                val state = StateFactory.rememberUpdated(target, composer)
                // The disposable effect's InteractionLambdas case 20 is rebuilt when the
                // interaction source changes, and EffectHelpers.disposableEffect is keyed on that
                // same source.
                val sourceChanged = composer.K(source)
                var rememberedEffect = composer.x()
                if (sourceChanged || rememberedEffect == empty) {
                    rememberedEffect = InteractionLambdas(mutableState, source, 20.toByte())
                    composer.r(rememberedEffect)
                }
                val function = rememberedEffect as Function1<*, *>
                EffectHelpers.disposableEffect(source, function, composer)
                // The handler is rebuilt when the scope, source or target State changes, so each
                // new handler sees the current values.
                val changed = composer.y(scope) or composer.K(source) or composer.K(state)
                var rememberedHandler = composer.x()
                if (changed || rememberedHandler == empty) {
                    rememberedHandler = androidx.compose.foundation.text.o(scope, mutableState, source, state)
                    composer.r(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // The returned modifier starts from a bare Modifier and does not chain onto the
                // Modifier passed in p1.
                val modifier1 = PointerModifiers.withPointerInput(baseModifier, source, handler)
                composer.F()
                return modifier1
            }
            // Draws the topic selector's Save button and enables it only when the state is loaded
            // content that is not saving.
            19 -> {
                val lce = second as Lce<*>
                val model = first as TopicSelectorViewModel
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    val s = ComposeHelpers.stringResource(composer, com.global.player.R.string.topic_selector_top_app_bar_save)
                    // Lce.Content with isSaving true disables the button, and any non-Content
                    // state disables it as well. Only loaded content with isSaving false keeps it
                    // enabled.
                    if (!(lce is Lce.Content) || (lce.data as TopicSelectorViewState).isSaving) {
                        enabled = false
                    }

                    val modelChanged = composer.y(model)
                    var onSave = composer.x()
                    if (modelChanged || onSave == empty) {
                        onSave = TopicLambdas(model, 2.toByte())
                        composer.r(onSave)
                    }
                    TopAppBarKt.TopAppBarTextIconButton(s, enabled, onSave as Function0<*>, composer, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            else -> {
                // Fallback body: the captured Function4 is drawn inside a full-size box, with an
                // OverlayController as its second argument.
                val function = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val controller = first as OverlayController
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int

                // This box is built with the same node steps as in case 6: policy, locals, hash,
                // reconcile and modifier, in that order.
                if (composer.q(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0f)
                    val policy = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, false)
                    val hashCode = java.lang.Long.hashCode(composer.m())
                    val map = composer.o()
                    val modifier1 = androidx.compose.ui.g.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }

                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }

                    NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g)
                    NodeUpdater.reconcile(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, modifier1, androidx.compose.ui.node.c.d)
                    // The content gets a BoxScopeImpl instance, the controller, the composer and
                    // flag 6. One composer.s() follows, matching the single composer.B() above.
                    function.invoke(BoxScopeImpl.instance, controller, composer, 6)
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
        }
    }
}
