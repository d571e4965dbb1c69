/*
 * Draws one of thirty small pieces of Compose UI: cases 0 to 28 and a default. Which one is picked
 * by the byte id stored when the object is built. Each call to invoke does three things with its
 * arguments: it casts the first to the type that case expects, uses the second as the Composer,
 * and unboxes the third into an int flag word. Most cases then compute one boolean from that int
 * and hand it to the composer. When the composer's call returns true, the case emits its content,
 * such as a snackbar, a navigation screen, a spacer, an icon, text, sample flags or a loading
 * indicator. Otherwise it makes the composer's other call instead. The id is the only state kept
 * between calls, and every path that does not throw returns Unit.INSTANCE.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.account_access.navigation.ComposableSingletons$AccountAccessEntriesKt;
import com.global.account_access.ui.container.ComposableSingletons$ContainerKt;
import com.global.account_access.ui.signin.AdditionalDataContentKt;
import com.global.brandhub.ui.BrandHubScreenKey;
import com.global.brandhub.ui.BrandHubScreenKt;
import com.global.brandhub.ui.ComposableSingletons$BrandHubEntriesKt;
import com.global.choose_audience.ui.view.ComposableSingletons$ManageAudienceContentKt;
import com.global.debug_menu.analytics.ui.ComposableSingletons$AnalyticsLogsContentKt;
import com.global.debug_menu.feature_flags.ui.ComposableSingletons$FeatureFlagsMenuContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.design_system.theme.DesignSystem;
import com.global.expanded.impl.ui.components.ComposableSingletons$HeaderKt;
import com.global.expanded.impl.ui.components.ComposableSingletons$MediaToggleKt;
import com.global.favourite_brands.ui.ComposableSingletons$FavouriteBrandsContentKt;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.guacamole.data.nowplaying.Track;
import com.global.layout.chips.ComposableSingletons$PageGroupEntriesKt;
import com.global.layout.chips.PageGroupScreenKey;
import com.global.layout.chips.content.PageGroupNavScreenKt;
import com.global.layout.ui.utils.WindowSizeUtilsKt;
import com.global.layout.views.page.ComposableSingletons$ComposeBlockInjectorKt;
import com.global.layout.views.page.ComposableSingletons$FeaturesEntriesKt;
import com.global.layout.views.page.FeaturePage;
import com.global.layout.views.page.PageScreenKt;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$FlagsRedesignedKt;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt;
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockKt;
import com.global.layout.views.page.block.compose.views.liveradio.ComposableSingletons$LiveRadioBlockContentKt;
import com.global.my_library.ui.ComposableSingletons$MyLibraryEntriesKt;
import com.global.my_library.ui.MyLibraryNavScreenKt;
import com.global.my_library.ui.MyLibraryScreenKey;
import com.global.navigation.api.screens.AccountAccessFlow;
import com.global.navigation.api.screens.Screen;
import com.global.navigation_legacy.impl.ComposableSingletons$LegacyNavigationEntriesKt;
import com.global.player.R;
import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.show_details_block.ui.compose.ComposableSingletons$BlockMetadataKt;
import com.global.ui_components.compose.ComposableSingletons$CustomSnackbarKt;
import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.compose.MarqueeTextKt;
import com.global.ui_components.icons.PlusKt;
import com.global.videos.ui.fullscreen.ComposableSingletons$FullScreenVideoEntriesKt;
import com.global.videos.ui.fullscreen.FullScreenVideoNavScreenKt;
import com.global.videos.ui.fullscreen.FullScreenVideoScreenKey;
import com.global.webviews.ComposableSingletons$LinkWebViewFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw kotlin Function3, so all three arguments arrive as Object and are cast inside
 * each case. Instances differ only in their byte id, and invoke reads no other field, so two
 * instances built with the same id behave alike.
 */
public final class ComposableLambdaDispatcher implements Function3 {
    /**
     * Chooses the case in invoke. Values 0 to 28 each have their own case. Any other byte falls to
     * the default branch and renders the page-group screen, including 29 to 127 and every negative
     * value. For example, ids (byte) 29 and (byte) -1 both behave as the default.
     */
    public final byte first;

    /**
     * Stores the id as given, with no range check, so an out-of-range id is not an error and
     * simply selects the default branch.
     */
    public ComposableLambdaDispatcher(byte first) {
        this.first = first;
    }

