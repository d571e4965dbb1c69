/*
 * Runs one of many composables, or one item mapping, as a two-argument function chosen by the byte
 * stored at construction. In the composable cases the first argument is the Composer and the
 * second is an Integer that is unboxed and then ignored. Each composable receives
 * updateChangedFlags of the stored int with bit 0 set. Case 10 instead passes the stored int as a
 * value, with flags built from 1 alone. Case 27 maps an Item using the stored int and the position
 * argument and returns the mapping result, while every other case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.account_access.ui.location.LocationPermissionScreenKt;
import com.global.account_access.ui.registration.PostcodeScreenKt;
import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.continue_listening.ui.PlayableBlockContentKt;
import com.global.design_system.button.PrimaryButtonKt;
import com.global.guacamole.data.bff.layout.Item;
import com.global.layout.views.page.PageContentKt;
import com.global.layout.views.page.block.compose.model.SingleBlockItemKt;
import com.global.layout.views.page.block.compose.views.ListItemSingleBlockContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentMobileKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentTabletKt;
import com.global.listing_block.ui.ListingHeaderContentKt;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.monetization.impl.ui.paywall.ui.PaywallContentKt;
import com.global.my_library.ui.podcasts.PodcastsLibraryTabKt;
import com.global.notification.ui.notification_management.NotificationManagementScreenKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.search.ui.components.LoadingMaskKt;
import com.global.search.ui.components.MessageKt;
import com.global.ui_components.progressbar.LoadingScreenKt;
import com.global.videos.ui.OverlayContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcher implements Function2 {
    // Selects which composable or mapping this instance runs
    public final byte $$parity;
    /**
     * Serves as the changed-flag base for most cases, but as a plain argument value in cases 10
     * and 27.
     */
    public final int $$changed;

    /**
     * General constructor: the byte picks the case and the int is stored as given.
     */
    public PreviewDispatcher(byte b, int i) {
        this.$$parity = b;
        this.$$changed = i;
    }

    /**
     * Always selects case 10; the second int is ignored and the first becomes the value passed to
     * DrawAudienceDescription.
     */
    public PreviewDispatcher(int i, int ignored) {
        this.$$parity = (byte) 10;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The byte is final, so any one instance always runs the same case.
        switch (this.$$parity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags is the pattern every
                // composable case except 10 follows.
                ListItemSingleBlockContentKt.SingleBlockMobile(composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 1 to 3 run the compact, medium and expanded listing header previews, in that
            // order.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListingHeaderContentKt.CompactListingHeaderPreview(composer2, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListingHeaderContentKt.MediumListingHeaderPreview(composer3, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListingHeaderContentKt.ExpandedListingHeaderPreview(composer4, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListingItemContentKt.CompactListingItemCompactPreview(composer5, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 5 and 6 differ only in the live radio preview they run, with four and eight
            // stations.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                LiveRadioBlockContentKt.RedesignedLiveRadioExpandedFourStationsPreview(composer6, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                LiveRadioBlockContentKt.RedesignedLiveRadioExpandedEightStationsPreview(composer7, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 7 and 8 run loading content from two different modules: a search mask and a
            // shared screen.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingMaskKt.LoadingMask(composer8, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingScreenKt.LoadingScreen(composer9, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                LocationPermissionScreenKt.LocationScreenPreview(composer10, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 10 casts and null-checks the second argument without unboxing it, and its value
            // is unused.
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored int is the composable's first argument here, so the changed flags
                // come from 1 alone.
                ManageAudienceContentKt.DrawAudienceDescription(this.$$changed, composer11, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cases 11 to 13 run the search message, notification management and onboarding
            // previews, each with the usual flags.
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                MessageKt.MessagePreview(composer12, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationManagementScreenKt.NotificationManagementContentPreview(composer13, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingScreenKt.PreviewOnboardingContent(composer14, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 14 to 16 run the overlay previews for mobile landscape, mobile, and 600
            // tablet.
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                OverlayContentKt.OverlayMobilePreviewLandscape(composer15, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                OverlayContentKt.OverlayMobilePreview(composer16, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                OverlayContentKt.OverlayTablet600Preview(composer17, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                PageContentKt.PageContentPreview(composer18, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Case 18 runs a navigation bar effect rather than a preview, still with the usual
            // flags.
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaywallContentKt.TransparentNavigationBarEffect(composer19, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 19 to 21 run the tablet, screen and mobile playable block previews.
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayableBlockContentKt.TabletPreview(composer20, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayableBlockContentKt.ScreenPreview(composer21, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayableBlockContentKt.MobilePreview(composer22, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 22 to 24 run the podcasts library tab, postcode screen and primary button
            // previews.
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                PodcastsLibraryTabKt.PodcastsLibraryTab(composer23, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                PostcodeScreenKt.PostcodeScreenPreview(composer24, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrimaryButtonKt.PrimaryButtonPreview(composer25, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Cases 25 and 26 run quad block previews from one file, while case 28 and the default
            // run redesigned quad previews from two other files.
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuadBlockContentKt.RedesignQuadBlockMobilePreview(composer26, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuadBlockContentKt.RedesignQuadBlockTabletPreview(composer27, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // This is the only case with non-Composer arguments and a non-Unit result.
            case 27:
                Item $this$toSingleBlock = (Item) obj;
                // Unboxing here throws NullPointerException on a null position.
                int position = (Integer) obj2;
                // Fails fast with NullPointerException when the Item is null.
                $this$toSingleBlock.getClass();
                // The stored int is passed through as mapToSingleItem's second argument, ahead of
                // the position.
                return SingleBlockItemKt.mapToSingleItem($this$toSingleBlock, this.$$changed, position);
            case 28:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                RedesignQuadBlockContentMobileKt.RedesignQuadMobilePreview(composer28, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any byte not matched above, including 29 and higher or negative values, runs the
            // tablet 1000 quad preview.
            default:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                RedesignQuadBlockContentTabletKt.RedesignQuadTablet1000Preview(composer29, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
