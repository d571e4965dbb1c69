/*
 * Holds many small composable UI bodies in one two-argument function object, and the byte given to
 * the constructor picks which body invoke draws. Each call receives a Composer and a boxed int
 * change mask, and uses the mask's low bits to either run the body or skip to the end of the
 * group. Every branch returns Unit.INSTANCE. Bodies that build their own layout node follow a
 * fixed order: work out a measure policy, the composition locals and an int hash, create or reuse
 * the node, set its properties, emit the children, then end the node. Callbacks handed to child
 * composables are kept in the composer's remembered slots, so later passes reuse the same
 * instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.account_access.ui.components.ComposableSingletons$ContinueWithKt;
import com.global.account_access.ui.components.ContinueWithKt;
import com.global.account_access.ui.container.ComposableSingletons$ContainerKt;
import com.global.account_access.ui.container.ContainerKt;
import com.global.collapsed.impl.ui.view.CollapsedPlaybarContentKt;
import com.global.collapsed.impl.ui.view.ComposableSingletons$CollapsedPlaybarContentKt;
import com.global.design_system.bottom_sheet.ComposableSingletons$BottomSheetKt;
import com.global.design_system.chips.ChipData;
import com.global.design_system.chips.ChipItem;
import com.global.design_system.chips.ChipSetKt;
import com.global.design_system.chips.ComposableSingletons$ChipSetKt;
import com.global.design_system.chips.ComposableSingletons$CompoundChipKt;
import com.global.design_system.chips.CompoundChipKt;
import com.global.design_system.chips.UnderChipItem;
import com.global.design_system.icons.GlobalIcon;
import com.global.design_system.icons.GlobalIconKt;
import com.global.design_system.theme.DesignSystem;
import com.global.expanded.impl.ui.ControlsState;
import com.global.expanded.impl.ui.components.ComposableSingletons$ControlsKt;
import com.global.expanded.impl.ui.components.ControlsColors;
import com.global.expanded.impl.ui.components.ControlsKt;
import com.global.guacamole.data.bff.layout.ItemStyleType;
import com.global.guacamole.playback.streams.StreamType;
import com.global.layout.ui.block.ComposableSingletons$BlockRenderersKt;
import com.global.layout.views.page.block.article.item.WideCarouselItem;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.layout.views.page.block.compose.views.block_container.ComposableSingletons$BlockContainerKt;
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockParams;
import com.global.layout.views.page.block.compose.views.carousel.CarouselContentKt;
import com.global.layout.views.page.block.compose.views.carousel.ComposableSingletons$CarouselContentKt;
import com.global.layout.views.page.item.BlockItem;
import com.global.show_details_block.ui.compose.BlockMetadataKt;
import com.global.show_details_block.ui.compose.ComposableSingletons$BlockMetadataKt;
import com.global.show_details_block.ui.compose.ShowDetailsBlockPreviewDataKt;
import com.global.ui_components.view.ComposableSingletons$CollapsingTopAppBarKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable preview bodies; the variant selects which one is rendered.
 */
