/*
 * Renders one of thirty Compose previews. The Compose runtime picks which one through a byte given
 * to the constructor, and calls this object as a two-argument function with a Composer and an
 * Integer. invoke switches on that byte. Cases 0 to 28 each build fixed sample data and pass it to
 * one screen, dialog, button, icon or text call, and every other byte value, negative ones
 * included, falls into a default case that lays out a column of flag views by hand. Each case
 * first passes bits of the Integer to the composer's check and calls skipToGroupEnd instead of
 * drawing when that check fails. Callbacks and mutable objects live in the composer's remembered
 * slots so later runs reuse them, and two vector icons are built once and held in static cache
 * fields shared by every instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.account_access.ui.container.ContainerKt;
import com.global.account_access.ui.registration.ComposableSingletons$CountryScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$DateOfBirthScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt;
import com.global.account_access.ui.registration.ComposableSingletons$FinishingUpScreenKt;
import com.global.account_access.ui.registration.CountryScreenKt;
import com.global.account_access.ui.registration.DateOfBirthScreenKt;
import com.global.account_access.ui.registration.DateOfBirthScreenWithNativeDatePikerKt;
import com.global.account_access.ui.registration.FinishingUpScreenKt;
import com.global.account_access.ui.registration.RegistrationState;
import com.global.account_access.ui.registration.error.ComposableSingletons$EmailAlreadyExistsScreenKt;
import com.global.account_access.ui.registration.error.EmailAlreadyExistsScreenKt;
import com.global.action.download.impl.ui.ComposableSingletons$DownloadButtonKt;
import com.global.action.download.impl.ui.DownloadButtonKt;
import com.global.db.DownloadState;
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem;
import com.global.debug_menu.feature_flags.domain.FeatureFlagNameParserKt;
import com.global.debug_menu.feature_flags.ui.ComposableSingletons$FeatureFlagsMenuContentKt;
import com.global.debug_menu.feature_flags.ui.ComposableSingletons$FeatureFlagsMenuFragmentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentKt;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState;
import com.global.design_system.dialog.ComposableSingletons$DialogKt;
import com.global.design_system.dialog.DialogKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ThemeKt;
import com.global.downloads.mydownloads.DownloadingStatus;
import com.global.drm.ui.components.ComposableSingletons$DrmTokenManagementScreenKt;
import com.global.error.ui.ComposableSingletons$ErrorScreenFragmentKt;
import com.global.error.ui.compose.ErrorsKt;
import com.global.error_block.ui.ComposableSingletons$ErrorViewKt;
import com.global.error_block.ui.ErrorViewKt;
import com.global.expanded.impl.ui.components.ComposableSingletons$ControlsKt;
import com.global.feature_awareness.ui.ComposableSingletons$FeatureAwarenessHeaderViewKt;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.data.DynamicFeature;
import com.global.guacamole.data.signin.Country;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$FlagsRedesignedKt;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt;
import com.global.monetization.impl.data.Billing;
import com.global.monetization.impl.data.BillingData;
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase;
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.ComposableSingletons$DebugMenuMonetizationOfferingsListContentKt;
import com.global.monetization.impl.ui.debug_menu.root.ui.ComposableSingletons$DebugMenuMonetizationRootContentKt;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ComposableSingletons$DrawManageSubscriptionContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.DrawManageSubscriptionContentKt;
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.monetization.impl.ui.user_subscriptions.ui.ComposableSingletons$EmptyUserSubscriptionListContentKt;
import com.global.monetization.impl.ui.user_subscriptions.ui.EmptyUserSubscriptionListContentKt;
import com.global.on_air_block.ui.compose.ComposableSingletons$EGPSectionKt;
import com.global.ui_components.compose.CustomSnackbarHostState;
import com.global.ui_components.progressbar.LoadingScreenKt;
import com.global.user.domain.DateOfBirth;
import com.global.user.domain.DateOfBirthValidationError;
import com.global.user.domain.OptionValidationError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many previews: the only per-instance state is the byte that picks the switch
 * branch, so a single type stands in for what would otherwise be thirty separate function objects.
 */
