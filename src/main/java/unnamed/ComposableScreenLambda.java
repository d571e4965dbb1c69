/*
 * Holds one of many composable calls in a single Function2 class, with the $r8$classId byte
 * choosing which one runs. Each instance keeps up to three argument objects and two int flags.
 * invoke casts its first argument to Composer, casts the stored slots to the types the chosen
 * branch needs, and calls one screen or component function. It then returns Unit. Each constructor
 * places its arguments into different slots, so a branch works only when its slot reads match the
 * constructor used to build that id.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.global.account_access.ui.registration.DateOfBirthScreenWithNativeDatePikerKt;
import com.global.account_access.ui.registration.DateOfBirthViewModel;
import com.global.account_access.ui.registration.RegistrationState;
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.expanded.impl.ui.ExpandedPlaybarState;
import com.global.expanded.impl.ui.NewExpandedPlaybarLayoutKt;
import com.global.expanded.impl.ui.components.VideoPlayerKt;
import com.global.feature_awareness.domain.model.Button;
import com.global.feature_awareness.domain.model.StickyDialog;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.navigation.INavigator;
import com.global.layout.chips.content.NestedFeaturePageKt;
import com.global.layout.views.page.FeaturePage;
import com.global.layout.views.page.PageScreenKt;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt;
import com.global.media_service.api.player.VideoPlayerProvider;
import com.global.monetization.data.ProductId;
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsListContentKt;
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsViewModel;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContentKt;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel;
import com.global.monetization.impl.ui.manage_subscription.ui.DrawManageSubscriptionContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument;
import com.global.monetization.impl.ui.paywall.ui.PaywallContentKt;
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel;
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsListContentKt;
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel;
import com.global.navigation.api.screens.TopBarTitleController;
import com.global.navigation.links.SectionLink;
import com.global.notification.ui.notification_management.NotificationManagementScreenKt;
import com.global.notification.ui.notification_management.NotificationManagementViewModel;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.stack_block.api.ui.SideBySideItemPadding;
import com.global.stack_block.data.StackBlockContentParams;
import com.global.stack_block.ui.StackSideBySideItemImplKt;
import com.global.topic_selector.ui.TopicSelectorScreenKt;
import com.global.topic_selector.ui.TopicSelectorViewModel;
import com.global.videos.domain.OverlayData;
import com.global.videos.ui.OverlayContentKt;
import com.global.videos.ui.OverlayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 through 17 each have their own case, and any other value
     * runs the VideoPlayer branch.
     */
    public final byte $r8$classId;
    public final Object $arg0;
    /**
     * In every branch except 7, this value is OR'ed with 1 and passed through
     * ComposeUtils.updateChangedFlags. Branch 7 passes it unchanged as the second argument of
     * PinnedItem.
     */
    public final int $changed;
    public final Object $arg1;
    public final Object $arg2;
    /**
     * Most branches pass this as their last argument without changing it. Branch 7 instead ORs it
     * with 1 and passes it through updateChangedFlags.
     */
    public final int $changed1;

    /**
     * Stores the three objects in slot order, obj in $arg0, obj2 in $arg1 and obj3 in $arg2, with
     * no type checks. A wrong type only surfaces later as a ClassCastException inside invoke.
     */
    public ComposableScreenLambda(Object obj, Object obj2, Object obj3, int i, int i2, byte b) {
        this.$r8$classId = b;
        this.$arg0 = obj;
        this.$arg1 = obj2;
        this.$arg2 = obj3;
        this.$changed = i;
        this.$changed1 = i2;
    }
    /**
     * Java picks this overload over the all-Object one whenever the third argument's static type
     * is Function1. In that case the second value goes to $arg2 and the Function1 goes to $arg1.
     * Branches 4 and 6 read the callback from $arg1 and the other value from $arg2, which matches
     * this layout.
     */
    public ComposableScreenLambda(Object obj, Object obj2, Function1 function1, int i, int i2, byte b) {
        this.$r8$classId = b;
        this.$arg0 = obj;
        this.$arg2 = obj2;
        this.$arg1 = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }
    /**
     * Fixes the id at 7. In this layout $changed holds the plain int that PinnedItem takes as its
     * second parameter, and $changed1 holds the flags that get OR'ed with 1.
     */
    public ComposableScreenLambda(Object obj, int i, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, androidx.compose.runtime.internal.a_2 composableLambdaImpl, int i2) {
        this.$r8$classId = (byte) 7;
        this.$arg0 = obj;
        this.$changed = i;
        this.$arg1 = lazyLayoutPinnedItemList;
        this.$arg2 = composableLambdaImpl;
        this.$changed1 = i2;
    }
    /**
     * Fixes the id at 2 and stores the Function0 in $arg0 and the Function1 in $arg1. Branch 2
     * reads them from those slots and passes the Function1 first.
     */
    public ComposableScreenLambda(Function1 function1, Function0 function0, DebugMenuMonetizationViewModel debugMenuMonetizationViewModel, int i, int i2) {
        this.$r8$classId = (byte) 2;
        this.$arg1 = function1;
        this.$arg0 = function0;
        this.$arg2 = debugMenuMonetizationViewModel;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Only branch 7 reads the second argument. Every other branch ignores it and uses only the
     * Composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        switch (this.$r8$classId) {
            case 0:
                RegistrationState.FieldState state = (RegistrationState.FieldState) this.$arg0;
                Function1 function1 = (Function1) this.$arg1;
                DateOfBirthViewModel dateOfBirthViewModel = (DateOfBirthViewModel) this.$arg2;
                // Example: with $changed 4 and $changed1 0, the screen receives
                // updateChangedFlags(5) and 0 as its last two arguments. The same pattern applies
                // in the branches below, except 7.
                DateOfBirthScreenWithNativeDatePikerKt.DateOfBirthScreenWithNativeDatePiker(state, function1, dateOfBirthViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.$arg0;
                Function1 function12 = (Function1) this.$arg1;
                DebugMenuMonetizationOfferingsViewModel debugMenuMonetizationOfferingsViewModel = (DebugMenuMonetizationOfferingsViewModel) this.$arg2;
                DebugMenuMonetizationOfferingsListContentKt.DebugMenuMonetizationOfferingsListContent(function0, function12, debugMenuMonetizationOfferingsViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 2:
                // The Function1 is read from $arg1 before the Function0 in $arg0 because the root
                // content takes the Function1 first. Reading the slots in constructor order would
                // swap the two arguments and fail the casts.
                Function1 function13 = (Function1) this.$arg1;
                Function0 function02 = (Function0) this.$arg0;
                DebugMenuMonetizationViewModel debugMenuMonetizationViewModel = (DebugMenuMonetizationViewModel) this.$arg2;
                DebugMenuMonetizationRootContentKt.DebugMenuMonetizationRootContent(function13, function02, debugMenuMonetizationViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 3:
                ProductId productId = (ProductId) this.$arg0;
                Function0 function03 = (Function0) this.$arg1;
                ManageSubscriptionViewModel manageSubscriptionViewModel = (ManageSubscriptionViewModel) this.$arg2;
                DrawManageSubscriptionContentKt.DrawManageSubscriptionContent(productId, function03, manageSubscriptionViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 4:
                FeatureFlagMenuItem featureFlagMenuItem = (FeatureFlagMenuItem) this.$arg0;
                // The Modifier comes from $arg2 and the callback from $arg1, which is the layout
                // the Function1 overload produces. FeatureCard still receives the item, modifier
                // and callback in that order.
                Modifier modifier = (Modifier) this.$arg2;
                Function1 function14 = (Function1) this.$arg1;
                FeatureFlagsMenuContentKt.FeatureCard(featureFlagMenuItem, modifier, function14, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 5:
                String str = (String) this.$arg0;
                AppContainer appContainer = (AppContainer) this.$arg1;
                FlagSize flagSize = (FlagSize) this.$arg2;
                // Casts the String, AppContainer and FlagSize in plain slot order, so this id must
                // be built with the all-Object constructor. The Function1 overload would not even
                // accept these argument types.
                FlagsRedesignedKt.DynamicFlag(str, appContainer, flagSize, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 6:
                Button button = (Button) this.$arg0;
                // Like branch 4, the StickyDialog sits in $arg2 and the callback in $arg1, and the
                // footer receives them in button, dialog, callback order.
                StickyDialog stickyDialog = (StickyDialog) this.$arg2;
                Function1 function15 = (Function1) this.$arg1;
                IncentiveContentKt.IncentiveFooterView(button, stickyDialog, function15, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 7:
                // This branch differs from the rest: $arg0 is passed uncast, $changed goes through
                // raw, and only $changed1 | 1 is updated. No trailing int follows the Composer.
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList) this.$arg1;
                androidx.compose.runtime.internal.a_2 composableLambdaImpl = (androidx.compose.runtime.internal.a_2) this.$arg2;
                int i = this.$changed1;
                ((Integer) obj).intValue();
                InteropUtils.PinnedItem(this.$arg0, this.$changed, lazyLayoutPinnedItemList, composableLambdaImpl, composer2, ComposeUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                SectionLink sectionLink = (SectionLink) this.$arg0;
                Function1 function16 = (Function1) this.$arg1;
                INavigator iNavigator = (INavigator) this.$arg2;
                // $arg2 must hold an INavigator. Branch 12 also reads one from $arg2, so these two
                // ids share that slot layout.
                NestedFeaturePageKt.NestedFeaturePage(sectionLink, function16, iNavigator, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 9:
                ExpandedPlaybarState expandedPlaybarState = (ExpandedPlaybarState) this.$arg0;
                Function1 function17 = (Function1) this.$arg1;
                VideoPlayerProvider videoPlayerProvider = (VideoPlayerProvider) this.$arg2;
                NewExpandedPlaybarLayoutKt.NewExpandedPlaybarLayout(expandedPlaybarState, function17, videoPlayerProvider, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 10:
                NotificationManagementViewModel notificationManagementViewModel = (NotificationManagementViewModel) this.$arg0;
                Function0 function04 = (Function0) this.$arg1;
                Function0 function05 = (Function0) this.$arg2;
                // Both $arg1 and $arg2 are Function0 here, so storing them in swapped order would
                // pass the two callbacks the wrong way round without any cast failure.
                NotificationManagementScreenKt.NotificationManagementScreen(notificationManagementViewModel, function04, function05, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 11:
                OverlayData overlayData = (OverlayData) this.$arg0;
                Function1 function18 = (Function1) this.$arg1;
                OverlayViewModel overlayViewModel = (OverlayViewModel) this.$arg2;
                OverlayContentKt.OverlayContent(overlayData, function18, overlayViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 12:
                FeaturePage featurePage = (FeaturePage) this.$arg0;
                TopBarTitleController topBarTitleController = (TopBarTitleController) this.$arg1;
                INavigator iNavigator2 = (INavigator) this.$arg2;
                PageScreenKt.PageScreen(featurePage, topBarTitleController, iNavigator2, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 13:
                PaywallScreenArgument paywallScreenArgument = (PaywallScreenArgument) this.$arg0;
                Function0 function06 = (Function0) this.$arg1;
                PaywallViewModel paywallViewModel = (PaywallViewModel) this.$arg2;
                PaywallContentKt.PaywallContent(paywallScreenArgument, function06, paywallViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 14:
                Modifier modifier2 = (Modifier) this.$arg0;
                String str2 = (String) this.$arg1;
                String str3 = (String) this.$arg2;
                // The two String slots can also be swapped without a cast failure, so the image
                // would silently receive its strings in the wrong positions.
                SearchItemKt.SearchImage(modifier2, str2, str3, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 15:
                StackBlockContentParams stackBlockContentParams = (StackBlockContentParams) this.$arg0;
                SideBySideItemPadding sideBySideItemPadding = (SideBySideItemPadding) this.$arg1;
                Modifier modifier3 = (Modifier) this.$arg2;
                StackSideBySideItemImplKt.StackSideBySideItemImpl(stackBlockContentParams, sideBySideItemPadding, modifier3, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 16:
                IMessageBus iMessageBus = (IMessageBus) this.$arg0;
                TopicSelectorViewModel topicSelectorViewModel = (TopicSelectorViewModel) this.$arg1;
                Function0 function07 = (Function0) this.$arg2;
                // Here the view model sits in $arg1 and the callback in $arg2, the reverse of the
                // view-model-last order used by most other branches.
                TopicSelectorScreenKt.TopicSelectorScreen(iMessageBus, topicSelectorViewModel, function07, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            case 17:
                Function0 function08 = (Function0) this.$arg0;
                Function1 function19 = (Function1) this.$arg1;
                UserSubscriptionsViewModel userSubscriptionsViewModel = (UserSubscriptionsViewModel) this.$arg2;
                UserSubscriptionsListContentKt.UserSubscriptionsListContent(function08, function19, userSubscriptionsViewModel, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            // Every id outside 0 to 17 reaches this branch, so the stored slots must then hold a
            // Player, a Function4 and a Modifier in order.
            default:
                Player player = (Player) this.$arg0;
                Function4 function4 = (Function4) this.$arg1;
                Modifier modifier4 = (Modifier) this.$arg2;
                VideoPlayerKt.VideoPlayer(player, function4, modifier4, composer2, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
        }
    }
}
