/*
 * Packs the bodies of many one-argument functions into one class, with cases 0 to 28 plus a
 * default, picked by kind. Kinds 0 and 1 map a playbar intent to the matching singleton action.
 * Every other kind checks its argument's type and non-nullness, reads one static singleton or
 * composable lambda of a screen class, and returns Unit. A wrong argument type throws
 * ClassCastException, and a null argument throws NullPointerException from getClass or unboxing.
 * Callers must therefore pass exactly the type their kind expects.
 */
package unnamed;

import androidx.compose.runtime.internal.a_2;

import com.global.account_access.ui.account_gate.AccountGateIntent;
import com.global.account_access.ui.account_gate.ComposableSingletons$AccountGateContentKt;
import com.global.account_access.ui.location.ComposableSingletons$LocationPermissionScreenKt;
import com.global.account_access.ui.location.LocationPermissionViewModel;
import com.global.account_access.ui.registration.ComposableSingletons$CountryScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$DateOfBirthScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt;
import com.global.account_access.ui.registration.ComposableSingletons$FinishingUpScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$GenderScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$PostcodeScreenKt;
import com.global.account_access.ui.registration.DateOfBirthViewModel;
import com.global.account_access.ui.registration.RegistrationIntent;
import com.global.account_access.ui.registration.error.ComposableSingletons$EmailAlreadyExistsScreenKt;
import com.global.account_access.ui.registration.error.ComposableSingletons$InvalidEmailScreenKt;
import com.global.action.add_to_library.impl.ui.ComposableSingletons$AddToLibraryButtonKt;
import com.global.action.download.impl.ui.ComposableSingletons$DownloadButtonKt;
import com.global.collapsed.impl.ui.presenter.PlaybarAction;
import com.global.collapsed.impl.ui.presenter.PlaybarIntent;
import com.global.db.DownloadState;
import com.global.debug_menu.feature_flags.ui.ComposableSingletons$FeatureFlagsMenuContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent;
import com.global.design_system.chips.ComposableSingletons$ChipSetKt;
import com.global.expanded.impl.ui.ExpandedPlaybarIntent;
import com.global.expanded.impl.ui.components.ComposableSingletons$ControlsKt;
import com.global.layout.views.page.block.compose.model.ClickType;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$RedesignedLinearListContentKt;
import com.global.listing_block.ui.ComposableSingletons$ListingItemContentKt;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.monetization.impl.data.MonetizationRoute;
import com.global.monetization.impl.ui.debug_menu.root.ui.ComposableSingletons$DebugMenuMonetizationRootContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ComposableSingletons$DrawManageSubscriptionContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.my_library.api.LibraryStatus;
import com.global.onboarding.ui.ComposableSingletons$OnboardingScreenKt;
import com.global.onboarding.ui.OnboardingViewModel;
import com.global.settings.ui.linking.ComposableSingletons$LinkAlexaContentKt;
import com.global.settings.ui.linking.ComposableSingletons$LinkedDevicesContentKt;
import com.global.settings.ui.linking.LinkingIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybarIntentMapper implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;

    /**
     * kind is fixed at construction, so an instance runs the same body on every call. Values
     * outside 0 to 28, negative ones included, fall to the default branch.
     */
    public PlaybarIntentMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Besides kind, invoke reads only static fields. The first read of such a field
        // initializes its class, which is the only effect these Unit-returning kinds have beyond
        // the argument checks.
        switch (this.kind) {
            case 0:
                ((PlaybarIntent.ObserveState) obj).getClass();
                // Nothing in the ObserveState is used; the same shared action object is returned
                // for every call.
                return PlaybarAction.ObserveState.INSTANCE;
            case 1:
                ((PlaybarIntent.OnPlaybarClicked) obj).getClass();
                // Same pattern as kind 0: any OnPlaybarClicked maps to the one OnPlaybarClicked
                // action object.
                return PlaybarAction.OnPlaybarClicked.INSTANCE;
            case 2:
                ((AccountGateIntent) obj).getClass();
                // The intent's content is ignored; only the account gate singleton is read before
                // Unit is returned.
                ComposableSingletons$AccountGateContentKt composableSingletons$AccountGateContentKt = ComposableSingletons$AccountGateContentKt.instance;
                return Unit.INSTANCE;
            case 3:
                ((LibraryStatus) obj).getClass();
                // A LibraryStatus of any value leads to the add-to-library singleton and Unit.
                ComposableSingletons$AddToLibraryButtonKt composableSingletons$AddToLibraryButtonKt = ComposableSingletons$AddToLibraryButtonKt.Instance;
                return Unit.INSTANCE;
            case 4:
                ((LibraryStatus) obj).getClass();
                // Same body as kind 3, kept under its own kind.
                ComposableSingletons$AddToLibraryButtonKt composableSingletons$AddToLibraryButtonKt2 = ComposableSingletons$AddToLibraryButtonKt.Instance;
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj).intValue();
                // Unboxing the Integer throws NullPointerException on null; the value itself plays
                // no part, and the chip set lambda is then read.
                a_2 chipSetLambda = ComposableSingletons$ChipSetKt.composableLambda;
                return Unit.INSTANCE;
            case 6:
                ((ExpandedPlaybarIntent) obj).getClass();
                // An ExpandedPlaybarIntent is type-checked and the controls lambda is read; the
                // result is Unit.
                a_2 controlsLambda = ComposableSingletons$ControlsKt.composableLambda;
                return Unit.INSTANCE;
            case 7:
                ((ExpandedPlaybarIntent) obj).getClass();
                // Same body as kind 6.
                a_2 controlsLambda2 = ComposableSingletons$ControlsKt.composableLambda;
                return Unit.INSTANCE;
            case 8:
                RegistrationIntent intent = (RegistrationIntent) obj;
                // getClass serves only as a null check here, so any RegistrationIntent subtype
                // passes. Kinds 8, 9, 16, 18, 19, 20 and 28 share this shape, each reading a
                // different screen holder.
                intent.getClass();
                ComposableSingletons$CountryScreenKt composableSingletons$CountryScreenKt = ComposableSingletons$CountryScreenKt.instance;
                return Unit.INSTANCE;
            case 9:
                RegistrationIntent registrationIntent = (RegistrationIntent) obj;
                registrationIntent.getClass();
                // Reads the date-of-birth screen singleton for a RegistrationIntent.
                ComposableSingletons$DateOfBirthScreenKt composableSingletons$DateOfBirthScreenKt = ComposableSingletons$DateOfBirthScreenKt.instance;
                return Unit.INSTANCE;
            case 10:
                DateOfBirthViewModel.Intent intent2 = (DateOfBirthViewModel.Intent) obj;
                intent2.getClass();
                // Kind 10 accepts only DateOfBirthViewModel.Intent; a RegistrationIntent passed
                // here throws ClassCastException, unlike in kind 9.
                ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt composableSingletons$DateOfBirthScreenWithNativeDatePikerKt = ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt.instance;
                return Unit.INSTANCE;
            case 11:
                ((MonetizationRoute) obj).getClass();
                // A MonetizationRoute of any value reaches the monetization debug menu lambda.
                a_2 debugMenuMonetizationRootLambda = ComposableSingletons$DebugMenuMonetizationRootContentKt.composableLambda;
                return Unit.INSTANCE;
            case 12:
                ((DownloadState) obj).getClass();
                // Kinds 12, 13 and 14 share this body, accepting any DownloadState.
                ComposableSingletons$DownloadButtonKt composableSingletons$DownloadButtonKt = ComposableSingletons$DownloadButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                ((DownloadState) obj).getClass();
                // Same as kind 12.
                ComposableSingletons$DownloadButtonKt composableSingletons$DownloadButtonKt2 = ComposableSingletons$DownloadButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                ((DownloadState) obj).getClass();
                // Same as kind 12.
                ComposableSingletons$DownloadButtonKt composableSingletons$DownloadButtonKt3 = ComposableSingletons$DownloadButtonKt.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ((ManageSubscriptionViewModel.Intent) obj).getClass();
                // The manage-subscription intent is checked and its content singleton is read.
                ComposableSingletons$DrawManageSubscriptionContentKt composableSingletons$DrawManageSubscriptionContentKt = ComposableSingletons$DrawManageSubscriptionContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                RegistrationIntent registrationIntent2 = (RegistrationIntent) obj;
                registrationIntent2.getClass();
                // Unlike the other registration kinds, this one reads a composable lambda field
                // rather than a singleton instance.
                a_2 emailAlreadyExistsLambda = ComposableSingletons$EmailAlreadyExistsScreenKt.composableLambda;
                return Unit.INSTANCE;
            case 17:
                ((FeatureFlagsMenuIntent) obj).getClass();
                // The feature flags menu intent is checked and the menu content singleton is read.
                ComposableSingletons$FeatureFlagsMenuContentKt composableSingletons$FeatureFlagsMenuContentKt = ComposableSingletons$FeatureFlagsMenuContentKt.instance;
                return Unit.INSTANCE;
            case 18:
                RegistrationIntent registrationIntent3 = (RegistrationIntent) obj;
                registrationIntent3.getClass();
                // Reads the finishing-up screen singleton for a RegistrationIntent.
                ComposableSingletons$FinishingUpScreenKt composableSingletons$FinishingUpScreenKt = ComposableSingletons$FinishingUpScreenKt.instance;
                return Unit.INSTANCE;
            case 19:
                RegistrationIntent intent3 = (RegistrationIntent) obj;
                intent3.getClass();
                // Reads the gender screen singleton for a RegistrationIntent.
                ComposableSingletons$GenderScreenKt composableSingletons$GenderScreenKt = ComposableSingletons$GenderScreenKt.instance;
                return Unit.INSTANCE;
            case 20:
                RegistrationIntent intent4 = (RegistrationIntent) obj;
                intent4.getClass();
                // Reads the invalid email screen singleton for a RegistrationIntent.
                ComposableSingletons$InvalidEmailScreenKt composableSingletons$InvalidEmailScreenKt = ComposableSingletons$InvalidEmailScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ((LinkingIntent) obj).getClass();
                // Kinds 21 and 22 read the same linking content singleton, and kinds 23 and 24
                // read the linked-devices singleton. All four require a non-null LinkingIntent.
                ComposableSingletons$LinkAlexaContentKt composableSingletons$LinkAlexaContentKt = ComposableSingletons$LinkAlexaContentKt.instance;
                return Unit.INSTANCE;
            case 22:
                ((LinkingIntent) obj).getClass();
                // Same body as kind 21.
                ComposableSingletons$LinkAlexaContentKt composableSingletons$LinkAlexaContentKt2 = ComposableSingletons$LinkAlexaContentKt.instance;
                return Unit.INSTANCE;
            case 23:
                ((LinkingIntent) obj).getClass();
                ComposableSingletons$LinkedDevicesContentKt composableSingletons$LinkedDevicesContentKt = ComposableSingletons$LinkedDevicesContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ((LinkingIntent) obj).getClass();
                // Same body as kind 23.
                ComposableSingletons$LinkedDevicesContentKt composableSingletons$LinkedDevicesContentKt2 = ComposableSingletons$LinkedDevicesContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ((ListingBlockViewModel.Intent) obj).getClass();
                // The listing block intent is checked and the listing item content singleton is
                // read.
                ComposableSingletons$ListingItemContentKt composableSingletons$ListingItemContentKt = ComposableSingletons$ListingItemContentKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ((LocationPermissionViewModel.Intent) obj).getClass();
                // The location permission intent is checked and its screen singleton is read.
                ComposableSingletons$LocationPermissionScreenKt composableSingletons$LocationPermissionScreenKt = ComposableSingletons$LocationPermissionScreenKt.instance;
                return Unit.INSTANCE;
            case 27:
                ((OnboardingViewModel.Intent) obj).getClass();
                // The onboarding intent is checked and the onboarding screen singleton is read.
                ComposableSingletons$OnboardingScreenKt composableSingletons$OnboardingScreenKt = ComposableSingletons$OnboardingScreenKt.instance;
                return Unit.INSTANCE;
            case 28:
                RegistrationIntent intent5 = (RegistrationIntent) obj;
                intent5.getClass();
                // Reads the postcode screen singleton, the last of the registration kinds.
                ComposableSingletons$PostcodeScreenKt composableSingletons$PostcodeScreenKt = ComposableSingletons$PostcodeScreenKt.instance;
                return Unit.INSTANCE;
            default:
                ((ClickType) obj).getClass();
                // Runs for kind 29 and any other unlisted kind. It takes a ClickType and reads the
                // redesigned linear list singleton.
                ComposableSingletons$RedesignedLinearListContentKt composableSingletons$RedesignedLinearListContentKt = ComposableSingletons$RedesignedLinearListContentKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