    // Each case is the body of one composable lambda, chosen by the id given to the constructor.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // These locals are fresh on every call and shared by whichever case runs. z stays false,
        // so "cond ? true : z" is just cond. b2 and i hold 2 and 4, the values ORed into the flag
        // word. z2 starts false each call because only one case runs per call.
        boolean z = false;
        // The parameter named first shadows the field, so the id has to be read through
        // this.first.
        byte b = this.first;
        // companion is the starting modifier that cases 1, 7, 20, 21 and 27 build on. Cases 23 and
        // 24 read the same value again into their own locals.
        androidx.compose.ui.h companion = androidx.compose.ui.h.a;
        // Every design-system lookup below passes the current composer and the constant 6.
        // Spacing, colors and fonts all come from this one object.
        DesignSystem designSystem = DesignSystem.INSTANCE;
        byte b2 = 2;
        boolean z2 = false;
        int i = 4;
        // A first argument of the wrong type throws ClassCastException at the cast. A null third
        // argument throws NullPointerException when it is unboxed, and this happens in every case,
        // including 24 and 26, which discard the int.
        switch (b) {
            case 0:
                AccountAccessFlow.AdditionalDataScreen screen = (AccountAccessFlow.AdditionalDataScreen) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                ComposableSingletons$AccountAccessEntriesKt accountAccessEntriesKt = ComposableSingletons$AccountAccessEntriesKt.INSTANCE;
                // Calling getClass on a null screen throws NullPointerException before anything is
                // drawn. The screen is otherwise unused here.
                screen.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear.
                // Examples: 16 & 17 = 16 gives false, 17 & 17 = 17 gives true, and 0 gives true.
                // Bit 1 of the int is passed as the first argument. Cases 1, 2, 5, 12, 13, 14, 16
                // to 18, 20 to 22 and 27 use this same test.
                if (composer.q(1 & intValue, (intValue & 17) != 16)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    AdditionalDataContentKt.AdditionalDataFragmentContent(composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int intValue2 = ((Integer) third).intValue();
                ComposableSingletons$AnalyticsLogsContentKt composableSingletons$AnalyticsLogsContentKt = ComposableSingletons$AnalyticsLogsContentKt.INSTANCE;
                lazyItemScope.getClass();
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposerScope composerScope2 = androidx.compose.runtime.a_2.a;
                    // Emits a layout node whose only content is a height modifier of the x16
                    // spacing step. It takes up vertical space in the lazy list and draws nothing
                    // else.
                    SdkUtils.ComposeNodeLayout(composer2, SizeModifiers.height(companion, designSystem.getSpacing(composer2, 6).getX16_D9Ej5fM()));
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer3 = (Composer) second;
                int intValue3 = ((Integer) third).intValue();
                ComposableSingletons$BlockMetadataKt composableSingletons$BlockMetadataKt = ComposableSingletons$BlockMetadataKt.instance;
                columnScope.getClass();
                if (composer3.q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposerScope composerScope3 = androidx.compose.runtime.a_2.a;
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.material.g0 hostState = (androidx.compose.material.g0) first;
                Composer composer4 = (Composer) second;
                int intValue4 = ((Integer) third).intValue();
                SnackbarHostSingletons snackbarHostSingletons = SnackbarHostSingletons.INSTANCE;
                // The flag word is adjusted only when both bits of mask 6 are clear. In that case,
                // K(hostState) returning true ORs in 4 and returning false ORs in 2. Example: 0
                // becomes 4 or 2. A word such as 18 already has bit 2 set, so it is left
                // unchanged.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer4.K(hostState) ? 2 : i;
                }
                // Unlike the mask-17 test, this one uses mask 19 against 18, so bit 2 set from
                // above still lets the body run. Examples: 4 & 19 = 4, which is not 18, so true;
                // 18 & 19 = 18, so false with first argument 18 & 1 = 0.
                if (composer4.q(intValue4 & 1, (intValue4 & 19) != 18)) {
                    ComposerScope composerScope4 = androidx.compose.runtime.a_2.a;
                    // intValue4 & 14 keeps only bits 2, 4 and 8 of the adjusted word before
                    // passing it on. For example, 4 & 14 = 4 and 19 & 14 = 2. The host state goes
                    // through with null for both middle parameters.
                    androidx.compose.material.c.b(hostState, null, null, composer4, intValue4 & 14, 6);
                } else {
                    composer4.D();
                }
                return Unit.INSTANCE;
            case 4:
                BrandHubScreenKey brandHubScreenKey = (BrandHubScreenKey) first;
                Composer composer5 = (Composer) second;
                int intValue5 = ((Integer) third).intValue();
                ComposableSingletons$BrandHubEntriesKt brandHubEntriesKt = ComposableSingletons$BrandHubEntriesKt.instance;
                // A null key throws here, before the composer is asked about it.
                brandHubScreenKey.getClass();
                // Bit 8 of the flag word decides which composer call is asked about the key: y
                // when it is set, K when it is clear. Example: third = 8 has 8 & 6 = 0, so y runs,
                // and a true result gives 8 | 4 = 12. Then 12 & 19 = 0, which is not 18, so the
                // body runs. Cases 6, 8, 9, 10, 15, 19, 25, 28 and the default follow the same
                // steps.
                if ((intValue5 & 6) == 0) {
                    if ((intValue5 & 8) == 0) {
                        z2 = composer5.K(brandHubScreenKey);
                    } else {
                        z2 = composer5.y(brandHubScreenKey);
                    }
                    intValue5 |= !z2 ? b2 : i;
                }
                if (composer5.q(intValue5 & 1, (intValue5 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope5 = androidx.compose.runtime.a_2.a;
                    // The key's own low bits are combined with a constant from BrandHubScreenKey.
                    // With the example word 12, the call receives 12 |
                    // BrandHubScreenKey.isRootFlagBit and a trailing 2 from b2.
                    BrandHubScreenKt.BrandHubScreen(brandHubScreenKey, null, composer5, (intValue5 & 14) | BrandHubScreenKey.isRootFlagBit, b2);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope lazyItemScope2 = (LazyItemScope) first;
                Composer composer6 = (Composer) second;
                int intValue6 = ((Integer) third).intValue();
                ComposableSingletons$ComposeBlockInjectorKt composableSingletons$ComposeBlockInjectorKt = ComposableSingletons$ComposeBlockInjectorKt.INSTANCE;
                lazyItemScope2.getClass();
                if (composer6.q(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ComposerScope composerScope6 = androidx.compose.runtime.a_2.a;
                    // Draws the current-date block, passing null for its first parameter and the
                    // fixed values 0 and 1.
                    CurrentDateBlockKt.CurrentDateBlock(null, composer6, 0, 1);
                } else {
                    composer6.D();
                }
                return Unit.INSTANCE;
            case 6:
                SnackbarData snackbarData = (SnackbarData) first;
                Composer composer7 = (Composer) second;
                int intValue7 = ((Integer) third).intValue();
                ComposableSingletons$ContainerKt composableSingletons$ContainerKt = ComposableSingletons$ContainerKt.INSTANCE;
                snackbarData.getClass();
                if ((intValue7 & 6) == 0) {
                    if ((intValue7 & 8) == 0) {
                        z2 = composer7.K(snackbarData);
                    } else {
                        z2 = composer7.y(snackbarData);
                    }
                    intValue7 |= !z2 ? b2 : i;
                }
                if (composer7.q(intValue7 & 1, (intValue7 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope7 = androidx.compose.runtime.a_2.a;
                    // getClass on the companion only touches it; the color itself is read from the
                    // static field on the next line.
                    ColorConstants.Companion.getClass();
                    long color = ColorConstants.snackbarColor;
                    DimensionCompanion dimensionCompanion = Dimensions.Companion;
                    // The same snackbarColor is passed in two color positions. The snackbar data's
                    // low bits are ORed with a fixed constant before being passed, and 46 is the
                    // trailing argument.
                    SnackbarComposables.snackbar(snackbarData, null, null, color, 0L, color, 0.0f, composer7, (intValue7 & 14) | 14180352, 46);
                } else {
                    composer7.D();
                }
                return Unit.INSTANCE;
            case 7:
                ButtonStyle buttonStyle = (ButtonStyle) first;
                Composer composer8 = (Composer) second;
                int intValue8 = ((Integer) third).intValue();
                ButtonStyleSingletons buttonStyleSingletons = ButtonStyleSingletons.INSTANCE;
                // Uses the single-call adjustment from case 3, with no bit-8 branch and no
                // getClass check on the style.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= !composer8.K(buttonStyle) ? 2 : i;
                }
                if (composer8.q(intValue8 & 1, (intValue8 & 19) != 18)) {
                    ComposerScope composerScope8 = androidx.compose.runtime.a_2.a;
                    // Modifiers are chained inside out: padding with zero on one axis and
                    // ButtonDimensions.paddingSmall on the other, then full width at fraction 1.0,
                    // then a height of ButtonDimensions.strokeWidth, then a background in
                    // buttonStyle.color with ComposeErrors.defaultShape. The result is a
                    // full-width bar one stroke thick, drawn in a Box.
                    BoxMeasurePolicy.Box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingXY(companion, 0.0f, ButtonDimensions.paddingSmall, 1), 1.0f), ButtonDimensions.strokeWidth), buttonStyle.color, ComposeErrors.defaultShape), composer8, 0);
                } else {
                    composer8.D();
                }
                return Unit.INSTANCE;
            case 8:
                com.global.ui_components.compose.SnackbarData snackbarData2 = (com.global.ui_components.compose.SnackbarData) first;
                Composer composer9 = (Composer) second;
                int intValue9 = ((Integer) third).intValue();
                ComposableSingletons$CustomSnackbarKt composableSingletons$CustomSnackbarKt = ComposableSingletons$CustomSnackbarKt.INSTANCE;
                snackbarData2.getClass();
                if ((intValue9 & 6) == 0) {
                    if ((intValue9 & 8) == 0) {
                        z2 = composer9.K(snackbarData2);
                    } else {
                        z2 = composer9.y(snackbarData2);
                    }
                    intValue9 |= !z2 ? b2 : i;
                }
                if (composer9.q(intValue9 & 1, (intValue9 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope9 = androidx.compose.runtime.a_2.a;
                    // Only the flag word's bits 2, 4 and 8 reach SnackbarContent; bit 1 and bit 16
                    // are dropped by the & 14.
                    CustomSnackbarKt.SnackbarContent(snackbarData2, composer9, intValue9 & 14);
                } else {
                    composer9.D();
                }
                return Unit.INSTANCE;
            case 9:
                com.global.ui_components.compose.SnackbarData snackbarData3 = (com.global.ui_components.compose.SnackbarData) first;
                Composer composer10 = (Composer) second;
                int intValue10 = ((Integer) third).intValue();
                ComposableSingletons$CustomSnackbarKt composableSingletons$CustomSnackbarKt2 = ComposableSingletons$CustomSnackbarKt.INSTANCE;
                snackbarData3.getClass();
                // Same steps as case 8: the same snackbar data type, the same flag handling and
                // the same SnackbarContent call.
                if ((intValue10 & 6) == 0) {
                    if ((intValue10 & 8) == 0) {
                        z2 = composer10.K(snackbarData3);
                    } else {
                        z2 = composer10.y(snackbarData3);
                    }
                    intValue10 |= !z2 ? b2 : i;
                }
                if (composer10.q(intValue10 & 1, (intValue10 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope10 = androidx.compose.runtime.a_2.a;
                    CustomSnackbarKt.SnackbarContent(snackbarData3, composer10, intValue10 & 14);
                } else {
                    composer10.D();
                }
                return Unit.INSTANCE;
            case 10:
                SnackbarData snackbarData4 = (SnackbarData) first;
                Composer composer11 = (Composer) second;
                int intValue11 = ((Integer) third).intValue();
                ComposableSingletons$FavouriteBrandsContentKt composableSingletons$FavouriteBrandsContentKt = ComposableSingletons$FavouriteBrandsContentKt.INSTANCE;
                snackbarData4.getClass();
                if ((intValue11 & 6) == 0) {
                    if ((intValue11 & 8) == 0) {
                        z2 = composer11.K(snackbarData4);
                    } else {
                        z2 = composer11.y(snackbarData4);
                    }
                    intValue11 |= !z2 ? b2 : i;
                }
                if (composer11.q(intValue11 & 1, (intValue11 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope11 = androidx.compose.runtime.a_2.a;
                    // The background color comes from the snackbar_error_background resource,
                    // resolved through the composer. The two zero-long arguments and 0.0f leave
                    // the other styling values as given, with 238 as the trailing argument.
                    SnackbarComposables.snackbar(snackbarData4, null, null, ComposeNodeSetters.colorResource(composer11, R.color.snackbar_error_background), 0L, 0L, 0.0f, composer11, intValue11 & 14, 238);
                } else {
                    composer11.D();
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.material.g0 hostState2 = (androidx.compose.material.g0) first;
                Composer composer12 = (Composer) second;
                int intValue12 = ((Integer) third).intValue();
                ComposableSingletons$FavouriteBrandsContentKt composableSingletons$FavouriteBrandsContentKt2 = ComposableSingletons$FavouriteBrandsContentKt.INSTANCE;
                hostState2.getClass();
                // Same flag handling as case 3, but here getClass runs first, so a null host state
                // throws before K is called.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= !composer12.K(hostState2) ? 2 : i;
                }
                if (composer12.q(intValue12 & 1, (intValue12 & 19) != 18)) {
                    ComposerScope composerScope12 = androidx.compose.runtime.a_2.a;
                    // Differs from case 3 by passing
                    // ComposableSingletons$FavouriteBrandsContentKt.contentLambda as the third
                    // argument instead of null. The masked word is ORed with 384, and the trailing
                    // argument is 2 rather than 6.
                    androidx.compose.material.c.b(hostState2, null, ComposableSingletons$FavouriteBrandsContentKt.contentLambda, composer12, (intValue12 & 14) | 384, 2);
                } else {
                    composer12.D();
                }
                return Unit.INSTANCE;
            case 12:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                Composer composer13 = (Composer) second;
                int intValue13 = ((Integer) third).intValue();
                ComposableSingletons$FavouriteBrandsContentKt composableSingletons$FavouriteBrandsContentKt3 = ComposableSingletons$FavouriteBrandsContentKt.INSTANCE;
                lazyGridItemScope.getClass();
                if (composer13.q(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ComposerScope composerScope13 = androidx.compose.runtime.a_2.a;
                    // The grid item scope is only null-checked; FavouriteBrandsContent receives
                    // just the composer and 0.
                    FavouriteBrandsContentKt.FavouriteBrandsContent(composer13, 0);
                } else {
                    composer13.D();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope lazyItemScope3 = (LazyItemScope) first;
                Composer composer14 = (Composer) second;
                int intValue14 = ((Integer) third).intValue();
                ComposableSingletons$FeatureFlagsMenuContentKt composableSingletons$FeatureFlagsMenuContentKt = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
                lazyItemScope3.getClass();
                if (composer14.q(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ComposerScope composerScope14 = androidx.compose.runtime.a_2.a;
                    // Resolves the static-section title string through the composer and passes
                    // null for the header's second parameter. Case 14 is identical except that it
                    // uses the dynamic-section string.
                    FeatureFlagsMenuContentKt.FeatureFlagsSectionHeader(ComposeErrors.stringResource(composer14, R.string.feature_flags_static_section), null, composer14, 0, 2);
                } else {
                    composer14.D();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope lazyItemScope4 = (LazyItemScope) first;
                Composer composer15 = (Composer) second;
                int intValue15 = ((Integer) third).intValue();
                ComposableSingletons$FeatureFlagsMenuContentKt composableSingletons$FeatureFlagsMenuContentKt2 = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
                lazyItemScope4.getClass();
                if (composer15.q(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ComposerScope composerScope15 = androidx.compose.runtime.a_2.a;
                    FeatureFlagsMenuContentKt.FeatureFlagsSectionHeader(ComposeErrors.stringResource(composer15, R.string.feature_flags_dynamic_section), null, composer15, 0, 2);
                } else {
                    composer15.D();
                }
                return Unit.INSTANCE;
            case 15:
                FeaturePage featurePage = (FeaturePage) first;
                Composer composer16 = (Composer) second;
                int intValue16 = ((Integer) third).intValue();
                ComposableSingletons$FeaturesEntriesKt composableSingletons$FeaturesEntriesKt = ComposableSingletons$FeaturesEntriesKt.INSTANCE;
                featurePage.getClass();
                if ((intValue16 & 6) == 0) {
                    if ((intValue16 & 8) == 0) {
                        z2 = composer16.K(featurePage);
                    } else {
                        z2 = composer16.y(featurePage);
                    }
                    intValue16 |= !z2 ? b2 : i;
                }
                if (composer16.q(intValue16 & 1, (intValue16 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope16 = androidx.compose.runtime.a_2.a;
                    // The page is passed with its masked bits ORed with
                    // FeaturePage.deepLinkNonceIndex. The two nulls and the trailing 6 are fixed.
                    PageScreenKt.PageScreen(featurePage, null, null, composer16, (intValue16 & 14) | FeaturePage.deepLinkNonceIndex, 6);
                } else {
                    composer16.D();
                }
                return Unit.INSTANCE;
            case 16:
                FlowRowScope flowRowScope = (FlowRowScope) first;
                Composer composer17 = (Composer) second;
                int intValue17 = ((Integer) third).intValue();
                ComposableSingletons$FlagsRedesignedKt composableSingletons$FlagsRedesignedKt = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                flowRowScope.getClass();
                // Cases 16, 17 and 18 draw the same three sample flags. The only difference is the
                // size: SMALL here, MEDIUM in case 17 and LARGE in case 18.
                if (composer17.q(intValue17 & 1, (intValue17 & 17) != 16 ? true : z)) {
                    ComposerScope composerScope17 = androidx.compose.runtime.a_2.a;
                    // Only the "Plus" flag gets an icon. The other two pass null, and the third
                    // uses a long label to show how overlong text is laid out at this size.
                    AppContainer plus = PlusKt.getPlus();
                    FlagSize flagSize = FlagSize.SMALL;
                    // The flag with an icon passes 390, while the two without pass 438. These
                    // constants differ only in the icon argument.
                    FlagsRedesignedKt.DynamicFlag("Plus", plus, flagSize, composer17, 390, 0);
                    FlagsRedesignedKt.DynamicFlag("SUBSCRIBERS ONLY", null, flagSize, composer17, 438, 0);
                    FlagsRedesignedKt.DynamicFlag("THIS IS SOME VERY LONG TEXT TO SHOW WHAT HAPPENS IF THE TEXT REACHES TOO FAR.", null, flagSize, composer17, 438, 0);
                } else {
                    composer17.D();
                }
                return Unit.INSTANCE;
            case 17:
                FlowRowScope flowRowScope2 = (FlowRowScope) first;
                Composer composer18 = (Composer) second;
                int intValue18 = ((Integer) third).intValue();
                ComposableSingletons$FlagsRedesignedKt composableSingletons$FlagsRedesignedKt2 = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                flowRowScope2.getClass();
                if (composer18.q(intValue18 & 1, (intValue18 & 17) != 16 ? true : z)) {
                    ComposerScope composerScope18 = androidx.compose.runtime.a_2.a;
                    AppContainer plus2 = PlusKt.getPlus();
                    FlagSize flagSize2 = FlagSize.MEDIUM;
                    FlagsRedesignedKt.DynamicFlag("Plus", plus2, flagSize2, composer18, 390, 0);
                    FlagsRedesignedKt.DynamicFlag("SUBSCRIBERS ONLY", null, flagSize2, composer18, 438, 0);
                    FlagsRedesignedKt.DynamicFlag("THIS IS SOME VERY LONG TEXT TO SHOW WHAT HAPPENS IF THE TEXT REACHES TOO FAR.", null, flagSize2, composer18, 438, 0);
                } else {
                    composer18.D();
                }
                return Unit.INSTANCE;
            case 18:
                FlowRowScope flowRowScope3 = (FlowRowScope) first;
                Composer composer19 = (Composer) second;
                int intValue19 = ((Integer) third).intValue();
                ComposableSingletons$FlagsRedesignedKt composableSingletons$FlagsRedesignedKt3 = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                flowRowScope3.getClass();
                if (composer19.q(intValue19 & 1, (intValue19 & 17) != 16 ? true : z)) {
                    ComposerScope composerScope19 = androidx.compose.runtime.a_2.a;
                    AppContainer plus3 = PlusKt.getPlus();
                    FlagSize flagSize3 = FlagSize.LARGE;
                    FlagsRedesignedKt.DynamicFlag("Plus", plus3, flagSize3, composer19, 390, 0);
                    FlagsRedesignedKt.DynamicFlag("SUBSCRIBERS ONLY", null, flagSize3, composer19, 438, 0);
                    FlagsRedesignedKt.DynamicFlag("THIS IS SOME VERY LONG TEXT TO SHOW WHAT HAPPENS IF THE TEXT REACHES TOO FAR.", null, flagSize3, composer19, 438, 0);
                } else {
                    composer19.D();
                }
                return Unit.INSTANCE;
            case 19:
                FullScreenVideoScreenKey fullScreenVideoScreenKey = (FullScreenVideoScreenKey) first;
                Composer composer20 = (Composer) second;
                int intValue20 = ((Integer) third).intValue();
                ComposableSingletons$FullScreenVideoEntriesKt fullScreenVideoEntriesKt = ComposableSingletons$FullScreenVideoEntriesKt.instance;
                fullScreenVideoScreenKey.getClass();
                if ((intValue20 & 6) == 0) {
                    if ((intValue20 & 8) == 0) {
                        z2 = composer20.K(fullScreenVideoScreenKey);
                    } else {
                        z2 = composer20.y(fullScreenVideoScreenKey);
                    }
                    intValue20 |= !z2 ? b2 : i;
                }
                if (composer20.q(intValue20 & 1, (intValue20 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope20 = androidx.compose.runtime.a_2.a;
                    // The masked key bits are ORed with 8, and b2 supplies the trailing 2.
                    FullScreenVideoNavScreenKt.FullScreenVideoNavScreen(fullScreenVideoScreenKey, null, composer20, (intValue20 & 14) | 8, b2);
                } else {
                    composer20.D();
                }
                return Unit.INSTANCE;
            case 20:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer21 = (Composer) second;
                int intValue21 = ((Integer) third).intValue();
                ComposableSingletons$HeaderKt composableSingletons$HeaderKt = ComposableSingletons$HeaderKt.INSTANCE;
                animatedVisibilityScope.getClass();
                if (composer21.q(intValue21 & 1, (intValue21 & 17) != 16 ? true : z)) {
                    ComposerScope composerScope21 = androidx.compose.runtime.a_2.a;
                    // The icon is sized square by the x6 spacing step and tinted with
                    // interactivePrimaryDefault. The share string serves as the icon's content
                    // description.
                    Modifier size = SizeModifiers.size(companion, designSystem.getSpacing(composer21, 6).getX6_D9Ej5fM());
                    IconComposable.Icon(ShareIcon.icon(), ComposeErrors.stringResource(composer21, R.string.share), size, designSystem.getColor(composer21, 6).getInteractivePrimaryDefault_0d7_KjU(), composer21, 0, 0);
                } else {
                    composer21.D();
                }
                return Unit.INSTANCE;
            case 21:
                Screen.Loading loading = (Screen.Loading) first;
                Composer composer22 = (Composer) second;
                int intValue22 = ((Integer) third).intValue();
                ComposableSingletons$LegacyNavigationEntriesKt composableSingletons$LegacyNavigationEntriesKt = ComposableSingletons$LegacyNavigationEntriesKt.INSTANCE;
                loading.getClass();
                if (composer22.q(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ComposerScope composerScope22 = androidx.compose.runtime.a_2.a;
                    // Builds the layout node inline rather than through a helper. The steps run in
                    // this order: the measure policy, the hash of composer.m(), the local map from
                    // composer.o() and a materialized fill-size modifier are all computed before
                    // the node is opened, because the setters below need them.
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion, 1.0f);
                    Alignment.a.getClass();
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.measurePolicy(androidx.compose.ui.b.f, false);
                    int hashCode = Long.hashCode(composer22.m());
                    PersistentCompositionLocalMap localMap = composer22.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer22, fillMaxSize);
                    ComposeUiNode.R.getClass();
                    DefaultValueSupplier defaultValueSupplier = androidx.compose.ui.node.c.b;
                    // composeError is expected to throw. If it returns normally, "throw null"
                    // still throws NullPointerException, so the code below never runs when k() is
                    // null.
                    if (composer22.k() == null) {
                        ComposeErrors.composeError();
                        throw null;
                    }
                    composer22.B();
                    // g() decides whether the node is created with the default value supplier
                    // through C or handled through p(). The setters run in both cases.
                    if (composer22.g()) {
                        composer22.C(defaultValueSupplier);
                    } else {
                        composer22.p();
                    }
                    // Writes the measure policy, local map, hash, node and modifier into the node
                    // in this fixed order. The progress indicator is emitted after them and before
                    // s() on the composer.
                    ComposeNodeSetters.set(composer22, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer22, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer22, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.setNode(composer22, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer22, materialized, androidx.compose.ui.node.c.d);
                    // The indicator color comes from interactivePrimaryDefault; the remaining
                    // arguments are fixed literals and a null.
                    CircularProgressIndicators.indeterminateIndicator(0.0f, 0, 0, 29, designSystem.getColor(composer22, 6).getInteractivePrimaryDefault_0d7_KjU(), 0L, composer22, null);
                    composer22.s();
                } else {
                    composer22.D();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope = (RowScope) first;
                Composer composer23 = (Composer) second;
                int intValue23 = ((Integer) third).intValue();
                ComposableSingletons$LinkWebViewFragmentKt composableSingletons$LinkWebViewFragmentKt = ComposableSingletons$LinkWebViewFragmentKt.INSTANCE;
                rowScope.getClass();
                if (composer23.q(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ComposerScope composerScope23 = androidx.compose.runtime.a_2.a;
                    // The row scope is only null-checked; TextSizePopupMenu takes just the
                    // composer and 0.
                    TextSizePopupMenuKt.TextSizePopupMenu(composer23, 0);
                } else {
                    composer23.D();
                }
                return Unit.INSTANCE;
            case 23:
                String str = (String) first;
                Composer composer24 = (Composer) second;
                int intValue24 = ((Integer) third).intValue();
                ComposableSingletons$LiveRadioBlockContentKt composableSingletons$LiveRadioBlockContentKt = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                str.getClass();
                if ((intValue24 & 6) == 0) {
                    // The title string is checked once with K, with no bit-8 branch. A null title
                    // has already thrown at getClass.
                    intValue24 |= !composer24.K(str) ? 2 : i;
                }
                if (composer24.q(intValue24 & 1, (intValue24 & 19) != 18)) {
                    ComposerScope composerScope24 = androidx.compose.runtime.a_2.a;
                    // The x4 spacing step is placed in the second of the four padding slots, and
                    // 13 is the fixed last argument. The other three slots are zero.
                    float x4_D9Ej5fM = designSystem.getSpacing(composer24, 6).getX4_D9Ej5fM();
                    androidx.compose.ui.h companion2 = androidx.compose.ui.h.a;
                    Modifier titleModifier = PaddingModifiers.paddingWithMask(companion2, 0.0f, x4_D9Ej5fM, 0.0f, 0.0f, 13);
                    TextDefaults.Companion.getClass();
                    byte b3 = TextDefaults.defaultOverflow;
                    // The text style is chosen by window size from three candidates:
                    // SystemTextMBold twice and SystemTitleSBold once. Which candidate is used
                    // depends on applyWindowSizeTextStyle.
                    androidx.compose.ui.text.v applyWindowSizeTextStyle = WindowSizeUtilsKt.applyWindowSizeTextStyle(designSystem.getFont(composer24, 6).getSystemTextMBold(), designSystem.getFont(composer24, 6).getSystemTextMBold(), designSystem.getFont(composer24, 6).getSystemTitleSBold(), composer24, 0);
                    // Draws the title in textPrimary with TextDefaults.defaultOverflow and the
                    // style chosen above. Bits 2, 4 and 8 of the flag word travel with the string
                    // as intValue24 & 14.
                    TextComposable.Text(str, titleModifier, designSystem.getColor(composer24, 6).getTextPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, b3, false, 2, 0, null, applyWindowSizeTextStyle, composer24, intValue24 & 14, 3120, 55288);
                } else {
                    composer24.D();
                }
                return Unit.INSTANCE;
            case 24:
                // This case never asks the composer whether to run, and it accepts a null track.
                // The int is unboxed but ignored.
                Track track = (Track) first;
                Composer composer25 = (Composer) second;
                ((Integer) third).intValue();
                ComposableSingletons$LiveRadioBlockContentKt composableSingletons$LiveRadioBlockContentKt2 = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                ComposerScope composerScope25 = androidx.compose.runtime.a_2.a;
                // Both branches are wrapped in L(...) and F(). They pass different integers to L,
                // so the null and non-null paths get separate keys. A null track emits nothing
                // between the two calls.
                if (track != null) {
                    composer25.L(-42605627);
                    // The tertiary text color is converted to an ARGB int because MarqueeText
                    // takes the color as an int.
                    int argb = ColorLerp.toArgb(designSystem.getColor(composer25, 6).getTextTertiary_0d7_KjU());
                    float x1_D9Ej5fM = designSystem.getSpacing(composer25, 6).getX1_D9Ej5fM();
                    androidx.compose.ui.h modifier = androidx.compose.ui.h.a;
                    Modifier trackModifier = PaddingModifiers.paddingWithMask(modifier, 0.0f, x1_D9Ej5fM, 0.0f, 0.0f, 13);
                    // Builds markup with the title in bold, then a bullet, then the artist. For
                    // example, a title of Song and an artist of Band gives "<B>Song</B> • Band".
                    // Html.fromHtml turns this into a styled Spanned, drawn in the small regular
                    // typography style.
                    Spanned fromHtml = Html.fromHtml("<B>" + track.getTitle() + "</B> \u2022 " + track.getArtist(), 63);
                    fromHtml.getClass();
                    MarqueeTextKt.MarqueeText(trackModifier, fromHtml, argb, R.style.DesignSystem_Typography_text_small_regular, 0, null, null, composer25, 0, 112);
                    composer25.F();
                } else {
                    composer25.L(-42206812);
                    composer25.F();
                }
                return Unit.INSTANCE;
            case 25:
                SnackbarData snackbarData5 = (SnackbarData) first;
                Composer composer26 = (Composer) second;
                int intValue25 = ((Integer) third).intValue();
                ComposableSingletons$ManageAudienceContentKt composableSingletons$ManageAudienceContentKt = ComposableSingletons$ManageAudienceContentKt.instance;
                snackbarData5.getClass();
                if ((intValue25 & 6) == 0) {
                    if ((intValue25 & 8) == 0) {
                        z2 = composer26.K(snackbarData5);
                    } else {
                        z2 = composer26.y(snackbarData5);
                    }
                    intValue25 |= !z2 ? b2 : i;
                }
                if (composer26.q(intValue25 & 1, (intValue25 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope26 = androidx.compose.runtime.a_2.a;
                    // Same as case 10, except that the background is the design system's
                    // interactiveCriticalDefault color instead of a color resource.
                    SnackbarComposables.snackbar(snackbarData5, null, null, designSystem.getColor(composer26, 6).getInteractiveCriticalDefault_0d7_KjU(), 0L, 0L, 0.0f, composer26, intValue25 & 14, 238);
                } else {
                    composer26.D();
                }
                return Unit.INSTANCE;
            case 26:
                // The cast case skips the composer's run check and the int, so the icon is emitted
                // on every call.
                androidx.media3.cast.d castButtonState = (androidx.media3.cast.d) first;
                Composer composer27 = (Composer) second;
                ((Integer) third).intValue();
                MediaRouteButtonSingletons mediaRouteButtonSingletons = MediaRouteButtonSingletons.INSTANCE;
                castButtonState.getClass();
                ComposerScope composerScope27 = androidx.compose.runtime.a_2.a;
                CastState castState = castButtonState.d;
                Painter painterResource;
                // Only state 2 selects the connected drawable. States 1, 0 and any other value get
                // the disconnected drawable, and each choice is wrapped in its own L/F pair.
                if (castState.getState() == 2) {
                    composer27.L(1202557364);
                    painterResource = PainterResources.painterResource(R.drawable.media_route_button_connected, composer27, 0);
                    composer27.F();
                } else {
                    composer27.L(1202559703);
                    painterResource = PainterResources.painterResource(R.drawable.media_route_button_disconnected, composer27, 0);
                    composer27.F();
                }
                int state = castState.getState();
                int i2;
                int i3;
                // The label has three outcomes where the drawable has two. State 1 reads
                // connecting, 2 reads connected, and anything else reads disconnected. So state 1
                // shows the disconnected drawable with the connecting label, while state 0 shows
                // disconnected for both.
                if (state != 1) {
                    if (state != 2) {
                        i2 = 1202571540;
                        i3 = R.string.media_route_button_disconnected;
                    } else {
                        i2 = 1202565649;
                        i3 = R.string.media_route_button_connected;
                    }
                } else {
                    i2 = 1202569266;
                    i3 = R.string.media_route_button_connecting;
                }
                // The key chosen with the string resource is handed to Helpers.resolveString
                // alongside it. The resolved text then serves as the icon's first argument, with
                // the painter chosen above.
                String resolveString = Helpers.resolveString(composer27, i2, i3, composer27);
                MediaRouteIcon.Icon(resolveString, 0L, null, painterResource, composer27, 8, 12);
                return Unit.INSTANCE;
            case 27:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) first;
                Composer composer28 = (Composer) second;
                int intValue26 = ((Integer) third).intValue();
                ComposableSingletons$MediaToggleKt composableSingletons$MediaToggleKt = ComposableSingletons$MediaToggleKt.INSTANCE;
                animatedVisibilityScope2.getClass();
                if (composer28.q(intValue26 & 1, (intValue26 & 17) != 16 ? true : z)) {
                    ComposerScope composerScope28 = androidx.compose.runtime.a_2.a;
                    // Same spacer as case 1, but its height is the x3 spacing step.
                    SdkUtils.ComposeNodeLayout(composer28, SizeModifiers.height(companion, designSystem.getSpacing(composer28, 6).getX3_D9Ej5fM()));
                } else {
                    composer28.D();
                }
                return Unit.INSTANCE;
            case 28:
                MyLibraryScreenKey myLibraryScreenKey = (MyLibraryScreenKey) first;
                Composer composer29 = (Composer) second;
                int intValue27 = ((Integer) third).intValue();
                ComposableSingletons$MyLibraryEntriesKt composableSingletons$MyLibraryEntriesKt = ComposableSingletons$MyLibraryEntriesKt.INSTANCE;
                myLibraryScreenKey.getClass();
                if ((intValue27 & 6) == 0) {
                    if ((intValue27 & 8) == 0) {
                        z2 = composer29.K(myLibraryScreenKey);
                    } else {
                        z2 = composer29.y(myLibraryScreenKey);
                    }
                    intValue27 |= !z2 ? b2 : i;
                }
                if (composer29.q(intValue27 & 1, (intValue27 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope29 = androidx.compose.runtime.a_2.a;
                    MyLibraryScreenKey.Companion libraryKeyCompanion = MyLibraryScreenKey.Companion;
                    // The key's masked bits are passed unchanged, with null for the second
                    // parameter and 2 from b2 last.
                    MyLibraryNavScreenKt.MyLibraryNavScreen(myLibraryScreenKey, null, composer29, intValue27 & 14, b2);
                } else {
                    composer29.D();
                }
                return Unit.INSTANCE;
            default:
                // Handles every id not matched above. A dispatcher built with any unlisted byte
                // therefore expects a PageGroupScreenKey as its first argument.
                PageGroupScreenKey pageGroupScreenKey = (PageGroupScreenKey) first;
                Composer composer30 = (Composer) second;
                int intValue28 = ((Integer) third).intValue();
                ComposableSingletons$PageGroupEntriesKt composableSingletons$PageGroupEntriesKt = ComposableSingletons$PageGroupEntriesKt.INSTANCE;
                pageGroupScreenKey.getClass();
                if ((intValue28 & 6) == 0) {
                    if ((intValue28 & 8) == 0) {
                        z2 = composer30.K(pageGroupScreenKey);
                    } else {
                        z2 = composer30.y(pageGroupScreenKey);
                    }
                    intValue28 |= !z2 ? b2 : i;
                }
                if (composer30.q(intValue28 & 1, (intValue28 & 19) != 18 ? true : z)) {
                    ComposerScope composerScope30 = androidx.compose.runtime.a_2.a;
                    // PageGroupNavScreen takes no modifier or default-mask arguments here. The
                    // masked key bits are ORed with PageGroupScreenKey.typeTag.
                    PageGroupNavScreenKt.PageGroupNavScreen(pageGroupScreenKey, composer30, (intValue28 & 14) | PageGroupScreenKey.typeTag);
                } else {
                    composer30.D();
                }
                return Unit.INSTANCE;
        }
    }
}
