/*
 * One Compose content lambda that draws one of several screens, chosen by its mode byte: a block
 * container column with header and footer choices, a direct renderContainer call, a bottom
 * navigation bar, a playback speed dialog, or a weather settings list. Each constructor fixes the
 * mode and fills first, second and the float, whose meaning changes with the mode. invoke casts
 * its two arguments to a Composer and an Integer of change flags. The runtime types of first and
 * second must match the mode, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.WindowSizeClassKt;
import com.global.expanded.impl.ui.components.ComposableSingletons$PlaybackSpeedDialogKt;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.weather_settings.settings.domain.WeatherSettingsMenuItem;
import com.global.weather_settings.settings.ui.view.WeatherSettingsContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeComposableLambda implements Function2 {
    /**
     * The dedicated constructors set 1, 2 and 3. Mode 0 and any other value come only through the
     * generic constructor, and every value outside 0 to 3 lands in the default branch.
     */
    public final byte mode;
    public final Object first, second;
    /**
     * Modes 0 and 1 use this as a spacing value, and mode 2 passes it unchanged to BottomNavBar.
     * Mode 3 compares it with each speed option as the current speed. The default branch uses it
     * as the first padding amount of the content column.
     */
    public final float spacing;

    /**
     * Mode 1: on invoke, params and content are handed straight to renderContainer.
     */
    public MultiModeComposableLambda(BlockContainerParams params, float f, androidx.compose.runtime.internal.a_2 composableLambdaImpl, int changed) {
        this.mode = 1;
        this.first = params;
        this.spacing = f;
        this.second = composableLambdaImpl;
    }

    /**
     * Generic form for a mode the caller chooses. Mode 0 expects BlockContainerParams and a
     * Function2; the default branch expects a Function1 and a List of WeatherSettingsMenuItem.
     */
    public MultiModeComposableLambda(Object firstValue, float f, Object secondValue, byte modeValue) {
        this.mode = modeValue;
        this.spacing = f;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Mode 3: first becomes the close icon's click action, second is wrapped with each speed value
     * into SpeedSelectAction, and f is the speed compared as selected.
     */
    public MultiModeComposableLambda(Function0 function0, Function1 function1, float f) {
        this.mode = 3;
        this.first = function0;
        this.second = function1;
        this.spacing = f;
    }

    /**
     * Mode 2: both arguments and f go straight to BottomNavBar.
     */
    public MultiModeComposableLambda(androidx.compose.runtime.internal.a_2 composableLambdaImpl, Function2 function2, float f, int changed) {
        this.mode = 2;
        this.first = composableLambdaImpl;
        this.second = function2;
        this.spacing = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h baseModifier = androidx.compose.ui.h.a;
        EmptyValue empty = EmptyValues.EMPTY;
        Object second = this.second;
        float spacing = this.spacing;
        Object first = this.first;
        // Every branch returns Unit.INSTANCE, the result a Kotlin Function2 here yields.
        switch (mode) {
            case 0: {
                BlockContainerParams blockContainerParams = (BlockContainerParams) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean z;
                // When composer.q rejects the flag bits, composer.D() runs instead and this branch
                // emits nothing. The same guard opens mode 3 and the default branch.
                if (!composer.q(intValue & 1, (intValue & 3) != 2)) {
                    composer.D();
                } else {
                    ComposerCompanion composerCompanion = androidx.compose.runtime.a_2.a;
                    VerticalArrangement topArrangement = Arrangements.Top;
                    Alignment.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, androidx.compose.ui.b.n, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = androidx.compose.ui.node.c.b;
                    // A null from composer.k() ends the branch through
                    // ComposeErrors.invalidApplier() and a throw, before any node is started.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Each B() in this lambda is matched by exactly one later s(), and each L(key)
                    // by one F(). Keep them paired when adding or removing nodes or branches.
                    composer.B();
                    if (composer.g()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.p();
                    }
                    // The node receives, in this order, its measure policy, local map, composite
                    // key hash, an update step and the materialized modifier. Every node sequence
                    // below follows the same order.
                    ComposeNodeSetters.set(composer, columnPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.applyUpdate(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                    // The header choice reduces to this: a compact width uses the mobile
                    // container's header flag, otherwise the tablet's. Example: a wide screen
                    // whose tablet container has a header takes the else path with z true. A
                    // compact screen whose mobile container has no header sets z false and draws a
                    // spacer.
                    if (WindowSizeClassKt.isWidthCompact(composer, 0) || !blockContainerParams.getTabletContainer().getHasHeader()) {
                        // Each arm sits between its own L(key) and F(), and the two arms use
                        // different keys.
                        composer.L(167828139);
                        z = WindowSizeClassKt.isWidthCompact(composer, 0) && blockContainerParams.getMobileContainer().getHasHeader();
                        composer.F();
                    } else {
                        composer.L(907655683);
                        z = true;
                        composer.F();
                    }
                    if (z) {
                        composer.L(1175199520);
                        BlockContainerKt.renderBlockContent(blockContainerParams, spacing, composer, 8);
                        composer.F();
                    } else {
                        composer.L(1175284987);
                        BlockContainerKt.renderSpacer(blockContainerParams, spacing, composer, 8);
                        composer.F();
                    }
                    // The caller's Function2 is wrapped in ContentLambda and goes through
                    // ComposeUtils.rememberLambda as the container's content, between the header
                    // slot and the footer slot.
                    BlockContainerKt.renderContainer(blockContainerParams, spacing, ComposeUtils.rememberLambda(1925455792, new ContentLambda(function2, (byte) 1), composer), composer, 392);
                    // The footer slot mirrors the header slot: an additional link row when
                    // hasFooter is true, otherwise a spacer.
                    if (BlockContainerKt.hasFooter(blockContainerParams, composer)) {
                        composer.L(1175518944);
                        BlockContainerKt.renderAdditionalLinkRow(blockContainerParams, spacing, composer, 8);
                        composer.F();
                    } else {
                        composer.L(1175604411);
                        BlockContainerKt.renderSpacer(blockContainerParams, spacing, composer, 8);
                        composer.F();
                    }
                    composer.s();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BlockContainerParams blockContainerParams2 = (BlockContainerParams) first;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flag argument above is only cast, so a non-Integer fails there. The flags
                // passed on are fixed at updateChangedFlags(393).
                BlockContainerKt.renderContainer(blockContainerParams2, spacing, content, composer, ComposeUtils.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in mode 1, the incoming flags are only cast, and updateChangedFlags(1) is
                // passed instead.
                BottomNavBarKt.BottomNavBar(content, function2, spacing, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = (Function0) first;
                Function1 function1 = (Function1) second;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (!composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.D();
                } else {
                    ComposerCompanion composerCompanion = androidx.compose.runtime.a_2.a;
                    // Dialog surface: clipped to a rounded shape of radius X2, filled with the
                    // primary background colour, then stretched to full width, chained in that
                    // order.
                    RoundedShape dialogShape = RoundedShapes.rounded(designSystem.getRadius(composer2, 6).getX2_D9Ej5fM());
                    androidx.compose.ui.h emptyModifier = androidx.compose.ui.h.a;
                    Modifier dialogModifier = SizeModifiers.fillMaxWidth(UiHelpers.background(ComposeAppearance.clipToShape(emptyModifier, dialogShape),
                            designSystem.getColor(composer2, 6).getBackgroundPrimaryDefault_0d7_KjU(), ComposeErrors.rectangleShape), 1.0f);
                    VerticalArrangement topArrangement = Arrangements.Top;
                    Alignment.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, androidx.compose.ui.b.n, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap = composer2.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer2, dialogModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = androidx.compose.ui.node.c.b;
                    if (composer2.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.g()) {
                        composer2.C(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    NodeSetter setMeasurePolicy = androidx.compose.ui.node.c.f;
                    ComposeNodeSetters.set(composer2, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = androidx.compose.ui.node.c.e;
                    ComposeNodeSetters.set(composer2, localMap, setLocalMap);
                    Integer hashCodeValue = hashCode2;
                    NodeSetter setHashCode = androidx.compose.ui.node.c.g;
                    ComposeNodeSetters.set(composer2, hashCodeValue, setHashCode);
                    NodeUpdate nodeUpdate = androidx.compose.ui.node.c.h;
                    ComposeNodeSetters.applyUpdate(composer2, nodeUpdate);
                    NodeSetter setModifier = androidx.compose.ui.node.c.d;
                    ComposeNodeSetters.set(composer2, materialized, setModifier);
                    // Header: a full-width box padded from the spacing scale, holding the close
                    // icon and the title at two different alignments.
                    Modifier headerModifier = SizeModifiers.fillMaxWidth(ComposeInteractionUtils.paddingEdges(emptyModifier, designSystem.getSpacing(composer2, 6).getX2_D9Ej5fM(),
                            designSystem.getSpacing(composer2, 6).getX3_D9Ej5fM(), 0.0f,
                            designSystem.getSpacing(composer2, 6).getX2_D9Ej5fM(), 4), 1.0f);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                    int hashCode3 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap headerLocalMap = composer2.o();
                    Modifier headerMaterialized = androidx.compose.ui.g.c(composer2, headerModifier);
                    if (composer2.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.g()) {
                        composer2.C(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    ComposeNodeSetters.set(composer2, boxPolicy, setMeasurePolicy);
                    ComposeNodeSetters.set(composer2, headerLocalMap, setLocalMap);
                    // This inner box reuses the column's nodeFactory and setters, and sets its
                    // hash through ComposeNodeHelpers.setCompositeKeyHash.
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode3, composer2, setHashCode, composer2, nodeUpdate);
                    ComposeNodeSetters.set(composer2, headerMaterialized, setModifier);
                    androidx.compose.ui.d closeAlignment = androidx.compose.ui.b.e;
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    // function0 is passed as the icon button's action.
                    IconButtonComponents.IconButton(function0, boxScope.align(emptyModifier, closeAlignment), false, null,
                            ComposableSingletons$PlaybackSpeedDialogKt.INSTANCE.getLambda$_1925479489$impl(), composer2,
                            24576, 12);
                    Modifier titleModifier = boxScope.align(emptyModifier, androidx.compose.ui.b.f);
                    TextComposable.Text(ComposeErrors.stringResource(composer2, com.global.player.R.string.playback_speed_dialog_title), titleModifier, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            designSystem.getFont(composer2, 6).getSystemTitleXSBold(), composer2, 0, 0, 65532);
                    // This matches the header box's B(). The dialog column stays open for the
                    // speed rows and is matched after the loop.
                    composer2.s();
                    // Eight fixed speed options from 0.5 to 2.5, drawn in this order.
                    Iterable speeds = CollectionUtils.listOf(new Float[]{0.5f, 0.8f, 1.0f, 1.2f, 1.5f, 1.8f, 2.0f, 2.5f});
                    // A single L/F group wraps the whole loop, not each row.
                    composer2.L(339311515);
                    for (Number number : (Iterable<Number>) speeds) {
                        float floatValue = number.floatValue();
                        Alignment.Companion.getClass();
                        androidx.compose.ui.d.b verticalAlignment = androidx.compose.ui.b.l;
                        float startPadding = designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM();
                        float bottomPadding = designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM();
                        Modifier clipToShape = ComposeAppearance.clipToShape(ComposeInteractionUtils.paddingEdges(emptyModifier, startPadding, 0.0f,
                                designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM(), bottomPadding, 2),
                                RoundedShapes.rounded(designSystem.getRadius(composer2, 6).getX4_D9Ej5fM()));
                        // The bitwise | makes both composer checks run on every pass. A new
                        // SpeedSelectAction is stored only when either check reports a change or
                        // the slot still holds EmptyValues.EMPTY; otherwise the stored action is
                        // reused.
                        boolean changed = composer2.K(function1) | composer2.c(floatValue);
                        Object remembered = composer2.x();
                        if (changed || remembered == empty) {
                            remembered = new SpeedSelectAction(function1, floatValue, (byte) 0);
                            composer2.r(remembered);
                        }
                        // The whole rounded row is clickable and fires the variant-0 action. The
                        // radio button below gets its own variant-1 action for the same speed.
                        Modifier rowModifier = ClickableModifiers.clickable(clipToShape, false, null, (Function0) remembered, 15);
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer2, 48);
                        ComposerCompanion rowComposerCompanion = androidx.compose.runtime.a_2.a;
                        int hashCode4 = Long.hashCode(composer2.m());
                        PersistentCompositionLocalMap rowLocalMap = composer2.o();
                        Modifier rowMaterialized = androidx.compose.ui.g.c(composer2, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory rowNodeFactory = androidx.compose.ui.node.c.b;
                        if (composer2.k() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer2.B();
                        if (composer2.g()) {
                            composer2.C(rowNodeFactory);
                        } else {
                            composer2.p();
                        }
                        ComposeNodeSetters.set(composer2, rowPolicy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.set(composer2, rowLocalMap, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.set(composer2, hashCode4, androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.applyUpdate(composer2, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer2, rowMaterialized, androidx.compose.ui.node.c.d);
                        // This is an exact float equality test against the stored speed. A current
                        // speed of 1.25f matches no option, so no radio button is selected.
                        boolean selected = spacing == floatValue;
                        boolean changed2 = composer2.K(function1) | composer2.c(floatValue);
                        Object remembered2 = composer2.x();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new SpeedSelectAction(function1, floatValue, (byte) 1);
                            composer2.r(remembered2);
                        }
                        RadioButtons.RadioButton(selected, (Function0) remembered2, null, false,
                                ComposeNodeSetters.radioColors(designSystem.getColor(composer2, 6).getInteractivePrimaryDefault_0d7_KjU(),
                                designSystem.getColor(composer2, 6).getInteractivePrimaryDefault_0d7_KjU(), composer2, 4),
                                composer2, 0, 28);
                        // Float concatenation keeps the decimal point: 1.0f gives "1.0x" and 2.5f
                        // gives "2.5x".
                        String displayName = floatValue + "x";
                        TextComposable.Text(displayName,
                                ComposeInteractionUtils.paddingEdges(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM(), 0.0f,
                                designSystem.getSpacing(composer2, 6).getX1_D9Ej5fM(), 0.0f, 10), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                        // This matches the B() that opened this row in the same loop iteration.
                        composer2.s();
                    }
                    // F() ends the loop group, then s() ends the dialog column.
                    composer2.F();
                    composer2.s();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function = (Function1) first;
                Iterable items = (List) second;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                if (!composer3.q(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.D();
                } else {
                    ComposerCompanion composerCompanion = androidx.compose.runtime.a_2.a;
                    // The back handler's CallbackLambda is rebuilt only when function changes or
                    // the slot is empty, the same caching used for the speed actions.
                    boolean changed = composer3.K(function);
                    Object remembered = composer3.x();
                    if (changed || remembered == empty) {
                        remembered = new CallbackLambda(function, (byte) 4);
                        composer3.r(remembered);
                    }
                    UiHelpers.backHandler(false, (Function0) remembered, composer3, 0, 1);
                    // Content column: primary background, then symmetric padding with the stored
                    // float as its first amount.
                    Modifier contentModifier = ComposeInteractionUtils.paddingSymmetric(UiHelpers.background(baseModifier,
                            designSystem.getColor(composer3, 6).getBackgroundPrimaryDefault_0d7_KjU(), ComposeErrors.rectangleShape), spacing, 0.0f, 2);
                    VerticalArrangement topArrangement = Arrangements.Top;
                    Alignment.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, androidx.compose.ui.b.n, composer3, 0);
                    int hashCode = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap localMap = composer3.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer3, contentModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = androidx.compose.ui.node.c.b;
                    if (composer3.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer3.B();
                    if (composer3.g()) {
                        composer3.C(nodeFactory);
                    } else {
                        composer3.p();
                    }
                    ComposeNodeSetters.set(composer3, columnPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer3, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer3, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.applyUpdate(composer3, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer3, materialized, androidx.compose.ui.node.c.d);
                    DpCompanion dpCompanion = DpHolder.companion;
                    // A fixed 16-unit spacer comes before the items, so an empty list still emits
                    // this spacer inside the column.
                    Spacers.Spacer(composer3, SizeModifiers.height(baseModifier, 16.0f));
                    composer3.L(-2066192588);
                    // Items are drawn in list order and dispatched by runtime type. Each
                    // interactive item receives the same Function1.
                    for (WeatherSettingsMenuItem item : (Iterable<WeatherSettingsMenuItem>) items) {
                        if (item instanceof WeatherSettingsMenuItem.SectionTitle) {
                            composer3.L(1022579776);
                            WeatherSettingsContentKt.SectionTitle(null, composer3,
                                    ((WeatherSettingsMenuItem.SectionTitle) item).getStringRes(), 0);
                            composer3.F();
                            continue;
                        }
                        if (item instanceof WeatherSettingsMenuItem.TemperatureUnitSelector) {
                            composer3.L(1022753717);
                            WeatherSettingsContentKt.TemperatureUnitSelector(((WeatherSettingsMenuItem.TemperatureUnitSelector) item)
                                    .getCurrentTemperatureUnit(), function, composer3, 0);
                            composer3.F();
                            continue;
                        }
                        if (item instanceof WeatherSettingsMenuItem.AutoLocation) {
                            composer3.L(1023049550);
                            WeatherSettingsContentKt.AutoLocationItem(((WeatherSettingsMenuItem.AutoLocation) item).isEnabled(),
                                    function, composer3, 0);
                            composer3.F();
                            continue;
                        }
                        // An item that is none of the four known types throws from
                        // ComposeThrows.noWhenBranch, so the items after it are not drawn.
                        if (!(item instanceof WeatherSettingsMenuItem.SearchLocation)) {
                            throw ComposeThrows.noWhenBranch(composer3, 1834100142);
                        }
                        composer3.L(1023323745);
                        WeatherSettingsContentKt.SearchLocationItem(((WeatherSettingsMenuItem.SearchLocation) item)
                                .getWeatherBlockLocation(), function, composer3, 0);
                        composer3.F();
                    }
                    // This ends the loop group, then the content column.
                    composer3.F();
                    composer3.s();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
