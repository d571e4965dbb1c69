/*
 * Adapts Jetpack Compose composable calls to the two-argument Function2 interface, so one object
 * type can stand in for many different content lambdas. Each instance holds a byte kind, an int
 * and two untyped operands, all final and set once by a constructor. invoke casts its first
 * argument to the Composer, casts the stored operands to the types the chosen target expects,
 * calls that target and returns Unit. In most cases the stored int is a changed-flags value passed
 * through ComposeUtils.updateChangedFlags with bit 0 set, but a few cases pass it as a plain
 * positional argument instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockContentKt;
import com.global.choose_audience.domain.ui.ManageAudienceParams;
import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.collapsed.impl.ui.view.CollapsedPlaybarContentKt;
import com.global.configuration.ui.compose.BrandThemesKt;
import com.global.darkmode.ui.DarkModeContentKt;
import com.global.debug_menu.analytics.data.AnalyticsFilter;
import com.global.debug_menu.analytics.ui.AnalyticsFilterBottomSheetKt;
import com.global.debug_menu.analytics.ui.AnalyticsLogItem;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.design_system.bottom_sheet.BottomSheetAction;
import com.global.design_system.bottom_sheet.BottomSheetKt;
import com.global.design_system.chips.MeasureUnderChipKt;
import com.global.drm.data.DrmToken;
import com.global.drm.ui.components.DrmTokenManagementScreenKt;
import com.global.expanded.impl.ui.LegacyExpandedPlaybarLayoutKt;
import com.global.guacamole.data.colourTheme.ColourTheme;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.CurrentPage;
import com.global.layout.chips.content.HandleSideEffectsKt;
import com.global.layout.chips.content.NestedNavHostKt;
import com.global.layout.views.itemlist.ComposeLinearItemViewHolder;
import com.global.layout.views.itemlist.ListItem;
import com.global.layout.views.page.ComposeBlockInjectorKt;
import com.global.layout.views.page.block.compose.model.BlockParamsKt;
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams;
import com.global.layout.views.page.block.compose.model.LinearListItemParams;
import com.global.layout.views.page.block.compose.views.LinearListContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.listing_block.ui.ListingHeaderContentKt;
import com.global.navigation.api.screens.Screen;
import com.global.navigation_legacy.impl.LegacyNavigationEntriesKt;
import com.global.playbar.expanded.ExpandedPlaybarBadgesKt;
import com.global.playbar.expanded.ExpandedPlaybarState;
import com.global.ui_components.compose.ImageParams;
import com.global.ui_components.compose.ImageShape;
import com.global.ui_components.compose.MetadataKt;
import com.global.ui_components.compose.Progress;
import com.global.ui_components.compose.ScreenSizeUtilsKt;
import com.global.videos.ui.player.LocalVideoPlayerProviderKt;
import com.global.videos.ui.player.VideoPlayerProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// Composable call sites shared in one class; `kind` selects which one runs.
public final class ComposableDispatcher implements Function2 {

    /**
     * Read either as change flags or, in kinds 12, 18, 19 and 20, as an ordinary int argument;
     * kind 8 uses it both as a remember key and as a constructor argument for its click handler.
     */
    public final int changed;
    /**
     * Any value from 0 to 28 picks a matching case; every other byte value, including negative
     * ones, falls to the default NestedNavHost call.
     */
    public final byte kind;
    /**
     * Stored as Object and cast only inside invoke, so a type that does not match the kind fails
     * with ClassCastException at call time, not at construction.
     */
    public final Object first;
    /**
     * Second operand, cast in invoke to the type the selected target expects, usually a callback,
     * a child composable or a list.
     */
    public final Object second;

    /**
     * The third int parameter is ignored; only kind, changed and the two operands are stored.
     */
    public ComposableDispatcher(final byte kind, final int changed, final int unused, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Same fields as the other general constructor, with the operands first and kind last.
     */
    public ComposableDispatcher(final Object first, final Object second, final int changed, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Always builds kind 11, the DarkModeScreen call, which takes the callback first and the theme
     * second.
     */
    public ComposableDispatcher(final Function1 second, final ColourTheme first, final int changed) {
        this.kind = 11;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Always builds kind 19, where changed is passed to the item provider as its first int
     * argument and second as the value after it.
     */
    public ComposableDispatcher(final int changed, final LazyLayoutItemProvider first, final Object second) {
        this.kind = 19;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * o must be the Composer for every kind; o2 is read only by kinds 8 and 19, which unbox it as
     * an Integer of incoming flags, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Copies fields into locals once so every case reads the same values.
        final byte kind = this.kind;
        final int changed = this.changed;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                AnalyticsFilterBottomSheetKt.AnalyticsFilterBottomSheet((AnalyticsFilter) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsLogsContentKt.AnalyticsLogCard((AnalyticsLogItem) first, (Function0) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextWithLinks.render((AnnotatedString) first, (List) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                BottomSheetKt.BottomSheetTitle((String) first, (BottomSheetAction) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                BrandThemesKt.BrandTheme((String) first, (Function2) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                final Function0 function3 = (Function0) first;
                final Function0 function4 = (Function0) second;
                final Composer composer7 = (Composer) o;
                CollapsedPlaybarContentKt.drawProgressBar(function3, function4, composer7, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((androidx.compose.runtime.internal.a_2) first).b(second, (Composer) o, ComposeUtils.updateChangedFlags(changed) | 0x1);
                return Unit.INSTANCE;
            }
            case 7: {
                final androidx.compose.foundation.lazy.b b9 = (androidx.compose.foundation.lazy.b) first;
                final Function1 function2 = (Function1) second;
                final Composer composer6 = (Composer) o;
                ComposeBlockInjectorKt.loadMoreBlockListener(b9, function2, composer6, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                final ListItem listItem = (ListItem) first;
                final ComposeLinearItemViewHolder composeLinearItemViewHolder = (ComposeLinearItemViewHolder) second;
                final Composer composer = (Composer) o;
                // The incoming flags come from o2 in this case, not from the stored changed field.
                final int intValue = (Integer) o2;
                final int stability = ComposeLinearItemViewHolder.$stable;
                // The two arguments come from the low two bits of intValue: for 3 they are 1 and
                // true, for 2 they are 0 and false; the body runs only when the call returns true,
                // otherwise the else branch runs.
                if (composer.q(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final ComposerScope scope = androidx.compose.runtime.a_2.a;
                    final ColorScheme colorScheme = ColorSchemes.DEFAULT;
                    final androidx.compose.ui.h emptyModifier = androidx.compose.ui.h.a;
                    // Wraps the item in an 8-unit padding applied to the empty modifier chain.
                    final Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 8.0f);
                    Alignment.a.getClass();
                    final MeasurePolicy measurePolicy = BoxMeasurePolicy.create(androidx.compose.ui.b.b, false);
                    // Reduces the long from the composer to an int hash, which is later written
                    // onto the node through ComposeNodeSetters.
                    final int hashCode = Long.hashCode(composer.m());
                    final PersistentCompositionLocalMap localMap = composer.o();
                    final Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.R.getClass();
                    final DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    // A null result here ends the case with an error before any node is created;
                    // throw null raises a NullPointerException if the error call returns.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.g()) {
                        composer.C(nodeFactory);
                    }
                    else {
                        composer.p();
                    }
                    // Writes the measure policy, the local map and the hash, runs the update step,
                    // then writes the materialized modifier, in that order, onto the node just
                    // created or reused.
                    ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.applyUpdate(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                    // Prefers the item's structured image when its URL has non-whitespace text;
                    // otherwise builds square ImageParams from the flat image URL, passing 124 as
                    // the defaults mask so the remaining parameters take their defaults.
                    final ImageParams imageParams = !StringsKt.isBlank(listItem.getImage().getUrl())
                            ? BlockParamsKt.mapToBlockImageParams(listItem.getImage())
                            : new ImageParams(listItem.getImageUrl(), ImageShape.SQUARE, null, null, null, null, 0, 124, null);
                    // The aspect ratio is 10.0 when any tablet size is detected and 5.0 otherwise,
                    // so tablet rows come out half as tall for the same width.
                    final Modifier aspectModifier = SerialDescriptors.aspectRatio(emptyModifier, ScreenSizeUtilsKt.isAnySizeTablet(composer, 0) ? 10.0f : 5.0f, false);
                    // Fills the linear list params from the item's title, subtitle, metadata,
                    // explicit flag and flags with an empty string second argument; 1824 is the
                    // mask that leaves the other parameters at their defaults.
                    final LinearListItemParams linearListItemParams = new LinearListItemParams(new LinearListContentBlockParams(imageParams, "", listItem.getTitle(), listItem.getSubtitle(), listItem.getMetadata(), null, listItem.getExplicit(), listItem.getFlags(), false, false, null, 1824, null), null, 2, null);
                    // Non-short-circuit OR so each key is checked on every pass; a change to the
                    // view holder, the item or the stored int marks the remembered click handler
                    // stale.
                    final boolean changed2 = composer.y(composeLinearItemViewHolder) | composer.y(listItem) | composer.d(changed);
                    Object remembered = composer.x();
                    // Builds a new ItemClickDispatcher only when a key changed or the slot still
                    // holds SelectorHolder.EMPTY, so the handler passed to LinearListItem keeps
                    // the same identity across recompositions with identical keys.
                    if (changed2 || remembered == SelectorHolder.EMPTY) {
                        remembered = new ItemClickDispatcher(composeLinearItemViewHolder, listItem, changed, (byte) 1);
                        composer.r(remembered);
                    }
                    LinearListContentKt.LinearListItem(aspectModifier, linearListItemParams, null, (Function1) remembered, composer, 64, 4);
                    composer.s();
                }
                else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Provides one LocalValue to the child content in second; kind 10 below does the
                // same for an array of values.
                LocalProviders.provide((LocalValue) first, (Function2) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                LocalProviders.provideAll((LocalValue[]) first, (Function2) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                final Function1 function1 = (Function1) second;
                final ColourTheme colourTheme = (ColourTheme) first;
                final Composer composer3 = (Composer) o;
                DarkModeContentKt.DarkModeScreen(function1, colourTheme, composer3, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Unlike most kinds, changed is passed as its own argument before the flags, and
                // the flags come from updateChangedFlags(1), not from changed.
                DrmTokenManagementScreenKt.DrmTokenManagementScreen((Modifier) first, (Function0) second, (Composer) o, changed, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                DrmTokenManagementScreenKt.DrmTokenRow((DrmToken) first, (Function0) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                EpisodeDetailsBlockContentKt.EpisodeImage((ImageParams) first, (String) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 15: {
                ExpandedPlaybarBadgesKt.ExpandedPlaybarBadges((ExpandedPlaybarState.StatusLabelState) first, (List) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                FeatureFlagsMenuContentKt.FeatureFlagsMenuContentInternal((Lce) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 17: {
                HandleSideEffectsKt.HandleSideEffects((PageGroupViewModel) first, (CurrentPage) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 18: {
                ((LazyContentSlot) first).Item(changed, second, (Composer) o, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                final LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                final Composer composer2 = (Composer) o;
                // Like kind 8, this case takes its incoming flags from o2.
                final int intValue2 = (Integer) o2;
                // Same two-bit test as kind 8: the provider's Item is called only when the call
                // returns true, and when it does not, the else branch runs instead.
                if (composer2.q(0x1 & intValue2, (intValue2 & 0x3) != 0x2)) {
                    final ComposerScope scope2 = androidx.compose.runtime.a_2.a;
                    // Passes 0 as the flags and changed as the leading int argument, so nothing
                    // from o2 reaches the provider.
                    lazyLayoutItemProvider.Item(changed, second, composer2, 0);
                }
                else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ((LazyItemSlot) first).Item(changed, second, (Composer) o, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                LegacyExpandedPlaybarLayoutKt.LegacyExpandedPlaybarLayout((com.global.expanded.impl.ui.ExpandedPlaybarState) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 22: {
                LegacyNavigationEntriesKt.openFragment((Screen.LinkScreen) first, (Fragment) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 23: {
                ListingHeaderContentKt.ListingHeaderContent((String) first, (String) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 24: {
                LiveRadioBlockContentKt.LiveRadioStatus((State) first, (State) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 25: {
                LocalVideoPlayerProviderKt.OverrideVideoProvider((VideoPlayerProvider) first, (Function2) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 26: {
                ManageAudienceContentKt.ManageAudienceContent((ManageAudienceParams) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 27: {
                MeasureUnderChipKt.MeasureUnderChip((Function3) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 28: {
                MetadataKt.renderProgress((Progress) first, (androidx.compose.ui.text.v) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            // Handles kind 29 and every byte value not matched above, treating first as page
            // content state and second as a Function1.
            default: {
                NestedNavHostKt.NestedNavHost((PageGroupViewModel.State.Content) first, (Function1) second, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