public final class ScreenPreviewInvoker implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 28 map to their own cases, and any other value,
    * from -128 to -1 or 29 to 127, renders the default column of flags.
    */
   public final byte previewIndex;

   /**
    * Stores the selector and nothing else. No range check happens here, because invoke's default
    * branch already accepts every byte that has no numbered case.
    */
   public ScreenPreviewInvoker(byte index) {
      this.previewIndex = index;
   }

   /**
    * Casts first to Composer and second to Integer in every branch, so a wrong type fails with
    * ClassCastException and a null second argument fails when it is unboxed. Every path returns
    * Unit.INSTANCE, except the applier failure in the default branch.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      // Copied into a local once so the switch reads a single value. The field is final, so it
      // cannot change between calls anyway.
      byte index = this.previewIndex;
      androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
      DesignSystem designSystem = DesignSystem.INSTANCE;
      // Sentinel that rememberedValue returns for a slot that has not been filled yet. Each case
      // compares against it by identity to decide whether to create and store a new object.
      EmptyComposerSlot emptySlot = ComposerSlots.EMPTY;
      boolean z = false;
      // Every branch repeats the same shape: read the composer and flags, run the check, then
      // either draw or skip. A new preview added here must keep that shape so the composer's
      // groups stay balanced.
      switch(index) {
         case 0:
            Composer composer = (Composer)first;
            int intValue = ((Integer)second).intValue();
            androidx.compose.runtime.internal.a_2 controlsPreview = ComposableSingletons$ControlsKt.themedPreview;
            // The second argument is the comparison itself, because z is false. Traced: intValue 2
            // gives (2 & 3) == 2, so false is passed along with a low bit of 0; intValue 3 or 0
            // gives true. When the composer's check returns false, nothing is drawn and the else
            // branch skips the group.
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               ThemeKt.DesignSystemTheme(null, false, null, (Function2)ComposableSingletons$ControlsKt.previewContent, composer, 3072, 7);
            } else {
               // Skipping here leaves whatever the composer already holds for this group in place,
               // so it must be the only call in the else branch.
               composer.skipToGroupEnd();
            }

            // Compose invokes this as a function that returns Unit, so each branch ends by handing
            // back the shared Unit instance rather than null.
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$CountryScreenKt countrySingletons = ComposableSingletons$CountryScreenKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Constructed through the generated default-arguments constructor: the two nulls
               // together with mask 3 leave both fields at their declared defaults, so the preview
               // shows an untouched field.
               RegistrationState.FieldState<Country, OptionValidationError> state = new RegistrationState.FieldState<>(null, null, 3, null);
               // The two options shown in the picker. The list order is the display order the
               // screen receives.
               List list = CollectionUtils.listOf(new String[]{"UK", "Others"});
               // The remember pattern: read the next slot, and only if it still holds the sentinel
               // create the callback and write it back. Later recompositions then get the same
               // callback instance, so the screen does not see a changed lambda on every pass.
               Object callback = composer.rememberedValue();
               // Identity comparison with the sentinel is what marks a first run. A stored
               // callback never equals the sentinel, so it is created only once per slot.
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)8);
                  composer.updateRememberedValue(callback);
               }

               // The callback comes from the remembered slot, so its identity stays stable across
               // passes. The byte 8 given to PlaybarIntentMapper is used only here in this class,
               // and each case passes a different byte to it.
               CountryScreenKt.CountryScreen(state, list, (Function1)callback, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DateOfBirthScreenKt dateOfBirthSingletons = ComposableSingletons$DateOfBirthScreenKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Same default-constructor call as the country case, with a date value type and its
               // validation error type instead.
               RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError> state = new RegistrationState.FieldState<>(null, null, 3, null);
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)9);
                  composer.updateRememberedValue(callback);
               }

               // Gets a state with default fields and the remembered callback built with byte 9.
               DateOfBirthScreenKt.DateOfBirthScreen(state, (Function1)callback, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 3:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt nativeDatePickerSingletons = ComposableSingletons$DateOfBirthScreenWithNativeDatePikerKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)10);
                  composer.updateRememberedValue(callback);
               }

               // The date text is passed already formatted as a literal string, so this preview
               // does not depend on the device locale or clock. The null second argument is passed
               // straight through.
               DateOfBirthScreenWithNativeDatePikerKt.DateOfBirthContent("01 January 1990", null, (Function1)callback, composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 4:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DebugMenuMonetizationOfferingsListContentKt offeringsListSingletons = ComposableSingletons$DebugMenuMonetizationOfferingsListContentKt.INSTANCE;
            // Written without the ternary, yet it computes the same test as the other cases.
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Both leading arguments are null and the mask 3 selects default values for them,
               // so the error view draws its built-in content. Case 18 makes the identical call.
               ErrorsKt.FullScreenErrorView(null, null, composer, 0, 3);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 5:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            androidx.compose.runtime.internal.a_2 rootContentPreview = ComposableSingletons$DebugMenuMonetizationRootContentKt.rootContentPreview;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Two callbacks occupy two consecutive remembered slots. Slots are matched by
               // position, so swapping the order of these reads would give each callback the
               // other's stored object on recomposition and throw ClassCastException on the casts.
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)11);
                  composer.updateRememberedValue(callback);
               }

               Function1 function = (Function1)callback;
               // Second slot: a ClickHandler with byte 6, cast to Function0 below because the root
               // content expects a no-argument click action.
               Object callback2 = composer.rememberedValue();
               if (callback2 == emptySlot) {
                  callback2 = new ClickHandler((byte)6);
                  composer.updateRememberedValue(callback2);
               }

               // The null third argument is left to its default by the trailing mask 4.
               DebugMenuMonetizationRootContentKt.DebugMenuMonetizationRootContent(function, (Function0)callback2, null, composer, 54, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 6:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DialogKt dialogSingletons = ComposableSingletons$DialogKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Confirm and dismiss actions each get their own slot, in the same fixed order on
               // every pass, for the positional reason noted above.
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new ClickHandler((byte)9);
                  composer.updateRememberedValue(callback);
               }

               Function0 function = (Function0)callback;
               // Second slot for the dismiss action. It must stay after the confirm slot read so
               // the remembered handlers line up with the same parameters.
               Object callback2 = composer.rememberedValue();
               if (callback2 == emptySlot) {
                  callback2 = new ClickHandler((byte)10);
                  composer.updateRememberedValue(callback2);
               }

               // Title, message, confirm label and dismiss label are passed positionally in that
               // order, then the two remembered actions, then null for the last optional
               // parameter.
               DialogKt.Dialog("Title", "Message Message Message Message", "Confirm", "Dismiss", function, (Function0)callback2, null, composer, 224694, 64);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 7:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DialogKt longDialogSingletons = ComposableSingletons$DialogKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new ClickHandler((byte)7);
                  composer.updateRememberedValue(callback);
               }

               Function0 function = (Function0)callback;
               Object callback2 = composer.rememberedValue();
               if (callback2 == emptySlot) {
                  callback2 = new ClickHandler((byte)8);
                  composer.updateRememberedValue(callback2);
               }

               // Same Dialog call as case 6, with much longer strings in all four text positions.
               // It uses ClickHandler bytes 7 and 8 in place of 9 and 10.
               DialogKt.Dialog("Title Title Title Title Title ", "Message Message Message Message Message Message Message Message Message Message Message Message Message Message Message Message ", "Confirm Confirm Confirm Confirm Confirm Confirm", "Dismiss Dismiss Dismiss Dismiss Dismiss Dismiss", function, (Function0)callback2, null, composer, 224646, 64);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 8:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DownloadButtonKt doneButtonSingletons = ComposableSingletons$DownloadButtonKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Cases 8, 9 and 10 differ only in the state and number given to DownloadingStatus
               // and in the callback byte. Here the state is DONE with 100.
               DownloadState state = DownloadState.DONE;
               DownloadingStatus status = new DownloadingStatus(state, 100);
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)14);
                  composer.updateRememberedValue(callback);
               }

               // The null second argument keeps the button's default for that parameter. The
               // remembered callback receives the button's events.
               DownloadButtonKt.DownloadButton(status, null, (Function1)callback, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 9:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DownloadButtonKt idleButtonSingletons = ComposableSingletons$DownloadButtonKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // NONE state paired with the same 100 as the DONE case, so the state alone
               // separates the two previews.
               DownloadState state = DownloadState.NONE;
               DownloadingStatus status = new DownloadingStatus(state, 100);
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)13);
                  composer.updateRememberedValue(callback);
               }

               DownloadButtonKt.DownloadButton(status, null, (Function1)callback, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 10:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DownloadButtonKt runningButtonSingletons = ComposableSingletons$DownloadButtonKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               DownloadState state = DownloadState.RUNNING;
               // RUNNING is the only download case that passes 90 instead of 100.
               DownloadingStatus status = new DownloadingStatus(state, 90);
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)12);
                  composer.updateRememberedValue(callback);
               }

               DownloadButtonKt.DownloadButton(status, null, (Function1)callback, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 11:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DrawManageSubscriptionContentKt loadingSingletons = ComposableSingletons$DrawManageSubscriptionContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // A single composable call with no arguments beyond the composer, so there is
               // nothing to remember in this case.
               LoadingScreenKt.LoadingScreen(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 12:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DrawManageSubscriptionContentKt manageSubscriptionSingletons = ComposableSingletons$DrawManageSubscriptionContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // The snackbar host state is an ordinary object. Keeping it in a remembered slot
               // means every recomposition hands the screen the same host instead of a fresh empty
               // one, which would drop any snackbar being shown.
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new CustomSnackbarHostState();
                  composer.updateRememberedValue(callback);
               }

               CustomSnackbarHostState state = (CustomSnackbarHostState)callback;
               Billing.Price price = new Billing.Price("£3.99");
               Billing.BillingPeriod period = Billing.BillingPeriod.MONTHLY;
               Billing.Period period1 = new Billing.Period(period);
               BillingData.Data data = new BillingData.Data(price, period1);
               GetNextPaymentDateUseCase.Result.Success success = new GetNextPaymentDateUseCase.Result.Success("12.12.2023");
               // Built through the default-arguments constructor: 7168 is the generated mask for
               // the trailing parameters and the final null fills the default marker slot. The
               // price and period built above are nested into data, and the payment date result
               // into success, before both go into this state.
               ManageSubscriptionViewModel.State.Data stateData = new ManageSubscriptionViewModel.State.Data("Subscription", "Premium", false, true, true, "12.12.2023", "Google Play", data, success, true, false, null, false, 7168, null);
               // Third remembered slot of this case, after the snackbar host. The order host,
               // callback, click handler must stay fixed for the positional slots to match.
               Object callback3 = composer.rememberedValue();
               if (callback3 == emptySlot) {
                  callback3 = new PlaybarIntentMapper((byte)15);
                  composer.updateRememberedValue(callback3);
               }

               Function1 function = (Function1)callback3;
               // Fourth slot: a ClickHandler with byte 11 used as the no-argument action.
               Object callback4 = composer.rememberedValue();
               if (callback4 == emptySlot) {
                  callback4 = new ClickHandler((byte)11);
                  composer.updateRememberedValue(callback4);
               }

               // Receives the remembered host, the built state, the event callback and the click
               // action in that order.
               DrawManageSubscriptionContentKt.Data(state, stateData, function, (Function0)callback4, composer, 3464);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 13:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$DrmTokenManagementScreenKt drmSingletons = ComposableSingletons$DrmTokenManagementScreenKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               DefaultSpacing spacing = SpacingDefaults.DEFAULT;
               // Fixes the icon at 24 units square, matching the 24 by 24 viewport declared in the
               // builder below.
               Modifier modifier = SizeModifiers.size(modifierCompanion, 24.0F);
               // The static cache is read first. Only a null value triggers the build below, so
               // the path is built once and later calls just reuse the object stored in
               // SharpClearIcon.cached.
               AppContainer icon = SharpClearIcon.cached;
               // build the icon once and cache it
               if (icon == null) {
                  // The name, two 24 sizes and two 24 viewport dimensions describe a square icon.
                  // The trailing 96 and null are the default-arguments mask and marker that leave
                  // the remaining options at their defaults.
                  AppContainer.Builder builder = new AppContainer.Builder("Sharp.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
                  int packing = SpanPacking.defaultValue;
                  ColorConstants.companion.getClass();
                  long fillColor = ColorConstants.defaultColor;
                  DefaultShapeBrush brush = new DefaultShapeBrush(fillColor, null);
                  SharedConfig.instance.getClass();
                  StrokeJoinMapping.instance.getClass();
                  byte strokeJoin = StrokeJoinMapping.defaultJoin;
                  // The coordinates below trace twelve straight edges inside the 24 by 24 box.
                  // Each edge has a mirror about the centre (12, 12), for example (19, 6.41)
                  // against (5, 17.59), so the outline is two crossing diagonal bars.
                  VectorPathBuilder path = new VectorPathBuilder();
                  path.moveTo(19.0F, 6.41F);
                  path.lineTo(17.59F, 5.0F);
                  path.lineTo(12.0F, 10.59F);
                  path.lineTo(6.41F, 5.0F);
                  path.lineTo(5.0F, 6.41F);
                  path.lineTo(10.59F, 12.0F);
                  path.lineTo(5.0F, 17.59F);
                  path.lineTo(6.41F, 19.0F);
                  path.lineTo(12.0F, 13.41F);
                  path.lineTo(17.59F, 19.0F);
                  path.lineTo(19.0F, 17.59F);
                  path.lineTo(13.41F, 12.0F);
                  path.lineTo(19.0F, 6.41F);
                  path.close();
                  // Adds the finished path nodes with the brush built from the default fill
                  // colour, alpha 1, the chosen stroke join and a stroke width of 1.
                  AppContainer.Builder.addPath(builder, path.nodes, brush, 1.0F, strokeJoin, 1.0F);
                  icon = builder.build();
                  // Writing the cache only after build() returns means a failed build leaves the
                  // field null and the next call tries again.
                  SharpClearIcon.cached = icon;
               }

               // Read on each composition rather than cached with the icon, so a theme change
               // recolours the icon while the geometry stays shared.
               long textPrimary_0d7_KjU = designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU();
               // The content description comes from a string resource, so screen readers get the
               // localised label.
               IconComposable.render(icon, ComposeErrors.stringResource(composer, com.global.player.R.string.drm_debug_menu_remove_token), modifier, textPrimary_0d7_KjU, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 14:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$EGPSectionKt egpSingletons = ComposableSingletons$EGPSectionKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               DefaultSpacing spacing = SpacingDefaults.DEFAULT;
               // Modifiers nest from the inside out: size 80 first, then clip to a rounded shape
               // of radius 80, then a constant white background with a default shape, then padding
               // from spacing X2. Because the padding is applied last, it insets the icon inside
               // the white circle without shrinking the background.
               Modifier modifier = PaddingModifiers.padding(BackgroundModifier.background(ComposeAndroidUtils.clip(SizeModifiers.size(modifierCompanion, 80.0F), CornerShapes.rounded(80.0F)), designSystem.getColor(composer, 6).getConstantWhite_0d7_KjU(), ComposeErrors.defaultShape), designSystem.getSpacing(composer, 6).getX2_D9Ej5fM());
               // Separate static cache from the clear icon. The same null check builds this path
               // once and reuses it on later calls.
               AppContainer icon = RoundedPlayArrowIcon.cached;
               // build the icon once and cache it
               if (icon == null) {
                  AppContainer.Builder builder = new AppContainer.Builder("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
                  int packing = SpanPacking.defaultValue;
                  ColorConstants.companion.getClass();
                  long fillColor = ColorConstants.defaultColor;
                  DefaultShapeBrush brush = new DefaultShapeBrush(fillColor, null);
                  SharedConfig.instance.getClass();
                  StrokeJoinMapping.instance.getClass();
                  byte strokeJoin = StrokeJoinMapping.defaultJoin;
                  VectorPathBuilder path = new VectorPathBuilder();
                  // Relative commands below start from (8, 6.82). A vertical edge of 10.36 reaches
                  // (8, 17.18), a curve ends 1.54 right and 0.84 down, and a relative line goes up
                  // 5.18 with 8.14 to the right. Together with the closing curves, the outline is
                  // a triangle with rounded corners pointing right.
                  path.moveTo(8.0F, 6.82F);
                  path.verticalLineToRelative(10.36F);
                  path.curveToRelative(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F);
                  path.lineToRelative(8.14F, -5.18F);
                  path.curveToRelative(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F);
                  path.lineTo(9.54F, 5.98F);
                  path.curveTo(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F);
                  path.close();
                  AppContainer.Builder.addPath(builder, path.nodes, brush, 1.0F, strokeJoin, 1.0F);
                  icon = builder.build();
                  // Same write-after-build rule as the clear icon, so an exception during building
                  // leaves the cache empty for a retry.
                  RoundedPlayArrowIcon.cached = icon;
               }

               long interactivePrimaryDefault_0d7_KjU = designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU();
               // Uses the interactive primary colour rather than the text colour used for the
               // other icons, and passes 0 as the mask because no modifier default is overridden.
               IconComposable.render(icon, ComposeErrors.stringResource(composer, com.global.player.R.string.play_live), modifier, interactivePrimaryDefault_0d7_KjU, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 15:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            androidx.compose.runtime.internal.a_2 emailExistsPreview = ComposableSingletons$EmailAlreadyExistsScreenKt.screenContent;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)16);
                  composer.updateRememberedValue(callback);
               }

               // A fixed sample address is passed as the first argument. The remembered callback
               // built with byte 16 handles the screen's events.
               EmailAlreadyExistsScreenKt.EmailAlreadyExistsScreen("alex.sample@mail.example", (Function1)callback, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 16:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            androidx.compose.runtime.internal.a_2 containerPreview = ComposableSingletons$EmailAlreadyExistsScreenKt.screenContent;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // The container receives the localised title, false, a new material state object, a
               // weight of 1, null for an optional parameter, and the email screen's singleton
               // content as its body. The body is drawn inside the container rather than on its
               // own.
               ContainerKt.Container(ComposeErrors.stringResource(composer, com.global.player.R.string.create_account), false, new androidx.compose.material.g0(), 1.0F, null, (Function2)ComposableSingletons$EmailAlreadyExistsScreenKt.screenContent, composer, 199728, 16);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 17:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$EmptyUserSubscriptionListContentKt emptyListSingletons = ComposableSingletons$EmptyUserSubscriptionListContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Single remembered click action for the empty-list screen.
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new ClickHandler((byte)12);
                  composer.updateRememberedValue(callback);
               }

               // The only callback this screen takes is the remembered ClickHandler with byte 12.
               EmptyUserSubscriptionListContentKt.EmptySubscriptionsList((Function0)callback, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 18:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$ErrorScreenFragmentKt errorScreenSingletons = ComposableSingletons$ErrorScreenFragmentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Makes the same call as case 4, so both previews show the default full-screen
               // error view.
               ErrorsKt.FullScreenErrorView(null, null, composer, 0, 3);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 19:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            androidx.compose.runtime.internal.a_2 errorViewPreview = ComposableSingletons$ErrorViewKt.errorViewPreview;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // fillMaxWidth with fraction 1 comes first, then padding from spacing X16, so the
               // padding sits inside the full-width bounds.
               Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), designSystem.getSpacing(composer, 6).getX16_D9Ej5fM());
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new ClickHandler((byte)13);
                  composer.updateRememberedValue(callback);
               }

               // Modifier, title, body text and button label are passed positionally, then the
               // remembered retry action built with ClickHandler byte 13.
               ErrorViewKt.ErrorView(modifier, "Something went wrong", "We encountered an unexpected error while trying to link your account. Please try again.", "RETRY", (Function0)callback, composer, 28080, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 20:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            EmptyPreviewSingletons emptyPreviewSingletons = EmptyPreviewSingletons.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               // When the check passes, this branch draws nothing. The result is an empty group,
               // which keeps the composer's group structure matched.
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 21:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureAwarenessHeaderViewKt awarenessSingletons = ComposableSingletons$FeatureAwarenessHeaderViewKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Draws a drawable resource with null for the description and other optional
               // parameters, and the mask 124 keeps their defaults. The painter is requested on
               // every pass, and the resource call takes care of loading it.
               ImageComposable.draw(PainterResources.painterResource(com.global.player.R.drawable.ic_close_global, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 22:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuContentKt searchHintSingletons = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Text in the tertiary colour with the search string resource. Every other styling
               // argument is left at its default through the final mask, so only the text and
               // colour are set.
               TextComposable.text(ComposeErrors.stringResource(composer, com.global.player.R.string.search), null, designSystem.getColor(composer, 6).getTextTertiary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 23:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuContentKt searchIconSingletons = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // SearchFieldIcon.get() supplies the vector, and the description, modifier and mask
               // 4 leave the optional parameters at their defaults.
               IconComposable.render(SearchFieldIcon.get(), null, null, designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU(), composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 24:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuContentKt clearButtonSingletons = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               DefaultSpacing spacing = SpacingDefaults.DEFAULT;
               Modifier modifier = SizeModifiers.size(modifierCompanion, 20.0F);
               // The vector comes from ClearIcons.get() instead of the static cache used in case
               // 13, and it is drawn at 20 units.
               AppContainer clearIcon = ClearIcons.get();
               long textPrimary_0d7_KjU = designSystem.getColor(composer, 6).getTextPrimary_0d7_KjU();
               IconComposable.render(clearIcon, ComposeErrors.stringResource(composer, com.global.player.R.string.clear), modifier, textPrimary_0d7_KjU, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 25:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuContentKt flagsMenuSingletons = ComposableSingletons$FeatureFlagsMenuContentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Four sample items cover different value combinations. Two come from fixed Feature
               // constants with their own descriptions, and two are dynamic features boxed from
               // raw keys with empty descriptions. The three booleans vary between all false, all
               // true, and mixed true/false/true.
               FeatureFlagMenuItem[] items = new FeatureFlagMenuItem[]{new FeatureFlagMenuItem(FeatureFlagNameParserKt.parseFeatureFlagName(Feature.MPARTICLE.getKey()), Feature.MPARTICLE, Feature.MPARTICLE.getDescription(), false, false, false), new FeatureFlagMenuItem(FeatureFlagNameParserKt.parseFeatureFlagName(Feature.CAR_MY_LIBRARY.getKey()), Feature.CAR_MY_LIBRARY, Feature.CAR_MY_LIBRARY.getDescription(), true, true, true), new FeatureFlagMenuItem(FeatureFlagNameParserKt.parseFeatureFlagName("info_banner_capital_gplay42934_082026"), DynamicFeature.box_impl(DynamicFeature.constructor_impl("info_banner_capital_gplay42934_082026")), "", false, false, false), new FeatureFlagMenuItem(FeatureFlagNameParserKt.parseFeatureFlagName("collection_wide_style_redesign_gplay33268_042025"), DynamicFeature.box_impl(DynamicFeature.constructor_impl("collection_wide_style_redesign_gplay33268_042025")), "", true, false, true)};
               List list = CollectionUtils.listOf(items);
               // The list goes in as the third argument. The nulls, false and mask 11 leave the
               // other fields at their defaults.
               FeatureFlagsMenuState state = new FeatureFlagsMenuState(null, null, list, false, 11, null);
               // Wraps the state in the content variant of the loading, content and error type, so
               // the menu renders its list rather than a loading or error view.
               Lce.Content content = new Lce.Content<>(state);
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  callback = new PlaybarIntentMapper((byte)17);
                  composer.updateRememberedValue(callback);
               }

               // The internal entry point takes ready-made content. This lets the preview supply
               // sample items instead of loading them.
               FeatureFlagsMenuContentKt.FeatureFlagsMenuContentInternal(content, (Function1)callback, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 26:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuFragmentKt flagsFragmentSingletons = ComposableSingletons$FeatureFlagsMenuFragmentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // The public menu call, with null and mask 1 leaving its first parameter at the
               // default. Any items shown come from wherever the menu gets them, not from this
               // preview.
               FeatureFlagsMenuContentKt.FeatureFlagsMenuContent(null, composer, 0, 1);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 27:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FeatureFlagsMenuFragmentKt themedFragmentSingletons = ComposableSingletons$FeatureFlagsMenuFragmentKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               // Wraps the fragment's singleton content in the design system theme so the menu
               // draws with the app's colours and spacing.
               ThemeKt.DesignSystemTheme(null, false, null, (Function2)ComposableSingletons$FeatureFlagsMenuFragmentKt.menuContent, composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 28:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FinishingUpScreenKt finishingUpSingletons = ComposableSingletons$FinishingUpScreenKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               Object callback = composer.rememberedValue();
               if (callback == emptySlot) {
                  // Observable state starting at TRUE. Because it is remembered, a change made by
                  // the screen survives recomposition instead of resetting to true.
                  callback = ComposeAndroidUtils.mutableStateOf(Boolean.TRUE);
                  composer.updateRememberedValue(callback);
               }

               // The same MutableState object is handed to the screen, so the screen can both read
               // and write it.
               MutableState state = (MutableState)callback;
               // Nulls, false and mask 127 leave every field of the gate state at its default.
               AccountGateState state1 = new AccountGateState(null, false, null, null, null, null, null, 127, null);
               // The two false values with mask 3 fall back to the defaults of both fields.
               RegistrationState.FinishingUp up = new RegistrationState.FinishingUp(false, false, 3, null);
               Object callback3 = composer.rememberedValue();
               if (callback3 == emptySlot) {
                  callback3 = new PlaybarIntentMapper((byte)18);
                  composer.updateRememberedValue(callback3);
               }

               // Takes the gate state, the finishing-up state, the remembered boolean and the
               // remembered callback built with byte 18.
               FinishingUpScreenKt.FinishingUpScreen(state1, up, state, (Function1)callback3, composer, 3464);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         // Reached for every byte without a numbered case. Instead of calling a single composable,
         // it builds a column node directly through the composer.
         default:
            composer = (Composer)first;
            intValue = ((Integer)second).intValue();
            ComposableSingletons$FlagsRedesignedKt flagsSingletons = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
            if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
               ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
               Alignment.Companion.getClass();
               androidx.compose.ui.d.a_2 horizontal = androidx.compose.ui.b.o;
               // Builds the column's measure policy from the default vertical arrangement and the
               // horizontal alignment read just above.
               VerticalMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.verticalDefault, horizontal, composer, 48);
               // Hash of the composer's key, later stored on the node. It is read before the node
               // starts so it reflects this position in the composition.
               int hashCode = Long.hashCode(composer.m());
               PersistentCompositionLocalMap map = composer.o();
               Modifier modifier = androidx.compose.ui.g.c(composer, modifierCompanion);
               ComposeUiNode.Companion.getClass();
               DefaultValueSupplier factory = androidx.compose.ui.node.c.b;
               // A node can be emitted only when the composer has an applier. Without one the
               // error helper is called, and the throw after it is reached only if that helper
               // returns normally.
               if (composer.getApplier() == null) {
                  ComposeErrors.invalidApplier();
                  throw null;
               } else {
                  // Starts the node group. Every path through this block must reach endNode so the
                  // start and end calls stay paired.
                  composer.startReusableNode();
                  // On the first composition the node is created from the factory. On later passes
                  // the node already exists and is reused, so its state is kept.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // Pushes the measure policy, the local map, the hash, an update hook and the
                  // modifier onto the node, in that order, before any child is emitted.
                  ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                  ComposeNodeSetters.set(composer, map, androidx.compose.ui.node.c.e);
                  ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                  ComposeNodeSetters.update(composer, androidx.compose.ui.node.c.h);
                  ComposeNodeSetters.set(composer, modifier, androidx.compose.ui.node.c.d);
                  // Children are emitted in order: small flags, a 5-unit spacer, then large flags,
                  // so the column stacks them top to bottom.
                  FlagsRedesignedKt.Flags(FlagSize.SMALL, composer, 6);
                  DefaultSpacing spacing = SpacingDefaults.DEFAULT;
                  // Fixed 5-unit height between the two flag rows. Only the height is set, so the
                  // spacer takes no width of its own.
                  SdkUtils.spacer(composer, SizeModifiers.height(modifierCompanion, 5.0F));
                  FlagsRedesignedKt.Flags(FlagSize.LARGE, composer, 6);
                  // Closes the node started above. It must come after the last child so that all
                  // three children belong to the column.
                  composer.endNode();
                  return Unit.INSTANCE;
               }
            } else {
               // Skipped path for the default case. It returns here because the node branch above
               // returns on its own path.
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
      }
   }
}
