/*
 * Packages one composable call and its two arguments so the call can be re-run later as a
 * Function2 taking a Composer and an Integer. kind picks the screen or component to call. first
 * and second are cast to that call's parameter types only inside invoke, and changed and
 * changedDefault are forwarded as its flag arguments. The Integer argument is unboxed and ignored,
 * and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.account_access.ui.location.LocationPermissionScreenKt;
import com.global.account_access.ui.location.LocationPermissionViewModel;
import com.global.brandhub.ui.BrandHubScreenKey;
import com.global.brandhub.ui.BrandHubScreenKt;
import com.global.brandhub.ui.BrandItem;
import com.global.brandhub.ui.BrandLogoItemKt;
import com.global.darkmode.ui.DarkModeContentKt;
import com.global.darkmode.ui.DarkModeViewModel;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel;
import com.global.design_system.bottom_sheet.AppSnackbarHostKt;
import com.global.design_system.bottom_sheet.Snackbar;
import com.global.drm.ui.DrmTokenManagementViewModel;
import com.global.drm.ui.components.DrmTokenManagementScreenKt;
import com.global.error.ui.compose.ErrorsKt;
import com.global.expanded.impl.ui.ExpandedPlaybarContentKt;
import com.global.expanded.impl.ui.ExpandedPlaybarState;
import com.global.expanded.impl.ui.ExpandedPlaybarViewModel;
import com.global.expanded.impl.ui.components.BadgeRowKt;
import com.global.expanded.impl.ui.components.ExpandedPlaybarLayoutKt;
import com.global.feature_awareness.domain.model.Body;
import com.global.feature_awareness.domain.model.Header;
import com.global.feature_awareness.ui.FeatureAwarenessHeaderViewKt;
import com.global.monetization.impl.ui.components.RestorePurchasesLinkKt;
import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfoKt;
import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfoViewModel;
import com.global.my_library.ui.MyLibraryNavScreenKt;
import com.global.my_library.ui.MyLibraryScreenKey;
import com.global.navigation.api.Router;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.onboarding.ui.OnboardingViewModel;
import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.settings.text_size.ui.TextSizeViewModel;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;
import com.global.ui_components.compose.ContentImageKt;
import com.global.ui_components.compose.CustomSnackbarHostState;
import com.global.ui_components.compose.ImageParams;
import com.global.ui_components.compose.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenAdapter implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Passed on each invocation with bit 0 set, through ComposeUtils.updateChangedFlags;
     * changedDefault is forwarded unchanged.
     */
    public final int changed;
    public final int changedDefault;

    public ComposeScreenAdapter(byte kind, int changed, int changedDefault, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Sets the same five fields as the other constructor. Only the parameter order differs, and
     * first must already be a Function0.
     */
    public ComposeScreenAdapter(Object second, Function0 first, int changed, int changedDefault, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The stored objects are unchecked until this point, so an object of the wrong type for
        // its kind throws ClassCastException at invoke, not at construction.
        switch (kind) {
            // kind 0: first is the Function0 callback and second is the AnalyticsLogsViewModel,
            // passed in that order.
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // Bit 0 of changed is set before normalisation by ComposeUtils.updateChangedFlags,
                // the same way in every branch.
                AnalyticsLogsContentKt.AnalyticsLogsContent((Function0) first, (AnalyticsLogsViewModel) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 1: first must be the Snackbar and second a Function2 content lambda.
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                AppSnackbarHostKt.AppSnackbarHost((Snackbar) first, (Function2) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 2: first is the ExpandedPlaybarState and second is the Modifier.
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                BadgeRowKt.BadgeRow((ExpandedPlaybarState) first, (Modifier) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 3: first is the BrandHubScreenKey and second is the Router. kind 15 uses the
            // same key-then-Router pairing.
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                BrandHubScreenKt.BrandHubScreen((BrandHubScreenKey) first, (Router) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 4: first is a BrandItem and second is a Modifier.
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                BrandLogoItemKt.BrandLogoItem((BrandItem) first, (Modifier) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 5: first is the ImageParams and second a String. A null second reaches
            // RedesignedContentImage unchanged, because casting null always succeeds.
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                ContentImageKt.RedesignedContentImage((ImageParams) first, (String) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 6: second, the DarkModeViewModel, is passed before first, the Function0. The
            // same swap applies to kinds 8, 14, 16 and 17.
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                DarkModeContentKt.DarkModeContent((DarkModeViewModel) second, (Function0) first, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 7: first is the Function0 and second is the DebugMenuRevenueCatInfoViewModel,
            // passed without swapping.
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                DebugMenuRevenueCatInfoKt.DebugMenuRevenueCatInfo((Function0) first, (DebugMenuRevenueCatInfoViewModel) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 8: swapped like kind 6, so the DrmTokenManagementViewModel held in second is
            // passed ahead of the Function0 held in first.
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                DrmTokenManagementScreenKt.DrmTokenManagementScreen((DrmTokenManagementViewModel) second, (Function0) first, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 9: first is the Modifier and second must be a Throwable.
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                ErrorsKt.FullScreenErrorView((Modifier) first, (Throwable) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 10: first is the CustomSnackbarHostState and second is the
            // ExpandedPlaybarViewModel.
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                ExpandedPlaybarContentKt.ExpandedPlaybarContent((CustomSnackbarHostState) first, (ExpandedPlaybarViewModel) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 11: first is the Modifier and second is a Function3 lambda.
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                ExpandedPlaybarLayoutKt.ExpandedPlaybarLayout((Modifier) first, (Function3) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 12: first is a Function2 lambda and second is the Header, passed in that order.
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                FeatureAwarenessHeaderViewKt.FeatureAwarenessHeaderView((Function2) first, (Header) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 13: first is the Modifier and second is a Body.
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                IncentiveContentKt.IncentiveBodyView((Modifier) first, (Body) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 14: swapped, so the LocationPermissionViewModel held in second is passed before
            // the Function0 held in first.
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                LocationPermissionScreenKt.LocationScreen((LocationPermissionViewModel) second, (Function0) first, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 15: first is the MyLibraryScreenKey and second is the Router.
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                MyLibraryNavScreenKt.MyLibraryNavScreen((MyLibraryScreenKey) first, (Router) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 16: swapped, so the OnboardingViewModel in second leads and the Function0 in
            // first follows.
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                OnboardingScreenKt.OnboardingScreen((OnboardingViewModel) second, (Function0) first, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 17: swapped, so the Modifier in second is passed first, then the Function0 held
            // in first.
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                RestorePurchasesLinkKt.RestorePurchasesLink((Modifier) second, (Function0) first, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 18: first is the Modifier and second is the TextSizeViewModel.
            case 18: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                TextSizePopupMenuKt.TextSizePopupMenu((Modifier) first, (TextSizeViewModel) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // kind 19: first must be ThemeSettings and second the Function2 content.
            case 19: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                ThemeKt.AppTheme((ThemeSettings) first, (Function2) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
            // Reached by kind 20 and by every unlisted value, negative bytes included. first must
            // be a List and second a Function1.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                TopicSelectorKt.TopicSelector((List) first, (Function1) second, composer, ComposeUtils.updateChangedFlags(changed | 1), changedDefault);
                return Unit.INSTANCE;
            }
        }
    }
}
