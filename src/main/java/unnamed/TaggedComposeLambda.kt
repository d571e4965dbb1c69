/*
 * Implements one two-argument function whose body is chosen by the byte kind, so a single class
 * serves as nine different callbacks. Kinds 0, 3, 4 and 7 emit Compose layout nodes and check the
 * changed flags before drawing. Kinds 1, 5 and 6 forward straight to a composable with fixed
 * flags. Kind 2 answers a resume-live playbar action, and any other kind wires processors into an
 * MVI core. The five captures are untyped and each branch casts them to what it needs, so a
 * capture of the wrong type fails with ClassCastException only when invoke runs. The secondary
 * constructors fix the kind and fill the capture slots in the order the matching branch reads them
 * back.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.domain.configuration.ImageConfiguration
import com.global.account_access.ui.global_id.GlobalIdType
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.catchup.views.brands.CatchUpFragmentProvider
import com.global.collapsed.api.CollapsedPlaybarView
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.WindowSizeClassKt
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.content.NestedNavHostKt
import com.global.navigation.domain.NavigationModeProvider
import com.global.navigation.impl.domain.Navigator
import com.global.navigation.impl.ui.BottomNavigationContentKt
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.expanded.ExpandedPlaybarAction
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor
import com.global.ui_components.compose.ResizableAsyncImageKt
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.VideosRepository
import com.global.videos.ui.video_detail.`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.videos.ui.video_detail.`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.videos.ui.video_detail.`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.videos.ui.video_detail.`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Holds up to five captured values; [kind] selects which lambda body [invoke] runs.
class TaggedComposeLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 6 instance. Slots do not follow parameter order: the three providers go into
     * the second, third and fourth captures and onPageSelected into the fifth, which is exactly
     * where branch 6 casts them back from.
     */
    constructor(
        pageItem: PageGroupViewModel.PageGroupItem?,
        onPageSelected: Function1<*, *>?,
        catchUpFragmentProvider: CatchUpFragmentProvider?,
        brandHubFragmentProvider: BrandHubFragmentProvider?,
        navigationModeProvider: NavigationModeProvider?,
        flags: Int,
    ) : this(pageItem, catchUpFragmentProvider, brandHubFragmentProvider, navigationModeProvider, onPageSelected, 6)

    /**
     * Keeps the four leading captures in place and stores content in the fifth slot, with the
     * caller choosing kind; the branches that cast the fifth slot to a_2 (kinds 1, 3, 5 and 7's
     * third slot aside) depend on this placement.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        content: androidx.compose.runtime.internal.a_2?,
        flags: Int,
        kind: Byte,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, content, kind)

    /**
     * Builds a kind 3 instance; the fifth slot holds the animated content that branch 3 forwards
     * to ShowAnimatedPanel, while panelInfo stays in the fourth slot so that branch can ask it for
     * its modifier.
     */
    constructor(
        config: AnimatedPanelConfig?,
        showPanel: MutableState<*>?,
        withContent: PanelContent?,
        panelInfo: AnimatedPanel?,
        animatedContent: androidx.compose.runtime.internal.a_2?,
    ) : this(config, showPanel, withContent, panelInfo, animatedContent, 3)

    /**
     * The meaning of p1 and p2 depends on kind: a Composer and an Int of changed flags for kinds
     * 0, 1, 3, 4, 5, 6 and 7, an action and a state for kind 2, and an MviCore and a
     * CoroutineScope for every other kind. The result is Unit for all kinds except 2, which
     * returns whatever updateStreamIdentifier gives.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any byte outside 0 to 7, negatives included, falls into the final else branch, so an
        // unexpected kind fails there on the first capture cast rather than with a missing-branch
        // error.
        when (kind.toInt()) {
            0 -> {
                val navigator = firstCapture as Navigator
                val playbarView = secondCapture as CollapsedPlaybarView
                val items = thirdCapture as List<*>
                val selectedRoute = fourthCapture as String
                // The lambda's parameter type is erased at runtime, so this cast checks only that
                // the capture is a one-argument function; a wrong argument type shows up only when
                // BottomNavigation calls it.
                val onTabSelected = fifthCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second argument is true unless the low two bits of changed equal 2; for
                // example changed = 2 gives false, while 0, 1 or 3 give true. When q returns false
                // the whole column is passed over through skipToGroupEnd.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Measure policy for the column that stacks the optional playbar above the
                    // bottom navigation.
                    val measurePolicy = ColumnLayouts.measurePolicy(
                        Arrangements.columnDefault,
                        androidx.compose.ui.b.n,
                        composer,
                        0,
                    )
                    // The key hash, locals and materialized modifier are read before the node
                    // starts and only applied to it by the NodeUpdater calls that follow
                    // createNode or useNode.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.g.c(composer, androidx.compose.ui.h.a)
                    val factory = androidx.compose.ui.node.c.b
                    // The applier is checked before any node work, and invalidApplier is called
                    // when it is null.
                    if (composer.applier == null) {
                        ComposeRuntimeSupport.invalidApplier()
                    }
                    // This node stays open until the endNode after BottomNavigation, so the
                    // playbar and the navigation bar both become its children.
                    composer.startReusableNode()
                    // A new node is created from factory only while inserting; on recomposition
                    // the existing node is reused and only the setters below touch it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Setters run in a fixed order, measure policy, locals, key hash, initialize,
                    // then modifier, and every node emitted in this class uses the same order.
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.initialize(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)
                    // The playbar is drawn only when the navigator reports it visible; the else
                    // branch makes its own L and F pair with a different key and draws nothing.
                    if (navigator.isPlaybarVisible()) {
                        composer.L(-1584154330)
                        playbarView.Draw(false, composer, 6)
                        composer.F()
                    } else {
                        composer.L(-1584057269)
                        composer.F()
                    }
                    // Bottom navigation is emitted on every pass and receives the bar's visibility
                    // as an argument, so whether it shows is left to BottomNavigation rather than
                    // to this branch.
                    BottomNavigationContentKt.BottomNavigation(
                        items,
                        selectedRoute,
                        navigator.isBottomBarVisible(),
                        onTabSelected,
                        composer,
                        0,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike kind 0 there is no changed-flag test here; the captures go straight to
            // ShapedSurface.draw, and the flags passed on come from ChangedFlags.update with a
            // fixed input rather than from p2.
            1 -> {
                val modifier = firstCapture as Modifier
                val shape = secondCapture as Shape
                val colors = thirdCapture as SurfaceColors
                val elevation = fourthCapture as SurfaceElevation
                val content = fifthCapture as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                // p2 is only cast, so a non-Int argument throws even though its value is never
                // used.
                p2 as Int
                ShapedSurface.draw(modifier, shape, colors, elevation, content, composer, ChangedFlags.update(196609))
                return Unit
            }
            // The action and state are only type-checked; the result depends solely on the
            // captured providers and the current live identifier.
            2 -> {
                val identifierProvider = firstCapture as PlaybarStreamIdentifierProvider
                val messageBus = secondCapture as IMessageBus
                val resourceProvider = thirdCapture as IResourceProvider
                val streamInteractor = fourthCapture as MediaStreamInteractor
                val schedulerProvider = fifthCapture as SchedulerProvider
                p1 as ExpandedPlaybarAction.ResumeLiveAction
                p2 as ExpandedPlaybarState
                // The not-null assertion throws NullPointerException when the provider has no live
                // identifier, so this action can only succeed while one is available.
                val identifier: LiveStreamIdentifier = identifierProvider.liveIdentifier()!!
                // The message bus and resource provider reach the presenter only through
                // MessageBusResourceLambda; the stream interactor and scheduler provider are
                // passed directly.
                return ExpandedPlaybarPresenter.updateStreamIdentifier(
                    streamInteractor,
                    schedulerProvider,
                    StreamInfo(identifier, null, null, null, null, false, null, 126, null),
                    null,
                    MessageBusResourceLambda(messageBus, resourceProvider, 0),
                )
            }
            // Differs from kind 5 in two ways: it applies the changed-flag test before drawing,
            // and it takes the panel modifier from panelInfo.modifier() instead of from a capture.
            3 -> {
                val config = firstCapture as AnimatedPanelConfig
                val showPanel = secondCapture as MutableState<Boolean>
                val withContent = thirdCapture as PanelContent
                val panelInfo = fourthCapture as AnimatedPanel
                val animatedContent = fifthCapture as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 0: changed = 2 skips the panel, any other low-bit pattern
                // draws it.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    AnimatedPanels.ShowAnimatedPanel(
                        config,
                        showPanel,
                        withContent,
                        panelInfo.modifier(),
                        animatedContent,
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Draws a card as one column holding, in order, a header row with logo and text, an
            // all-brands image, and an action row with body text and a clickable label; type
            // chooses between the sign-in and sign-up strings.
            4 -> {
                val globalIdConfiguration = firstCapture as GlobalIdConfiguration
                // Both image resource ids may be null and are passed to ResizeableAsyncImage
                // unchanged.
                val allBrandsImageRes = secondCapture as Int?
                val logoImageRes = thirdCapture as Int?
                val type = fourthCapture as GlobalIdType
                val onActionClick = fifthCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val designSystem = DesignSystem
                    val baseModifier = androidx.compose.ui.h.a
                    // Outer card padding uses the design system's x4 spacing.
                    val cardModifier = PaddingModifiers.padding(
                        baseModifier,
                        designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(),
                    )
                    val columnAlignment = androidx.compose.ui.b.o
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        Arrangements.columnDefault,
                        columnAlignment,
                        composer,
                        48,
                    )
                    // Values for the outer column node, gathered before it starts as in kind 0.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.g.c(composer, cardModifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.applier == null) {
                        ComposeRuntimeSupport.invalidApplier()
                    }
                    // The column node stays open until the last endNode of this branch; the header
                    // and action rows open and close inside it, and the brands image sits between
                    // them as a direct child of the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals so both row nodes below reuse the same ones
                    // as the column.
                    val setMeasurePolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    NodeUpdater.set(composer, columnKeyHash, setKeyHash)
                    val initNode = androidx.compose.ui.node.c.h
                    NodeUpdater.initialize(composer, initNode)
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The theme is read once and decides the dark or light variant of both the
                    // logo and the all-brands image.
                    val isDark = DarkTheme.isDark(composer)

                    // Header row: logo and header text
                    val headerRowModifier = PaddingModifiers.paddingOrDefault(
                        baseModifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(),
                        7,
                    )
                    // Header row policy; its modifier adds x4 spacing through paddingOrDefault.
                    val headerAlignment = androidx.compose.ui.b.l
                    val headerRowPolicy = RowLayouts.measurePolicy(Arrangements.rowDefault, headerAlignment, composer, 48)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerRowMaterialized = androidx.compose.ui.g.c(composer, headerRowModifier)
                    if (composer.applier == null) {
                        ComposeRuntimeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, headerRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, headerLocals, setLocals)
                    // setKeyHashAndInit receives the key hash together with both the key-hash
                    // setter and initNode, in place of the separate set and initialize calls made
                    // for the column.
                    ComposerShortcuts.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdater.set(composer, headerRowMaterialized, setModifier)
                    // Remembered state is created only on the first pass, when the slot still
                    // holds ComposerSlots.empty, starting as logoImageRes != null; later passes
                    // reuse the same object even if logoImageRes changes.
                    var stateSlot = composer.rememberedValue()
                    if (stateSlot === ComposerSlots.empty) {
                        stateSlot = StateFactory.mutableStateOf(logoImageRes != null)
                        composer.updateRememberedValue(stateSlot)
                    }
                    val state = stateSlot as MutableState<*>
                    // Dark theme selects logoDark, otherwise logo.
                    val logoImage: ImageConfiguration = if (isDark) {
                        globalIdConfiguration.logoDark
                    } else {
                        globalIdConfiguration.logo
                    }
                    val logoPadding = PaddingModifiers.paddingOrDefault(
                        baseModifier,
                        0.0f,
                        0.0f,
                        designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(),
                        0.0f,
                        11,
                    )
                    // The logo box is 72 wide and 72 high, applied over the x4 padding modifier.
                    val logoModifier = SizeModifiers.height(SizeModifiers.width(logoPadding, 72.0f), 72.0f)
                    composer.L(1251221993)
                    // Expanded width is tested first, then medium; so expanded gives the extended
                    // URL, medium gives medium, and every other width falls back to compact.
                    val logoUrl = if (WindowSizeClassKt.isWidthExpanded(composer, 0)) {
                        logoImage.extended
                    } else if (WindowSizeClassKt.isWidthMedium(composer, 0)) {
                        logoImage.medium
                    } else {
                        logoImage.compact
                    }
                    composer.F()
                    // The image callback is remembered the same way as the state and is built
                    // around that same state object, so both survive recomposition together.
                    var logoCallback = composer.rememberedValue()
                    if (logoCallback === ComposerSlots.empty) {
                        logoCallback = MutableStateLambda(state, 28)
                        composer.updateRememberedValue(logoCallback)
                    }
                    // The fallback resource id travels alongside the chosen URL.
                    ResizableAsyncImageKt.ResizeableAsyncImage(
                        logoModifier,
                        logoUrl,
                        logoImageRes,
                        logoCallback as () -> Unit,
                        composer,
                        3072,
                        0,
                    )
                    val weightModifier = WeightModifier(1.0f, true)
                    // Configured text wins; the string resource is read only when the
                    // configuration's text is null, and the other branch still makes an L and F
                    // pair with its own key.
                    var headerText = globalIdConfiguration.text
                    if (headerText == null) {
                        headerText = ComposerShortcuts.groupedStringResource(
                            composer,
                            1251237052,
                            com.global.player.R.string.global_id_card_header,
                            composer,
                        )
                    } else {
                        composer.L(1251236370)
                        composer.F()
                    }
                    val textSecondary = designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU()
                    val regularStyle = designSystem.getFont(composer, 6).systemTextSRegular
                    // Text alignment follows the remembered state: true gives the alternate
                    // alignment, false the regular one. On first composition, a non-null
                    // logoImageRes therefore means alternate.
                    val alignment: Byte = if (state.value as Boolean) {
                        TextAlignment.alternate
                    } else {
                        TextAlignment.regular
                    }
                    TextComposables.text(
                        headerText, weightModifier, textSecondary, 0L, null, null, null, 0L, null,
                        TextAlignment(alignment), 0L, 0, false, 0, 0, null, regularStyle, composer, 0, 0, 65016,
                    )
                    // Closes the header row; the column stays open.
                    composer.endNode()

                    // All-brands image
                    val allBrandsImage: ImageConfiguration = if (isDark) {
                        globalIdConfiguration.allBrandsImageDark
                    } else {
                        globalIdConfiguration.allBrandsImage
                    }
                    // Modifiers wrap from the inside out: x3 spacing padding first, then full
                    // width, then a height of 36.
                    val brandsModifier = SizeModifiers.height(
                        SizeModifiers.fillMaxWidth(
                            PaddingModifiers.paddingOrDefault(
                                baseModifier,
                                0.0f,
                                0.0f,
                                0.0f,
                                designSystem.getSpacing(composer, 6).getX3_D9Ej5fM(),
                                7,
                            ),
                            1.0f,
                        ),
                        36.0f,
                    )
                    composer.L(256585875)
                    // Same width-class selection as for the logo: expanded, then medium, otherwise
                    // compact.
                    val brandsUrl = if (WindowSizeClassKt.isWidthExpanded(composer, 0)) {
                        allBrandsImage.extended
                    } else if (WindowSizeClassKt.isWidthMedium(composer, 0)) {
                        allBrandsImage.medium
                    } else {
                        allBrandsImage.compact
                    }
                    composer.F()
                    // Unlike the logo image, no callback is given here.
                    ResizableAsyncImageKt.ResizeableAsyncImage(
                        brandsModifier,
                        brandsUrl,
                        allBrandsImageRes,
                        null,
                        composer,
                        0,
                        8,
                    )

                    // Action row: body text and clickable action
                    val actionRowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    // The action row fills the width and uses the action-row arrangement rather
                    // than the default one.
                    val actionRowPolicy = RowLayouts.measurePolicy(
                        Arrangements.actionRow,
                        androidx.compose.ui.b.k,
                        composer,
                        6,
                    )
                    val actionKeyHash = composer.compositeKeyHashCode.hashCode()
                    val actionLocals = composer.currentCompositionLocalMap
                    val actionRowMaterialized = androidx.compose.ui.g.c(composer, actionRowModifier)
                    if (composer.applier == null) {
                        ComposeRuntimeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, actionRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, actionLocals, setLocals)
                    ComposerShortcuts.setKeyHashAndInit(actionKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdater.set(composer, actionRowMaterialized, setModifier)
                    val bodyKey: Int
                    val bodyRes: Int
                    // Body string key and resource follow type; any value other than SIGN_IN or
                    // SIGN_UP throws the error built by ComposerErrors.noWhenBranch.
                    when (type) {
                        GlobalIdType.SIGN_IN -> {
                            bodyKey = 1281283001
                            bodyRes = com.global.player.R.string.global_id_card_body_sign_in
                        }
                        GlobalIdType.SIGN_UP -> {
                            bodyKey = 1281286233
                            bodyRes = com.global.player.R.string.global_id_card_body_sign_up
                        }
                        else -> throw ComposerErrors.noWhenBranch(composer, 1281281140)
                    }
                    // Body text gets no modifier, so only the spacer and the action label share
                    // the row with it.
                    TextComposables.text(
                        ComposerShortcuts.groupedStringResource(composer, bodyKey, bodyRes, composer),
                        null,
                        designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        designSystem.getFont(composer, 6).systemTextSRegular,
                        composer, 0, 0, 65530,
                    )
                    Spacers.spacer(
                        composer,
                        SizeModifiers.width(baseModifier, designSystem.getSpacing(composer, 6).getX1_D9Ej5fM()),
                    )
                    composer.L(1281298154)
                    // The action label is an AnnotatedString with a single span coloured with the
                    // interactive primary colour.
                    val actionBuilder = AnnotatedString.Builder(0, 1, null)
                    composer.L(1281299589)
                    val styleIndex = actionBuilder.pushStyle(
                        SpanStyle(
                            designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(),
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                            65534, null,
                        ),
                    )
                    // The finally block pops the style even when the when below throws, so the
                    // builder's style stack is left balanced.
                    try {
                        val actionLabel: String
                        when (type) {
                            GlobalIdType.SIGN_IN -> {
                                composer.L(-1562733637)
                                actionLabel = ComposeRuntimeSupport.stringResource(
                                    composer,
                                    com.global.player.R.string.global_id_card_action_sign_in,
                                )
                                composer.F()
                            }
                            GlobalIdType.SIGN_UP -> {
                                composer.L(-1562729957)
                                actionLabel = ComposeRuntimeSupport.stringResource(
                                    composer,
                                    com.global.player.R.string.global_id_card_action_sign_up,
                                )
                                composer.F()
                            }
                            else -> {
                                // Even the unreachable case makes its L and F pair before throwing
                                // NoWhenBranchMatchedException.
                                composer.L(-1562735844)
                                composer.F()
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        actionBuilder.append(actionLabel)
                    } finally {
                        actionBuilder.pop(styleIndex)
                    }
                    // These two F calls match the two L calls made before the builder was created,
                    // the inner one before toAnnotatedString and the outer one after it.
                    composer.F()
                    val actionText = actionBuilder.toAnnotatedString()
                    composer.F()
                    // onActionClick handles clicks on the whole label; type changes only the text,
                    // not the handler.
                    ClickableTexts.clickableText(
                        actionText,
                        null,
                        designSystem.getFont(composer, 6).systemTextSBold,
                        false,
                        0,
                        0,
                        null,
                        onActionClick,
                        composer,
                        0,
                        122,
                    )
                    // The first endNode closes the action row and the second closes the outer
                    // column, matching the three starts in reverse.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Like kind 3 but with no flag test; the modifier comes straight from the fourth
            // capture, and the flags come from ChangedFlags.update rather than from p2.
            5 -> {
                val config = firstCapture as AnimatedPanelConfig
                val showPanel = secondCapture as MutableState<Boolean>
                val withContent = thirdCapture as PanelContent
                val panelModifier = fourthCapture as Modifier
                val animatedContent = fifthCapture as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                p2 as Int
                AnimatedPanels.ShowAnimatedPanel(
                    config,
                    showPanel,
                    withContent,
                    panelModifier,
                    animatedContent,
                    composer,
                    ChangedFlags.update(49),
                )
                return Unit
            }
            // Captures are read in the slot order set by the first secondary constructor, with
            // onPageSelected taken from the fifth slot.
            6 -> {
                val pageItem = firstCapture as PageGroupViewModel.PageGroupItem
                val onPageSelected = fifthCapture as (Any?) -> Unit
                val catchUpFragmentProvider = secondCapture as CatchUpFragmentProvider
                val brandHubFragmentProvider = thirdCapture as BrandHubFragmentProvider
                val navigationModeProvider = fourthCapture as NavigationModeProvider
                val composer = p1 as Composer
                p2 as Int
                // Flags come from ChangedFlags.update with a fixed input; p2 is only type-checked.
                NestedNavHostKt.PageContentOf(
                    pageItem,
                    onPageSelected,
                    catchUpFragmentProvider,
                    brandHubFragmentProvider,
                    navigationModeProvider,
                    composer,
                    ChangedFlags.update(9),
                )
                return Unit
            }
            // Emits a box around the captured content and the menu provider's output, with a
            // remembered callback attached to the box's modifier.
            7 -> {
                val logoModifier = firstCapture as Modifier
                val isDark = secondCapture as MutableState<*>
                val content = thirdCapture as androidx.compose.runtime.internal.a_2
                val menuProvider = fourthCapture as androidx.compose.foundation.text.contextmenu.provider.a_2
                val menuCallback = fifthCapture as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kinds 0 and 3; when it fails, none of the box or its children
                // are emitted.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The callback is created once, around the isDark capture, and reused on every
                    // later pass.
                    var stateCallback = composer.rememberedValue()
                    if (stateCallback === ComposerSlots.empty) {
                        stateCallback = StateListenerLambda(isDark, 21)
                        composer.updateRememberedValue(stateCallback)
                    }
                    // The callback is attached to logoModifier, and the resulting modifier is the
                    // one materialized onto the box node.
                    val callbackModifier = CallbackModifiers.withCallback(logoModifier, stateCallback as (Any?) -> Unit)
                    // Box measure policy; the same setter sequence as the other nodes applies
                    // below.
                    val measurePolicy: MeasurePolicy = BoxLayouts.measurePolicy(androidx.compose.ui.b.b, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.g.c(composer, callbackModifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.applier == null) {
                        ComposeRuntimeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.initialize(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)
                    // Content is emitted first, then the menu provider's b call with menuCallback,
                    // both as children of the box before endNode closes it.
                    content.invoke(composer, 0)
                    menuProvider.b(menuCallback, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Wires the MVI core for video details; p2 is only checked to be a CoroutineScope.
                val videoPlayerArgs = firstCapture as VideoPlayerArgs
                val videosRepository = secondCapture as VideosRepository
                val schedulerProvider = thirdCapture as SchedulerProvider
                val analytics = fourthCapture as OnDemandVideoAnalytics
                val retryHandler = fifthCapture as IRetryHandler
                val core = p1 as MviCore<*, *>
                p2 as CoroutineScope
                // The processors share one mutable reference to the current player arguments
                val currentArgs = Ref.ObjectRef<VideoPlayerArgs>()
                // The reference is filled before any processor is built, so each processor's first
                // read sees videoPlayerArgs rather than null, and any later write to element is
                // visible to every holder.
                currentArgs.element = videoPlayerArgs
                // Intent resolvers are registered before any processor is added to the stream
                // list.
                core.registerIntentResolvers(CoreIntentLambda(core, 14))
                // Two VideoDetailProcessor instances get the same dependencies in different
                // argument order, which selects different constructors; both receive the shared
                // reference rather than a copy of the arguments.
                val detailProcessor = VideoDetailProcessor(
                    videosRepository,
                    currentArgs,
                    schedulerProvider,
                    analytics,
                    retryHandler,
                )
                // Processors are appended to processorStreamList in a fixed order, each paired
                // with core by its own numbered wrapper, so the list ends with them in the order
                // they were added.
                core.processorStreamList
                    .add(`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, detailProcessor))
                val argsDetailProcessor = VideoDetailProcessor(
                    currentArgs,
                    videosRepository,
                    schedulerProvider,
                    analytics,
                    retryHandler,
                )
                core.processorStreamList
                    .add(`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, argsDetailProcessor))
                // CoreArgsLambda gets both core and the shared reference, so it reads the same
                // arguments as the two detail processors.
                val coreArgsProcessor = CoreArgsLambda(core, currentArgs, 7)
                core.processorStreamList
                    .add(`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, coreArgsProcessor))
                // The last processor takes no dependencies from this branch.
                val statelessProcessor = StatelessLambda(24)
                core.processorStreamList
                    .add(`VideoDetailViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`(core, statelessProcessor))
                return Unit
            }
        }
    }
}