public final class PreviewContentRenderer implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 through 28 each have their own case. Every other
     * byte value, including 29 and any negative value, goes to the default branch. The field is
     * final, so an instance draws the same body for its whole lifetime.
     */
    public final byte variant;

    /**
     * Stores the selector without a range check. No value can fail here, because the switch's
     * default branch catches anything outside 0 to 28.
     */
    public PreviewContentRenderer(byte variant) {
        this.variant = variant;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed to int. A wrong type for
     * the first throws ClassCastException, and a null second argument throws NullPointerException
     * on unboxing. The result is always Unit.INSTANCE and carries no data, so callers use this
     * only for what it emits into the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into a local so the switch works on a single value for the whole call.
        byte current = variant;
        // The composer returns this sentinel from rememberedValue when a slot has never been
        // written. Each case compares against it by identity to decide whether to build a callback
        // and store it, or to reuse the one already stored.
        EmptyValue empty = ComposerEmpty.VALUE;
        // Colors, fonts and spacing are read from this object together with the current composer.
        // Each token comes from whatever the composer provides at the point of the call, not from
        // fixed values.
        DesignSystem designSystem = DesignSystem.INSTANCE;
        // Starting modifier that each size, background, tag and padding chain below extends. Case
        // 21 reads the same field directly instead of this local.
        androidx.compose.ui.h baseModifier = androidx.compose.ui.h.a;
        // Shared by every case, but only the chip loop in variant 14 writes to it, and it does so
        // after its condition has been checked. Everywhere it is read in a condition it still
        // holds 0, so "(changed & 3) != 2 ? true : index != 0" gives the same result as "(changed
        // & 3) != 2".
        int index = 0;
        // Each case is self-contained and returns on its own, so there is no fall-through between
        // branches. Cases 0, 1 and 2 draw the same box. Cases 7, 8, 17, 18, 19 and 20 emit nothing
        // when they run.
        switch (current) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$BlockContainerKt.previewLambda;
                    // The body runs only when composer.q returns true. It receives the lowest bit
                    // of the mask, plus whether the two low bits differ from 2. Example: changed =
                    // 2 passes (0, false), and changed = 3 passes (1, true). When q returns false,
                    // skipToGroupEnd jumps past this group and keeps what it emitted on the
                    // previous pass.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        // The modifier is built from the inside out: full width, then a height of
                        // 200, then a secondary background color with the default shape. Each call
                        // wraps the modifier returned by the one before it, so changing the order
                        // changes which constraint the background sees.
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        Modifier modifier1 = BackgroundModifiers.background(SizeModifiers.height(modifier, 200.0F),
                                designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU(), ComposeHelpers.DEFAULT_SHAPE);
                        Alignment.Companion.getClass();
                        // Builds a box-style policy from the alignment constant and false. This
                        // policy decides how the single text child is measured and placed inside
                        // the node.
                        MeasurePolicy policy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                        // Long.hashCode folds the 64-bit value from composer.m() into an int by
                        // XOR-ing its high and low halves. The node is later given this int.
                        int hashCode = Long.hashCode(composer.m());
                        // Read before the node starts, so the node takes the composition locals
                        // that are in scope at this point in the tree.
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        // The modifier chain is passed through androidx.compose.ui.g.c together
                        // with the composer. The node receives this result, not modifier1 itself.
                        Modifier modifier2 = androidx.compose.ui.g.c(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        // If invalidApplier returns instead of throwing, "throw null" raises a
                        // NullPointerException. Either way, node creation does not go ahead
                        // without an applier.
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        // Opens a node that can be reused. It is paired with the endNode call
                        // after the children, and the pair has to stay balanced on every path
                        // through the branch.
                        composer.startReusableNode();
                        // While the composer is inserting, such as on the first pass, a new node
                        // is built from the factory. On later passes, useNode picks up the node
                        // already at this position.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Properties go onto the current node in a fixed order: measure policy,
                        // composition locals, the hash, the update hook, and the modifier last.
                        // Each step targets the node opened just above, so none of these can move
                        // outside the start and end pair.
                        NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier2, androidx.compose.ui.node.c.d);
                        // The only child is a text with every optional styling argument left empty
                        // or zero. The three trailing ints belong to this argument list and must
                        // change with it if arguments are added or removed.
                        TextComponent.text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                        // Closes the node opened above, making the text its only child.
                        composer.endNode();
                    } else {
                        // Taken when q returns false: nothing in this group is emitted again, and
                        // the content from the earlier pass stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same box, height, background and text as variant 0, line for line.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$BlockContainerKt.previewLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        Modifier modifier1 = BackgroundModifiers.background(SizeModifiers.height(modifier, 200.0F),
                                designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU(), ComposeHelpers.DEFAULT_SHAPE);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = androidx.compose.ui.g.c(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier2, androidx.compose.ui.node.c.d);
                        TextComponent.text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same body as variants 0 and 1: a full-width box 200 high containing the text
            // "Content".
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$BlockContainerKt.previewLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        Modifier modifier1 = BackgroundModifiers.background(SizeModifiers.height(modifier, 200.0F),
                                designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU(), ComposeHelpers.DEFAULT_SHAPE);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = androidx.compose.ui.g.c(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier2, androidx.compose.ui.node.c.d);
                        TextComponent.text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws block metadata using the shared preview metadata and badges, a bold title font
            // and the float 96. Variant 4 is the same call with 400 and a display-sized font.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$BlockMetadataKt singleton = ComposableSingletons$BlockMetadataKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        // The first and sixth arguments are null. The metadata and badges come
                        // from the same static preview accessors that variant 4 uses, so both
                        // previews show the same data.
                        BlockMetadataKt.BlockMetadata_RfXq3Jk(null, 96.0F,
                                ShowDetailsBlockPreviewDataKt.getPreviewMetadata(),
                                ShowDetailsBlockPreviewDataKt.getPreviewBadges(),
                                designSystem.getFont(composer, 6).getSystemTitleSBold(), null, composer, 48, 33);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same metadata call as variant 3, changing only the float (400 instead of 96) and the
            // font (display S bold instead of title S bold).
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$BlockMetadataKt singleton = ComposableSingletons$BlockMetadataKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        BlockMetadataKt.BlockMetadata_RfXq3Jk(null, 400.0F,
                                ShowDetailsBlockPreviewDataKt.getPreviewMetadata(),
                                ShowDetailsBlockPreviewDataKt.getPreviewBadges(),
                                designSystem.getFont(composer, 6).getSystemDisplaySBold(), null, composer, 48, 33);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A column that fills the width and is tagged TAG_LOADING_MORE_BLOCK. It holds an
            // indeterminate progress indicator with a spacing gap above and below it.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$BlockRenderersKt singleton = ComposableSingletons$BlockRenderersKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        // The tag is applied before the width, and both end up on the column node.
                        // Any lookup that searches for the literal string TAG_LOADING_MORE_BLOCK
                        // depends on it staying exactly as written.
                        Modifier modifier = SizeModifiers.fillMaxWidth(TestTagModifiers.testTag(baseModifier, "TAG_LOADING_MORE_BLOCK"), 1.0F);
                        Alignment.Companion.getClass();
                        androidx.compose.ui.d.a_2 alignment = androidx.compose.ui.b.o;
                        // The column policy combines the default vertical arrangement with the
                        // alignment read on the line above. It decides how the gap, indicator and
                        // gap are stacked and centred across the width.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_DEFAULT, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Same order of node setup as the box cases, but the column policy is set
                        // first, in place of a box policy.
                        NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier1, androidx.compose.ui.node.c.d);
                        // Emits an element whose height equals the design-system X3 spacing. The
                        // same call after the indicator gives equal gaps above and below it.
                        SdkUtils.ComposeNodeLayout(composer, SizeModifiers.height(baseModifier, designSystem.getSpacing(composer, 6).getX3_D9Ej5fM()));
                        // Draws the indeterminate progress indicator between the two gaps. It has
                        // no progress value, so it keeps animating for as long as it is shown.
                        CircularProgressIndicators.indeterminateIndicator(0.0F, 0, 0, 31, 0L, 0L, composer, null);
                        SdkUtils.ComposeNodeLayout(composer, SizeModifiers.height(baseModifier, designSystem.getSpacing(composer, 6).getX3_D9Ej5fM()));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws a downward arrow icon sized to the X8 spacing token. The icon is labelled with
            // the "close" string resource and tinted with the interactive primary color.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$BottomSheetKt singleton = ComposableSingletons$BottomSheetKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        // Uses size rather than height, so the icon's width and height are both
                        // set to the same spacing token.
                        Modifier modifier = SizeModifiers.size(baseModifier, designSystem.getSpacing(composer, 6).getX8_D9Ej5fM());
                        IconComponent.icon(KeyboardArrowDownIcons.getKeyboardArrowDown(),
                                ComposeHelpers.stringResource(composer, com.global.player.R.string.close), modifier,
                                designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Emits no UI when the body runs. Since nothing was composed, the skip branch has
            // nothing to keep either.
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpPreviewSingletons singleton = NoOpPreviewSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same empty body as variant 7.
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpPreviewSingletons singleton = NoOpPreviewSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A single carousel item built from an empty style list. The second argument is false,
            // which separates it from the wide item in variant 10. The click action is stored in
            // the composer.
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CarouselContentKt singleton = ComposableSingletons$CarouselContentKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        int previewValue = CarouselContentKt.previewValue;
                        BlockItem item = CarouselContentKt.previewBlockItem(EmptyList.INSTANCE);
                        // On the first pass the slot holds the empty sentinel, so a
                        // PreviewClickAction built with byte 29 is created and stored. On later
                        // passes that same instance comes back, so CarouselItemContent receives an
                        // unchanged callback and no new object is built.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewClickAction((byte) 29);
                            composer.updateRememberedValue(onClick);
                        }
                        // The onClick slot is typed Object so it can be compared with the
                        // sentinel, and it is cast to Function0 only here, when it is passed in.
                        CarouselContentKt.CarouselItemContent(item, false, null, false, (Function0) onClick, composer, 24632, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Wide carousel item from the wide-item preview accessor, with the second argument
            // true. It has its own remembered click action built with byte 28.
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CarouselContentKt singleton = ComposableSingletons$CarouselContentKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        WideCarouselItem item = CarouselContentKt._access$previewWideCarouselItem();
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewClickAction((byte) 28);
                            composer.updateRememberedValue(onClick);
                        }
                        CarouselContentKt.CarouselItemContent(item, true, null, false, (Function0) onClick, composer, 24632, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Differs from variant 9 only in its style list, which holds the single entry
            // ItemStyleType.Ordered, and in its remembered click action, built with byte 27.
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CarouselContentKt singleton = ComposableSingletons$CarouselContentKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        BlockItem item = CarouselContentKt.previewBlockItem(kotlin.collections.a_2.b(ItemStyleType.Ordered.INSTANCE));
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewClickAction((byte) 27);
                            composer.updateRememberedValue(onClick);
                        }
                        CarouselContentKt.CarouselItemContent(item, false, null, false, (Function0) onClick, composer, 24632, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Renders a whole carousel block from the shared static list CarouselContentKt.items.
            // Only the list and false are given directly to CarouselBlockParams.
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CarouselContentKt singleton = ComposableSingletons$CarouselContentKt.INSTANCE;
                    // This case writes the plain "(changed & 3) != 2" test, as do variants 0 to 2,
                    // 14, 15, 22 and 27. The other cases add "index != 0", which gives the same
                    // result because index is 0 here.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        List list = CarouselContentKt.items;
                        CarouselContentKt.CarouselBlockContent(new CarouselBlockParams(list, false, null, null, 14,
                                null), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A block container titled "Title", with an empty string as its second value and the
            // carousel's block-content lambda as its body. The container itself draws the title;
            // the lambda supplies what goes inside it.
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CarouselContentKt singleton = ComposableSingletons$CarouselContentKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        BlockContainerKt.BlockContainer(new BlockContainerParams("Title", "", null, null, null, null,
                                null, null, null, null, null, 2044, null), false,
                                (Function2) ComposableSingletons$CarouselContentKt.blockContentLambda, composer, 392, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A full-size column holding a chip set of six titles. The chip at position 1 carries
            // a list of under-chip items, an icon followed by a text label.
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ChipSetKt.previewLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        GlobalIcon icon = GlobalIcon.LIST_BULLET;
                        // These under-chip items go into data, the ChipData for "Live Radio": a
                        // list-bullet icon followed by the text "My Stations".
                        List list = CollectionUtils.listOf(new UnderChipItem[]{new UnderChipItem.Icon(icon),
                                new UnderChipItem.Text("My Stations")});
                        ChipData data = new ChipData("Live Radio", list);
                        Modifier modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        VerticalArrangement arrangement = Arrangements.COLUMN_DEFAULT;
                        Alignment.Companion.getClass();
                        // Uses a different alignment constant from variant 5's column and passes 0
                        // instead of 48 as the final flag.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, androidx.compose.ui.b.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier1, androidx.compose.ui.node.c.d);
                        Iterable iterable = CollectionUtils.listOf(new String[]{"All", "Live Radio", "Videos", "Podcasts", "Playlists",
                                "Radio"});
                        // Sizes the list to the number of titles, six here. The 10 is used only
                        // when the size cannot be read, and the ArrayList grows beyond either
                        // value if needed.
                        int capacity = IterableUtils.collectionSizeOrDefault(iterable, 10);
                        ArrayList<ChipData> chips = new ArrayList<>(capacity);
                        // The second chip carries the under-chip items, the rest are plain titles
                        for (Object element : iterable) {
                            // next is computed first, and index advances only after the chip is
                            // added. A negative index means the counter wrapped past
                            // Integer.MAX_VALUE, which would take more than two billion titles;
                            // throwIndexOverflow handles that case.
                            int next = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String title = (String) element;
                            // Trace: index 0 "All" gets a new ChipData. Index 1 reuses data, which
                            // also has the title "Live Radio". Indices 2 to 5, "Videos",
                            // "Podcasts", "Playlists" and "Radio", each get a new ChipData. The
                            // list ends with six entries, and index is left at 6.
                            chips.add(index == 1 ? data : new ChipData(title, null, 2, null));
                            index = next;
                        }
                        // The selection callback is a PlaybarIntentMapper built with byte 5. It is
                        // stored on the first pass and handed back unchanged on later passes, so
                        // ChipSetData does not see a new function each time.
                        Object onSelected = composer.rememberedValue();
                        if (onSelected == empty) {
                            onSelected = new PlaybarIntentMapper((byte) 5);
                            composer.updateRememberedValue(onSelected);
                        }
                        // The chip set is built inside the open column node, and that node is
                        // closed right after.
                        ChipSetKt.ChipSetData(null, chips, 1, (Function1) onSelected, null, composer, 3456, 17);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A full-width box with the background ColorConstants.DEFAULT_COLOR. It contains the
            // collapsed playbar content, called with false and two null arguments.
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CollapsedPlaybarContentKt singleton = ComposableSingletons$CollapsedPlaybarContentKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        ColorConstants.Companion.getClass();
                        // The background is applied after the width, so it covers the whole width
                        // of the box.
                        Modifier modifier1 = BackgroundModifiers.background(modifier, ColorConstants.DEFAULT_COLOR, ComposeHelpers.DEFAULT_SHAPE);
                        Alignment.Companion.getClass();
                        MeasurePolicy policy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = androidx.compose.ui.g.c(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier2, androidx.compose.ui.node.c.d);
                        // The playbar content is the box's only child and is emitted between the
                        // node's property setup and endNode.
                        CollapsedPlaybarContentKt.CollapsedPlaybarContent(false, null, null, composer, 6, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the back icon with the content description "Back button", tinted
            // ColorConstants.DEFAULT_COLOR. The modifier argument is null.
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$CollapsingTopAppBarKt singleton = ComposableSingletons$CollapsingTopAppBarKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        IconVector backIcon = BackIconVector.getBackIcon();
                        ColorConstants.Companion.getClass();
                        // Unlike variant 23, this call passes a fixed color constant rather than a
                        // theme token, so the tint does not depend on the design system.
                        IconComponent.icon(backIcon, "Back button", null, ColorConstants.DEFAULT_COLOR, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Emits no UI when it runs, like variants 7 and 8.
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpContentSingletons singleton = NoOpContentSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same empty body as variant 17.
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpContentSingletons singleton = NoOpContentSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Emits no UI when it runs, the same as variant 17.
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpLayoutSingletons singleton = NoOpLayoutSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same empty body as variant 19.
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NoOpLayoutSingletons singleton = NoOpLayoutSingletons.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A list-bullet icon of size 24 with padding on the end side only. It has no content
            // description and is tinted with the interactive-on color.
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$CompoundChipKt.chipIconLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        float endPadding = designSystem.getSpacing(composer, 6).getX1_D9Ej5fM();
                        // Only the end padding is set, to the X1 spacing; start, top and bottom
                        // stay at 0. Padding comes before size, so the icon's 24 square sits
                        // inside the padded area, and its total width is 24 plus X1.
                        Modifier modifier = PaddingModifiers.padding(androidx.compose.ui.h.a, 0.0F, 0.0F, endPadding, 0.0F, 11);
                        DpUnit dpUnit = DpUnits.DEFAULT;
                        Modifier modifier1 = SizeModifiers.size(modifier, 24.0F);
                        IconComponent.icon(GlobalIconKt.getVector(GlobalIcon.LIST_BULLET), null, modifier1,
                                designSystem.getColor(composer, 6).getInteractiveOnDefault_0d7_KjU(), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A full-size column of three compound chips. The first two use the same ChipItem, and
            // the third uses a ChipItem with a different icon content.
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$CompoundChipKt.chipIconLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        androidx.compose.runtime.internal.a_2 chipIcon = ComposableSingletons$CompoundChipKt.chipIconLambda;
                        // Two icon contents are built around the same chipIcon lambda. Each has
                        // its own int key and its own ChipIconContent selector, 1 for the first
                        // and 2 for the second, so each chip item can carry its own content.
                        androidx.compose.runtime.internal.a_2 iconContent = ComposableLambdas.rememberLambda(-50282359, new ChipIconContent(chipIcon, (byte) 1), composer);
                        // Both chip items have the title "Live Radio" and differ only in the icon
                        // content passed to them.
                        ChipItem item = new ChipItem("Live Radio", (Function3) iconContent);
                        androidx.compose.runtime.internal.a_2 secondIconContent = ComposableLambdas.rememberLambda(1029259688, new ChipIconContent(chipIcon, (byte) 2), composer);
                        ChipItem item1 = new ChipItem("Live Radio", (Function3) secondIconContent);
                        Modifier modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        VerticalArrangement arrangement = Arrangements.COLUMN_DEFAULT;
                        Alignment.Companion.getClass();
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, androidx.compose.ui.b.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.getApplier() == null) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.update(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, modifier1, androidx.compose.ui.node.c.d);
                        // Six callbacks are remembered in a fixed order: a start and an end
                        // callback for each chip. The composer matches each slot to its call by
                        // position, so reordering these reads or adding one in between would give
                        // a stored instance to the wrong chip.
                        Object firstStart = composer.rememberedValue();
                        if (firstStart == empty) {
                            firstStart = new ChipActionLambda((byte) 0);
                            composer.updateRememberedValue(firstStart);
                        }
                        Function0 firstOnClick = (Function0) firstStart;
                        Object firstEnd = composer.rememberedValue();
                        if (firstEnd == empty) {
                            firstEnd = new ChipActionLambda((byte) 1);
                            composer.updateRememberedValue(firstEnd);
                        }
                        // The first chip uses item with false. The second uses the same item with
                        // true. The third uses item1 with true. Each chip gets the pair of
                        // callbacks remembered just before it.
                        CompoundChipKt.CompoundChip(null, item, false, firstOnClick, (Function0) firstEnd, composer, 28032, 1);
                        Object secondStart = composer.rememberedValue();
                        if (secondStart == empty) {
                            secondStart = new ChipActionLambda((byte) 2);
                            composer.updateRememberedValue(secondStart);
                        }
                        Function0 secondOnClick = (Function0) secondStart;
                        Object secondEnd = composer.rememberedValue();
                        if (secondEnd == empty) {
                            secondEnd = new ChipActionLambda((byte) 3);
                            composer.updateRememberedValue(secondEnd);
                        }
                        CompoundChipKt.CompoundChip(null, item, true, secondOnClick, (Function0) secondEnd, composer, 28032, 1);
                        Object thirdStart = composer.rememberedValue();
                        if (thirdStart == empty) {
                            thirdStart = new ChipActionLambda((byte) 4);
                            composer.updateRememberedValue(thirdStart);
                        }
                        Function0 thirdOnClick = (Function0) thirdStart;
                        Object thirdEnd = composer.rememberedValue();
                        if (thirdEnd == empty) {
                            thirdEnd = new ChipActionLambda((byte) 5);
                            composer.updateRememberedValue(thirdEnd);
                        }
                        CompoundChipKt.CompoundChip(null, item1, true, thirdOnClick, (Function0) thirdEnd, composer, 28032, 1);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Draws the back icon with the content description "Back". It is tinted with the
            // theme's text-on-primary color, so its color follows the design system.
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$ContainerKt singleton = ComposableSingletons$ContainerKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        IconComponent.icon(BackIconVector.getBackIcon(), "Back", null, designSystem.getColor(composer, 6).getTextOnPrimary_0d7_KjU(), composer, 48,
                                4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Plain text reading "Page content" with every styling argument at its default.
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$ContainerKt singleton = ComposableSingletons$ContainerKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        TextComponent.text("Page content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // A container titled "Preview", with false and a new androidx.compose.material.g0
            // instance. Its content is the page-content lambda kept in
            // ComposableSingletons$ContainerKt.
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$ContainerKt singleton = ComposableSingletons$ContainerKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        // A new g0 instance is created on every pass that runs this body, because
                        // this call does not go through the composer's remembered slots.
                        ContainerKt.Container("Preview", false, new androidx.compose.material.g0(), null, null,
                                (Function2) ComposableSingletons$ContainerKt.pageContentLambda, composer, 196614, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same text body as variant 24.
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$ContainerKt singleton = ComposableSingletons$ContainerKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        TextComponent.text("Page content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The continue-with component at full width. The composer and two flag ints are its
            // only other arguments.
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ComposableSingletons$ContinueWithKt singleton = ComposableSingletons$ContinueWithKt.INSTANCE;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        ContinueWithKt.ContinueWith(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Playback controls in their default state for a podcast stream. The action callback
            // is a remembered PlaybarIntentMapper built with byte 6.
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ControlsKt.previewLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        ControlsState state = ControlsKt.defaultState;
                        StreamType type = StreamType.PODCAST;
                        Object onAction = composer.rememberedValue();
                        if (onAction == empty) {
                            onAction = new PlaybarIntentMapper((byte) 6);
                            composer.updateRememberedValue(onAction);
                        }
                        // Unlike the default branch, this call leaves the colors slot null and the
                        // boolean false. Its flag ints also differ, 0x1b0 here against 0x301b0,
                        // and 120 here against 72.
                        ControlsKt.Controls_au3_HiA(state, type, (Function1) onAction, null, null, false, 0.0F, composer,
                                ControlsState.DEFAULT_MASK | 0x1b0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Handles variant 29 and every byte value that has no case, including negative values.
            // It draws the controls for on-demand video, passing white colors and true.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ControlsKt.previewLambda;
                    if (composer.q(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                        ControlsState state = ControlsKt.defaultState;
                        StreamType type = StreamType.ON_DEMAND_VIDEO;
                        // Same remember pattern as variant 28, but it builds its own
                        // PlaybarIntentMapper with byte 7 in this branch's slot.
                        Object onAction = composer.rememberedValue();
                        if (onAction == empty) {
                            onAction = new PlaybarIntentMapper((byte) 7);
                            composer.updateRememberedValue(onAction);
                        }
                        // The white colors are read through the composer on every pass. Only the
                        // action callback is remembered.
                        ControlsKt.Controls_au3_HiA(state, type, (Function1) onAction, null,
                                ControlsColors.Companion.getWhite(composer, 6), true, 0.0F, composer, ControlsState.DEFAULT_MASK | 0x301b0,
                                72);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
