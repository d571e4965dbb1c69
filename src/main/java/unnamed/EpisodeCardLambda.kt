/*
 * Draws entries of a listing block through one function object whose invoke takes a Composer and
 * an integer change mask and always returns Unit. Variants 0 and 1 build an episode entry from a
 * ListingItem and the block's DataState: image, badges and title, a secondary action, then
 * description, item status, and finally a spacer when the entry is last or a divider otherwise.
 * Variant 2 places caller-supplied content in a selectable, full-width, centered column. Click and
 * semantics lambdas are kept in composer slots and are rebuilt only when the slot still holds the
 * empty marker or, for click handlers, when their captured inputs report a change.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.global.action.ui.SecondaryActionKt
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.WindowSizeClassKt
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.layout.views.page.block.compose.views.BadgeRowKt
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockViewModel
import com.global.listing_block.ui.ListingBlockViewModelKt
import com.global.listing_block.ui.ListingItemContentKt
import com.global.playback.api.domain.PlayState

/**
 * Composable content shared by several call sites, chosen by [variant]:
 * 0 renders the expanded episode card, 1 the compact episode card and
 * any other value a full-width selectable column wrapping [state].
 */
class EpisodeCardLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. The first constructor stores whatever it is given, and the
     * second always stores 2. Every other field is a shared slot whose meaning depends on this
     * value, so read it before reading any other field.
     */
    val variant: Byte
    /**
     * Holds the onAction callback for variants 0 and 1, and the outer Modifier for variant 2. The
     * compact field below holds the compact-layout flag in the first case and the selected flag in
     * the second.
     */
    val target: Any?
    val compact: Boolean
    /**
     * Holds onSecondary for variants 0 and 1, which only ListingItemStatus receives, and the
     * indication for variant 2. The lastItem field below holds either the last-entry flag or the
     * enabled flag.
     */
    val factory: Any?
    val lastItem: Boolean
    /**
     * Holds the ListingItem for variants 0 and 1 and the onClick function for variant 2. The state
     * field below holds either the DataState or the content lambda.
     */
    val item: Any?
    val state: Any?

    constructor(
        compact: Boolean,
        onAction: Function1<*, *>,
        item: ListingItem,
        state: ListingBlockViewModel.DataState,
        onSecondary: Function1<*, *>,
        lastItem: Boolean,
        variant: Byte,
    ) {
        // Stored as given. Branches 0 and 1 cast target and factory to Function1, but the else
        // branch casts target to Modifier. For that reason this constructor only works with
        // variant 0 or 1.
        this.variant = variant
        this.compact = compact
        // The onAction callback goes into the generic target slot. invoke reads it back with an
        // unchecked cast, both for the card click and for the secondary action.
        this.target = onAction
        this.item = item
        this.state = state
        // The onSecondary callback shares the factory slot that variant 2 uses for its indication.
        this.factory = onSecondary
        this.lastItem = lastItem
    }

    /**
     * Builds the variant-2 instance by reusing the six shared slots under different meanings.
     * invoke's else branch reads them back with casts that match this mapping.
     */
    constructor(
        modifier: Modifier,
        selected: Boolean,
        indication: IndicationProvider,
        enabled: Boolean,
        onClick: Function0<*>,
        content: androidx.compose.runtime.internal.a_2,
    ) {
        // Fixed here, so this constructor can never reach branches 0 or 1.
        this.variant = 2
        this.target = modifier
        // The selected flag is stored in compact and passed as the second argument of
        // SelectionModifiers.selectable.
        this.compact = selected
        this.factory = indication
        // The enabled flag is stored in lastItem and passed to selectable after the indication.
        this.lastItem = enabled
        this.item = onClick
        // The content lambda is stored in state and is invoked last, inside the column.
        this.state = content
    }

    /**
     * Unpacks the slots with unchecked casts that must match the constructor used. A mismatch, or
     * a changedArg that is not a boxed Int, throws ClassCastException. Each branch emits its nodes
     * and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity (===) with values read through composer.x(). Only a match, or a
        // reported input change, causes a lambda to be built and stored again.
        val marker = RememberDefaults.empty
        val designSystem = DesignSystem
        // Values 0 and 1 select the two episode layouts. Any other byte, including 2, falls to the
        // selectable column.
        when (variant.toInt()) {
            0 -> {
                val onAction = target as Function1<Any?, Any?>
                val listingItem = item as ListingItem
                val dataState = state as ListingBlockViewModel.DataState
                val onSecondary = factory as Function1<Any?, Any?>
                val composer = composerArg as Composer
                // The change mask from the caller. Only its lowest two bits are read below.
                val changed = changedArg as Int
                val previewItem = ListingItemContentKt.previewItem
                // All layout is built only when composer.q returns true; otherwise only
                // composer.D() runs. The second argument is false only when the low two bits equal
                // 2. For example, changed = 6 gives 6 and 3 = 2, so false, while changed = 7 gives
                // 3, so true.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val runtimeMarker = androidx.compose.runtime.a_2.a
                    composer.L(-581765914)
                    val topPadding: Float
                    // Chooses the card's top padding. Compact entries get 0. Otherwise a medium
                    // width class gets spacing x4 and any other width gets x3. So a non-compact
                    // card on a compact-width screen uses x3.
                    if (compact) {
                        composer.L(-581765019)
                        composer.F()
                        val dpCompanion = DpConstants.companion
                        topPadding = 0.0f
                    } else if (WindowSizeClassKt.isWidthMedium(composer, 0)) {
                        composer.L(-581763387)
                        topPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                        composer.F()
                    } else {
                        composer.L(-581762107)
                        topPadding = designSystem.getSpacing(composer, 6).getX3_D9Ej5fM()
                        composer.F()
                    }
                    composer.F()
                    val modifierBase = Modifier
                    // The "episode_container" tag is paired with a semantics lambda that is
                    // created once and then reused from its slot.
                    val containerTag = TagModifiers.tag(modifierBase, "episode_container")
                    var containerSemantics = composer.x()
                    if (containerSemantics === marker) {
                        containerSemantics = SemanticsLambda(2)
                        composer.r(containerSemantics)
                    }
                    val containerModifier = SemanticsModifiers.semantics(
                        containerTag, false, containerSemantics as Function1<Any?, Any?>
                    )
                    // Uses the non-short-circuit `or`, so both composer.K and composer.y run on
                    // every pass even when the first returns true. This keeps the sequence of
                    // composer calls the same on every pass.
                    val clickChanged = composer.K(onAction) or composer.y(listingItem)
                    var clickLambda = composer.x()
                    if (clickChanged || clickLambda === marker) {
                        clickLambda = ItemClickLambda(onAction, listingItem, 1)
                        composer.r(clickLambda)
                    }
                    // Clickable wraps the tagged container, and background follows it with the
                    // card's primary surface color and a rectangle shape. Padding is applied after
                    // background, so the card color also fills the padded edges.
                    val cardModifier = BackgroundModifiers.background(
                        ClickableModifiers.clickable(containerModifier, false, null, clickLambda as Function0<Any?>, 15),
                        designSystem.getColor(composer, 6).getSurfaceCardPrimaryDefault_0d7_KjU(),
                        ComposablesSupport.rectangleShape
                    )
                    val startPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                    val endPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                    val dpCompanion = DpConstants.companion
                    // Start and end use spacing x4, top uses the chosen topPadding, and bottom is
                    // always 0. Space below the content comes from the trailing spacer or divider
                    // instead.
                    val paddedModifier = PaddingModifiers.padding(cardModifier, startPadding, topPadding, endPadding, 0.0f)
                    val rowArrangement = Arrangements.start
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, androidx.compose.ui.b.k, composer, 0)
                    // Each node block gathers a measure policy, a key hash from composer.m(), the
                    // locals from composer.o() and a modifier. It then runs the same opening calls
                    // and sets these four values in that order.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val rowModifier = androidx.compose.ui.g.c(composer, paddedModifier)
                    val constructor = androidx.compose.ui.node.c.b
                    // When composer.k() is null, invalidApplier is called and a
                    // NullPointerException is thrown. No node is opened in that case.
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.c.h
                    // Runs the applyKeyHash update after the key hash is set. Later blocks do both
                    // steps through KeyHashUpdates.setKeyHash.
                    NodeUpdater.runUpdate(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // The column fills the outer row's full width. It holds the header row and
                    // everything stacked below it.
                    val columnWidth = SizeModifiers.fillWidth(modifierBase, 1.0f)
                    val startAlignment = androidx.compose.ui.b.n
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 48)
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocalMap = composer.o()
                    val columnModifier = androidx.compose.ui.g.c(composer, columnWidth)
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, setLocals)
                    KeyHashUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // A full-width inner row with x4 gaps between the image, the text column and
                    // the secondary action.
                    val innerRowWidth = SizeModifiers.fillWidth(modifierBase, 1.0f)
                    val centerVertically = androidx.compose.ui.b.l
                    val innerRowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()),
                        centerVertically, composer, 48
                    )
                    val innerRowKeyHash = composer.m().hashCode()
                    val innerRowLocalMap = composer.o()
                    val innerRowModifier = androidx.compose.ui.g.c(composer, innerRowWidth)
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerRowLocalMap, setLocals)
                    KeyHashUpdates.setKeyHash(innerRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, innerRowModifier, setModifier)
                    // Draws the episode image at size 75, passing the item's title along with it.
                    ListingItemContentKt.ListingImage(
                        modifierBase, 75.0f, listingItem.getImage(), listingItem.getTitle(), composer, 54, 0
                    )
                    // A weight of 1 lets the text column take whatever row width the 75 image and
                    // the secondary action leave over.
                    val weight = WeightModifier(1.0f, true)
                    val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX1_D9Ej5fM()),
                        startAlignment, composer, 0
                    )
                    val textColumnKeyHash = composer.m().hashCode()
                    val textColumnLocalMap = composer.o()
                    val textColumnModifier = androidx.compose.ui.g.c(composer, weight)
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, textColumnLocalMap, setLocals)
                    KeyHashUpdates.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, textColumnModifier, setModifier)
                    // Badges come from activeBadges for this item. A compact width class gets the
                    // small flag size and any other width gets medium.
                    BadgeRowKt.BadgeRow(
                        ListingBlockViewModelKt.activeBadges(dataState, listingItem),
                        if (WindowSizeClassKt.isWidthCompact(composer, 0)) FlagSize.SMALL else FlagSize.MEDIUM,
                        composer, 0, 0
                    )
                    // The title modifier chain is: full width, then the "episode_title" tag, then
                    // a one-time semantics lambda, then x2 spacing added through paddingDefault.
                    val titleTag = TagModifiers.tag(SizeModifiers.fillWidth(modifierBase, 1.0f), "episode_title")
                    var titleSemantics = composer.x()
                    if (titleSemantics === marker) {
                        titleSemantics = SemanticsLambda(3)
                        composer.r(titleSemantics)
                    }
                    val titleModifier = PaddingModifiers.paddingDefault(
                        SemanticsModifiers.semantics(titleTag, false, titleSemantics as Function1<Any?, Any?>),
                        0.0f, 0.0f, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM(), 0.0f, 11
                    )
                    val title = listingItem.getTitle()
                    val systemTitleMBold = designSystem.getFont(composer, 6).getSystemTitleMBold()
                    val ellipsis = TextOverflows.ellipsis
                    // The title is drawn in SystemTitleMBold with the primary text color and
                    // ellipsis overflow.
                    Texts.text(
                        title, titleModifier, designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, systemTitleMBold, composer, 0, 3120,
                        55288
                    )
                    // Matches the text column's opening sequence. Badges and title therefore sit
                    // in that column, and the SecondaryAction below lands in the inner row beside
                    // it.
                    composer.s()
                    val secondaryAction: Action = listingItem.getSecondaryAction()
                    val actionTitle = listingItem.getTitle()
                    // The action's modifier comes from the block state together with the item's
                    // downloading status and secondary action.
                    val actionModifier: ActionModifier = ListingBlockViewModelKt.activeModifierForAction(
                        dataState, listingItem.getDownloadingStatus(), listingItem.getSecondaryAction()
                    )
                    val playState: PlayState = listingItem.getPlayState()
                    // Variant 0 uses the expanded play icon size. Variant 1 reads the compact one.
                    val iconSize = UiHelpers.dimension(composer, com.global.player.R.dimen.play_icon_size_expanded)
                    // The action lambda captures only onAction, so a change in listingItem alone
                    // does not replace it.
                    val actionChanged = composer.K(onAction)
                    var actionLambda = composer.x()
                    if (actionChanged || actionLambda === marker) {
                        actionLambda = ActionLambda(onAction, 8)
                        composer.r(actionLambda)
                    }
                    SecondaryActionKt.SecondaryAction_iHT_50w(
                        secondaryAction, actionTitle, actionModifier, playState, iconSize,
                        false, actionLambda as Function1<Any?, Any?>, composer, 0, 32
                    )
                    // Matches the inner row's opening sequence. The spacer, description and status
                    // that follow go into the full-width column.
                    composer.s()
                    // An x2 gap separates the header row from the description.
                    Spacers.spacer(composer, SizeModifiers.height(modifierBase, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()))
                    val descriptionTag = TagModifiers.tag(modifierBase, "episode_description")
                    var descriptionSemantics = composer.x()
                    if (descriptionSemantics === marker) {
                        descriptionSemantics = SemanticsLambda(4)
                        composer.r(descriptionSemantics)
                    }
                    val descriptionModifier = SemanticsModifiers.semantics(
                        descriptionTag, false, descriptionSemantics as Function1<Any?, Any?>
                    )
                    // The description uses the same ellipsis overflow as the title, with
                    // SystemTextLRegular and the tertiary text color.
                    val description = listingItem.getDescription()
                    val systemTextLRegular = designSystem.getFont(composer, 6).getSystemTextLRegular()
                    Texts.text(
                        description, descriptionModifier, designSystem.getColor(composer, 6).getTextTertiary_0d7_KjU(), 0L,
                        null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, systemTextLRegular, composer,
                        0, 3120, 55288
                    )
                    // The only place onSecondary is used. Both callbacks go to ListingItemStatus
                    // along with the state, the item and the LRegular font.
                    ListingItemContentKt.ListingItemStatus(
                        dataState, listingItem, null, null, designSystem.getFont(composer, 6).getSystemTextLRegular(),
                        null, onAction, onSecondary, composer, 0, 44
                    )
                    // The last entry ends with an x2 spacer. Every other entry ends with a divider
                    // in the primary border color, which separates it from the next entry.
                    if (lastItem) {
                        composer.L(-1769788610)
                        Spacers.spacer(composer, SizeModifiers.height(modifierBase, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()))
                        composer.F()
                    } else {
                        composer.L(-1769690340)
                        UiHelpers.divider(1.0f, 384, 9, designSystem.getColor(composer, 6).getBorderPrimary_0d7_KjU(), composer, null)
                        composer.F()
                    }
                    // The two closing calls match the column and then the outer row, in reverse
                    // order of opening.
                    composer.s()
                    composer.s()
                } else {
                    // Reached when composer.q returns false. None of the nodes above are emitted
                    // on this pass.
                    composer.D()
                }
                return Unit
            }
            // Same unpacking and top-padding rule as variant 0. The differences are that the root
            // is a column, not a row with a column inside, and the card has no background color.
            1 -> {
                val onAction = target as Function1<Any?, Any?>
                val listingItem = item as ListingItem
                val dataState = state as ListingBlockViewModel.DataState
                val onSecondary = factory as Function1<Any?, Any?>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val previewItem = ListingItemContentKt.previewItem
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val runtimeMarker = androidx.compose.runtime.a_2.a
                    composer.L(1087120254)
                    val topPadding: Float
                    if (compact) {
                        composer.L(1087121149)
                        composer.F()
                        val dpCompanion = DpConstants.companion
                        topPadding = 0.0f
                    } else if (WindowSizeClassKt.isWidthMedium(composer, 0)) {
                        composer.L(1087122781)
                        topPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                        composer.F()
                    } else {
                        composer.L(1087124061)
                        topPadding = designSystem.getSpacing(composer, 6).getX3_D9Ej5fM()
                        composer.F()
                    }
                    composer.F()
                    val modifierBase = Modifier
                    val containerTag = TagModifiers.tag(modifierBase, "episode_container")
                    var containerSemantics = composer.x()
                    if (containerSemantics === marker) {
                        containerSemantics = SharedLambda(28)
                        composer.r(containerSemantics)
                    }
                    val containerModifier = SemanticsModifiers.semantics(
                        containerTag, false, containerSemantics as Function1<Any?, Any?>
                    )
                    val clickChanged = composer.K(onAction) or composer.y(listingItem)
                    var clickLambda = composer.x()
                    if (clickChanged || clickLambda === marker) {
                        clickLambda = ItemClickLambda(onAction, listingItem, 0)
                        composer.r(clickLambda)
                    }
                    // Unlike variant 0, no background is applied, so the card shows whatever lies
                    // behind it.
                    val cardModifier = ClickableModifiers.clickable(
                        containerModifier, false, null, clickLambda as Function0<Any?>, 15
                    )
                    val startPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                    val endPadding = designSystem.getSpacing(composer, 6).getX4_D9Ej5fM()
                    val dpCompanion = DpConstants.companion
                    val paddedModifier = PaddingModifiers.padding(cardModifier, startPadding, topPadding, endPadding, 0.0f)
                    val columnArrangement = Arrangements.top
                    val startAlignment = androidx.compose.ui.b.n
                    // The padded, clickable modifier sits directly on the root column, so this
                    // variant opens one node fewer than variant 0.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val columnModifier = androidx.compose.ui.g.c(composer, paddedModifier)
                    val constructor = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.c.h
                    NodeUpdater.runUpdate(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val centerVertically = androidx.compose.ui.b.l
                    // The header row spaces its children by x2, compared with x4 in variant 0.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()),
                        centerVertically, composer, 48
                    )
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocalMap = composer.o()
                    // The row is built from the bare Modifier and does not fill the width. Only
                    // the weighted text column stretches.
                    val rowModifier = androidx.compose.ui.g.c(composer, modifierBase)
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, setLocals)
                    KeyHashUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // A 54 image with a null modifier and different trailing flags from variant
                    // 0's 75 image.
                    ListingItemContentKt.ListingImage(
                        null, 54.0f, listingItem.getImage(), listingItem.getTitle(), composer, 48, 1
                    )
                    val weight = WeightModifier(1.0f, true)
                    val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX1_D9Ej5fM()),
                        startAlignment, composer, 0
                    )
                    val textColumnKeyHash = composer.m().hashCode()
                    val textColumnLocalMap = composer.o()
                    val textColumnModifier = androidx.compose.ui.g.c(composer, weight)
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, textColumnLocalMap, setLocals)
                    KeyHashUpdates.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, textColumnModifier, setModifier)
                    // Always uses the small flag size, whatever the window width.
                    BadgeRowKt.BadgeRow(
                        ListingBlockViewModelKt.activeBadges(dataState, listingItem), FlagSize.SMALL, composer,
                        48, 0
                    )
                    val titleTag = TagModifiers.tag(modifierBase, "episode_title")
                    var titleSemantics = composer.x()
                    if (titleSemantics === marker) {
                        titleSemantics = SharedLambda(29)
                        composer.r(titleSemantics)
                    }
                    // Tag, semantics, then full width. There is no end padding, unlike variant 0's
                    // title.
                    val titleModifier = SizeModifiers.fillWidth(
                        SemanticsModifiers.semantics(titleTag, false, titleSemantics as Function1<Any?, Any?>), 1.0f
                    )
                    val title = listingItem.getTitle()
                    // The title uses SystemTextSBold here, where variant 0 uses SystemTitleMBold.
                    val systemTextSBold = designSystem.getFont(composer, 6).getSystemTextSBold()
                    val ellipsis = TextOverflows.ellipsis
                    Texts.text(
                        title, titleModifier, designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, ellipsis, false, 2, 0, null, systemTextSBold, composer, 0, 3120, 55288
                    )
                    // Ends the text column, so the SecondaryAction below lands in the row beside
                    // it.
                    composer.s()
                    val secondaryAction: Action = listingItem.getSecondaryAction()
                    val actionTitle = listingItem.getTitle()
                    val actionModifier: ActionModifier = ListingBlockViewModelKt.activeModifierForAction(
                        dataState, listingItem.getDownloadingStatus(), listingItem.getSecondaryAction()
                    )
                    val playState: PlayState = listingItem.getPlayState()
                    // The compact icon size here pairs with the smaller 54 image.
                    val iconSize = UiHelpers.dimension(composer, com.global.player.R.dimen.play_icon_size_compact)
                    val actionChanged = composer.K(onAction)
                    var actionLambda = composer.x()
                    if (actionChanged || actionLambda === marker) {
                        actionLambda = ActionLambda(onAction, 7)
                        composer.r(actionLambda)
                    }
                    SecondaryActionKt.SecondaryAction_iHT_50w(
                        secondaryAction, actionTitle, actionModifier, playState, iconSize,
                        false, actionLambda as Function1<Any?, Any?>, composer, 0, 32
                    )
                    // Ends the row. The remaining elements stack in the root column.
                    composer.s()
                    Spacers.spacer(composer, SizeModifiers.height(modifierBase, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()))
                    val descriptionTag = TagModifiers.tag(modifierBase, "episode_description")
                    var descriptionSemantics = composer.x()
                    if (descriptionSemantics === marker) {
                        descriptionSemantics = SemanticsLambda(1)
                        composer.r(descriptionSemantics)
                    }
                    val descriptionModifier = SemanticsModifiers.semantics(
                        descriptionTag, false, descriptionSemantics as Function1<Any?, Any?>
                    )
                    val description = listingItem.getDescription()
                    // The description uses the extra-small regular font, where variant 0 uses
                    // LRegular.
                    val systemTextXSRegular = designSystem.getFont(composer, 6)
                        .getSystemTextXSRegular()
                    Texts.text(
                        description, descriptionModifier, designSystem.getColor(composer, 6).getTextTertiary_0d7_KjU(), 0L,
                        null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, systemTextXSRegular, composer,
                        0, 3120, 55288
                    )
                    // No font is passed, unlike variant 0, and the last integer argument is
                    // different.
                    ListingItemContentKt.ListingItemStatus(
                        dataState, listingItem, null, null, null, null, onAction, onSecondary, composer, 0,
                        60
                    )
                    // Same last-entry rule as variant 0: an x2 spacer when last, a divider
                    // otherwise.
                    if (lastItem) {
                        composer.L(98962186)
                        Spacers.spacer(composer, SizeModifiers.height(modifierBase, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()))
                        composer.F()
                    } else {
                        composer.L(99052179)
                        UiHelpers.divider(1.0f, 384, 9, designSystem.getColor(composer, 6).getBorderPrimary_0d7_KjU(), composer, null)
                        composer.F()
                    }
                    // Only one closing call is needed because this variant opened a single root
                    // column around the row.
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            else -> {
                // The variant-2 slots: target is the modifier, factory the indication, item the
                // click function and state the content lambda.
                val modifier = target as Modifier
                val indication = factory as IndicationNodeFactory
                val onClick = item as Function0<Any?>
                val content = state as androidx.compose.runtime.internal.a_2
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val runtimeMarker = androidx.compose.runtime.a_2.a
                    val roleKind = RoleValue.defaultRole
                    val role = RoleValue(roleKind)
                    // selectable receives compact as the selected flag, lastItem after the
                    // indication, a role built from RoleValue.defaultRole, and onClick. Full width
                    // is applied after it.
                    val selectableModifier = SizeModifiers.fillWidth(
                        SelectionModifiers.selectable(modifier, compact, null, indication, lastItem, role, onClick),
                        1.0f
                    )
                    val horizontalAlignment = androidx.compose.ui.b.o
                    // Children are centered along the main axis, and the trailing 54 differs from
                    // the masks used in variants 0 and 1.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, horizontalAlignment, composer, 54)
                    // The key hash comes from composer.G() here, not from composer.m().hashCode()
                    // as in the other variants.
                    val keyHash = composer.G()
                    val localMap = composer.o()
                    val columnModifier = androidx.compose.ui.g.c(composer, selectableModifier)
                    val constructor = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(constructor)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    // This branch compares the key hash itself and calls KeyHashSetter.update only
                    // when composer.g() is true or the stored value differs. The other variants
                    // delegate this step to KeyHashUpdates.setKeyHash.
                    if (composer.g() || composer.x() != keyHash) {
                        KeyHashSetter.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, columnModifier, androidx.compose.ui.node.c.d)
                    // Runs the caller's content with ColumnScopes.instance and a mask of 6, after
                    // all four node values are set.
                    content.invoke(ColumnScopes.instance, composer, 6)
                    // Matches the column's opening sequence. It is the only node this variant
                    // opens.
                    composer.s()
                } else {
                    // Reached when composer.q returns false. The content lambda is not invoked on
                    // this pass.
                    composer.D()
                }
                return Unit
            }
        }
    }
}
