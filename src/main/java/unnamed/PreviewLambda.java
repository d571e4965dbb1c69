/*
 * Holds a single two-argument function object that draws one of thirty fixed Compose UI samples,
 * chosen by the byte idx given to the constructor. invoke casts its first argument to a Composer
 * and its second to an Integer of change bits, then switches on idx. Cases 25 to 27 hand off to
 * three private helpers, and every other value, including any byte outside 0 to 28, has its own
 * body inline. Nearly every body follows the same steps: test the change bits, emit any layout
 * node with the same fixed setter sequence, build sample data from literals, and cache each
 * callback object behind an identity check against SelectorHolder.empty. Each path that completes
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.account_access.ui.registration.ComposableSingletons$PostcodeScreenKt;
import com.global.account_access.ui.registration.PostcodeScreenKt;
import com.global.account_access.ui.registration.RegistrationState;
import com.global.configuration.ui.compose.BrandThemesKt;
import com.global.continue_listening.PlayablePreviewData;
import com.global.continue_listening.ui.ComposableSingletons$PlayableBlockContentKt;
import com.global.continue_listening.ui.PlayableBlockContentKt;
import com.global.continue_listening.ui.PlayableBlockParams;
import com.global.design_system.button.ComposableSingletons$PrimaryButtonKt;
import com.global.design_system.button.Level;
import com.global.design_system.button.PrimaryButtonKt;
import com.global.design_system.theme.ContentDescription;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ModifierKt;
import com.global.error.ui.compose.ErrorsKt;
import com.global.error_block.domain.ui.ErrorBlockParams;
import com.global.error_block.ui.ComposableSingletons$RedesignedErrorBlockContentKt;
import com.global.error_block.ui.RedesignedErrorBlockContentKt;
import com.global.expanded.impl.ui.components.ComposableSingletons$PlaybackSpeedDialogKt;
import com.global.layout.views.page.ComposableSingletons$PageContentKt;
import com.global.layout.views.page.block.ButtonLink;
import com.global.layout.views.page.block.ContainerRequirements;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.model.BlockContentParams;
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams;
import com.global.layout.views.page.block.compose.model.LinearListItemParams;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$RedesignedLinearListContentKt;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.layout.views.page.block.compose.views.quad_block.ComposableSingletons$QuadBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.ComposableSingletons$RedesignQuadBlockContentMobileKt;
import com.global.layout.views.page.block.compose.views.quad_block.ComposableSingletons$RedesignQuadBlockContentTabletKt;
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentMobileKt;
import com.global.layout.views.page.block.compose.views.quad_block.RedesignQuadBlockContentTabletKt;
import com.global.layout.views.page.item.FlagType;
import com.global.monetization.impl.ui.paywall.ui.ComposableSingletons$MonetizationNotAvailableKt;
import com.global.monetization.impl.ui.paywall.ui.ComposableSingletons$PaywallContentKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ComposableSingletons$RestoreDialogsKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestoreDialogsKt;
import com.global.notification.ui.notification_management.ComposableSingletons$NotificationManagementScreenKt;
import com.global.notification.ui.notification_management.NotificationManagementScreenKt;
import com.global.notification.ui.notification_management.NotificationManagementState;
import com.global.onboarding.domain.OnboardingConfiguration;
import com.global.onboarding.domain.OnboardingSlide;
import com.global.onboarding.ui.ComposableSingletons$OnboardingScreenKt;
import com.global.onboarding.ui.OnboardingScreenKt;
import com.global.onboarding.ui.OnboardingViewModel;
import com.global.playback.api.domain.PlayState;
import com.global.playback.api.domain.Progress;
import com.global.search.ui.components.ComposableSingletons$MessageKt;
import com.global.search.ui.components.MessageKt;
import com.global.search.ui.components.MessageType;
import com.global.ui_components.compose.ComposableSingletons$RedesignedContentImageKt;
import com.global.ui_components.compose.ImageParams;
import com.global.ui_components.compose.ImageShape;
import com.global.ui_components.compose.RedesignedContentImageKt;
import com.global.user.domain.Postcode;
import com.global.user.domain.PostcodeValidationError;
import com.global.weather_settings.domain.WeatherSettingsLink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function2 interface, so invoke receives and returns plain Objects. Nothing is
 * checked at compile time, and the caller must pass the argument types each body casts to. The
 * selected body depends only on the final idx field, so one instance always draws the same sample.
 */
public final class PreviewLambda implements Function2 {
    // Selects which preview body invoke() renders.
    public final byte idx;

    /**
     * p1 must be a Composer and p2 a boxed Integer. A wrong type fails with ClassCastException at
     * the first cast, and a null p2 fails with NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // These three values are read once before the switch and shared by every inline case. The
        // companion modifier is the starting point for each modifier chain, and the sentinel is
        // compared by identity (==), never by equals.
        androidx.compose.ui.h companionModifier = androidx.compose.ui.h.a;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        EmptySentinel sentinel = SelectorHolder.empty;

        // z2 is never reassigned, so each "cond ? true : z2" below reduces to cond itself. Cases
        // written that way therefore test the same thing as cases that pass the comparison
        // directly.
        boolean z2 = false;
        // The switch on a byte covers 0 to 28 explicitly. Any other value, such as 29, 127 or -1,
        // lands in the default branch and draws the restore-failed dialog.
        switch (idx) {
            // idx 0: a single Message call with MessageType.Initial, and no layout node of its
            // own.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ComposableSingletons$MessageKt instance = ComposableSingletons$MessageKt.INSTANCE;
                // q receives the lowest change bit and a flag. The flag is false only when the two
                // lowest bits of changed are exactly 2. For changed = 2 or 6, 6 & 3 = 2 gives
                // false; for changed = 0, 1 or 3 it is true. When q returns false, the else branch
                // calls D() and none of the sample is built.
                if (composer.q(1 & changed, (changed & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    MessageKt.Message(MessageType.Initial, composer, 6);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            // idx 1: a column holding an icon, a title and a description, with every text and
            // resource id taken from the player R class.
            case 1: {
                Composer composer1 = (Composer) p1;
                int changed1 = (Integer) p2;
                ComposableSingletons$MonetizationNotAvailableKt instance1 = ComposableSingletons$MonetizationNotAvailableKt.INSTANCE;
                if (composer1.q(1 & changed1, (changed1 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The order is fillMaxSize at fraction 1.0 first, then padding by the X6
                    // spacing that DesignSystem supplies for this composer. Swapping the two calls
                    // would apply the padding before the size.
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companionModifier, 1.0F),
                            designSystem.getSpacing(composer1, 6).getX6_D9Ej5fM());
                    TopArrangement top = Arrangements.top;
                    Alignment.Companion.getClass();
                    // The column takes the top arrangement together with alignment b.o. The
                    // trailing 54 is passed along unchanged.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, androidx.compose.ui.b.o, composer1, 54);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x1_0000_0002 becomes 1 ^ 2 = 3. The resulting int is written
                    // onto the node further down through setter c.g.
                    int hashCode = Long.hashCode(composer1.m());
                    PersistentCompositionLocalMap map = composer1.o();
                    Modifier modifier1 = androidx.compose.ui.g.c(composer1, modifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory = androidx.compose.ui.node.c.b;
                    // If k() is null, invalidApplier is called, and "throw null" then raises a
                    // NullPointerException should that call return normally. Either way no node
                    // setup happens without an applier.
                    if (composer1.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // B() here and s() at the end of the branch enclose the node's setters and all
                    // its children. The same pairing appears in every layout body in this class,
                    // so new children belong between the two calls, and nothing may return between
                    // them.
                    composer1.B();
                    // g() decides the path: when it is true a node is made from factory c.b
                    // through C(), otherwise p() is called. The five setter calls below run the
                    // same way on both paths.
                    if (composer1.g()) {
                        composer1.C(factory);
                    } else {
                        composer1.p();
                    }
                    // The same five-step order appears in every layout body: measure policy into
                    // c.f, locals map into c.e, folded hash into c.g, apply(c.h), then the
                    // modifier into c.d. Keep this order when copying the block.
                    ComposeNodeSetters.set(composer1, columnPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer1, map, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer1, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer1, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer1, modifier1, androidx.compose.ui.node.c.d);
                    // The icon is decorative, so no spoken label is given. Its size is the X12
                    // spacing, and X4 goes into the fourth padding slot; both use the interactive
                    // primary colour.
                    Painter painter = PainterResources.painterResource(com.global.player.R.drawable.ic_build_circle, composer1, 0);
                    IconImage.icon(
                            ContentDescription.INSTANCE.getDecorative(),
                            designSystem.getColor(composer1, 6).getInteractivePrimaryDefault_0d7_KjU(),
                            PaddingModifiers.paddingDefault(SizeModifiers.size(companionModifier,
                                    designSystem.getSpacing(composer1, 6).getX12_D9Ej5fM()), 0.0F, 0.0F, 0.0F,
                                    designSystem.getSpacing(composer1, 6).getX4_D9Ej5fM(), 7),
                            painter, composer1, 8, 0);
                    // The title uses the bold M system font in the interactive primary colour,
                    // with X2 spacing in the same fourth padding slot as the icon above. Because
                    // the column policy is top-arranged, the icon, title and description stack
                    // downward in that order.
                    String title = ComposeErrors.stringResource(composer1, com.global.player.R.string.not_available_in_debug_build_title);
                    androidx.compose.ui.text.v systemTextMBold = designSystem.getFont(composer1, 6).getSystemTextMBold();
                    long interactivePrimary = designSystem.getColor(composer1, 6).getInteractivePrimaryDefault_0d7_KjU();
                    Modifier modifier2 = PaddingModifiers.paddingDefault(companionModifier, 0.0F, 0.0F, 0.0F,
                            designSystem.getSpacing(composer1, 6).getX2_D9Ej5fM(), 7);
                    StringTextComposable.text(title, modifier2, interactivePrimary, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, systemTextMBold, composer1, 0, 0, 131064);
                    String description = ComposeErrors.stringResource(composer1, com.global.player.R.string.not_available_in_debug_build_description);
                    androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer1, 6).getSystemTextSRegular();
                    long textSecondary_0d7_KjU = designSystem.getColor(composer1, 6).getTextSecondary_0d7_KjU();
                    SystemFontStyle.companion.getClass();
                    byte fontStyle = SystemFontStyle.defaultStyle;
                    // Unlike the title, the description passes null for its modifier and an
                    // explicit SystemFontStyle built from the companion's default byte. It uses
                    // the secondary text colour and the S regular font.
                    StringTextComposable.text(description, null, textSecondary_0d7_KjU,
                            0L, null, 0L, new SystemFontStyle(fontStyle), 0L, 0, false, 0, 0, null, systemTextSRegular,
                            composer1, 0, 0, 130042);
                    composer1.s();
                } else {
                    composer1.D();
                }
                return Unit.INSTANCE;
            }
            // idx 2: the notification management content with state constructed from false, plus
            // one cached callback.
            case 2: {
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                ComposableSingletons$NotificationManagementScreenKt instance2 = ComposableSingletons$NotificationManagementScreenKt.INSTANCE;
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    NotificationManagementState state2 = new NotificationManagementState(false);
                    // Caching pattern used throughout this class: x() is read, and only when it
                    // returns the shared sentinel is a new callback built and handed to r(). Any
                    // other value x() returns is cast and used as is, so the
                    // PlaybarIntentMapper(15) here is created only on a pass where x() yields the
                    // sentinel.
                    Object next2 = composer2.x();
                    if (next2 == sentinel) {
                        next2 = new PlaybarIntentMapper((byte) 15);
                        composer2.r(next2);
                    }
                    NotificationManagementScreenKt.NotificationManagementContent(state2, (Function0) next2, composer2, 48);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
            // idx 3: onboarding content whose configuration holds a list of identical sample
            // slides.
            case 3: {
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                ComposableSingletons$OnboardingScreenKt instance3 = ComposableSingletons$OnboardingScreenKt.INSTANCE;
                if (composer3.q(changed3 & 1, (changed3 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // PreviewCallback(27) is cached as a Function1 and passed to OnboardingContent
                    // as its first argument, ahead of the state.
                    Object next3 = composer3.x();
                    if (next3 == sentinel) {
                        next3 = new PreviewCallback((byte) 27);
                        composer3.r(next3);
                    }
                    Function1 function11 = (Function1) next3;
                    // range and capacity feed the loop below. The list is presized with
                    // collectionSizeOrDefault, which takes 10 as its fallback argument.
                    kotlin.ranges.c range = kotlin.ranges.f.j(0, 3);
                    int capacity = CollectionUtils2.collectionSizeOrDefault(range, 10);
                    ArrayList slides = new ArrayList<>(capacity);
                    Iterator slideIterator = range.iterator();
                    // The iterator is cast to IteratorHasNext to read the hasNext field and to
                    // IteratorNext to call nextInt, so the range's iterator must implement both
                    // types. The int it yields is discarded, and one OnboardingSlide with the same
                    // headline and body text is added for each element.
                    while (((IteratorHasNext) slideIterator).hasNext) {
                        ((IteratorNext) slideIterator).nextInt();
                        slides.add(new OnboardingSlide(
                                "Stay informed with breaking news",
                                "Get the latest headlines and in-depth analysis delivered straight to your device. Never miss a beat with instant news updates."
                        ));
                    }
                    // The slide list goes in as the second constructor argument, between a null
                    // and the int 1. The configuration is wrapped in OnboardingViewModel.State
                    // before it reaches OnboardingContent.
                    OnboardingConfiguration configuration = new OnboardingConfiguration(null, slides, 1, null);
                    OnboardingViewModel.State onboardingState = new OnboardingViewModel.State(configuration);
                    OnboardingScreenKt.OnboardingContent(function11, onboardingState, composer3, 70);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            }
            // idx 4: a full-size box filled with the primary background colour that holds only a
            // circular progress indicator.
            case 4: {
                Composer composer4 = (Composer) p1;
                int changed4 = (Integer) p2;
                ComposableSingletons$PageContentKt instance4 = ComposableSingletons$PageContentKt.INSTANCE;
                if (composer4.q(changed4 & 1, (changed4 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // fillMaxSize runs before background, so the colour and
                    // ComposeErrors.defaultShape cover the whole filled area.
                    Modifier modifier3 = BackgroundModifier.background(SizeModifiers.fillMaxSize(companionModifier, 1.0F),
                            designSystem.getColor(composer4, 6).getBackgroundPrimaryDefault_0d7_KjU(),
                            ComposeErrors.defaultShape);
                    Alignment.Companion.getClass();
                    // The box policy takes alignment b.f and false. It is set on the node through
                    // c.f like every other policy in this class.
                    MeasurePolicy policy5 = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.b.f, false);
                    int hashCode2 = Long.hashCode(composer4.m());
                    PersistentCompositionLocalMap map2 = composer4.o();
                    Modifier modifier4 = androidx.compose.ui.g.c(composer4, modifier3);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory2 = androidx.compose.ui.node.c.b;
                    if (composer4.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer4.B();
                    if (composer4.g()) {
                        composer4.C(factory2);
                    } else {
                        composer4.p();
                    }
                    ComposeNodeSetters.set(composer4, policy5, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer4, map2, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer4, hashCode2, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer4, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer4, modifier4, androidx.compose.ui.node.c.d);
                    // The indicator is tinted with the interactive primary colour. The remaining
                    // arguments are fixed literals, with null as the final argument.
                    CircularProgressIndicators.circularProgressIndicator(0.0F, 0, 0, 29,
                            designSystem.getColor(composer4, 6).getInteractivePrimaryDefault_0d7_KjU(), 0L, composer4,
                            null);
                    composer4.s();
                } else {
                    composer4.D();
                }
                return Unit.INSTANCE;
            }
            // idx 5 and idx 6 make the same call, FullScreenErrorView(null, null, composer, 0, 3),
            // under the same PaywallContent singleton, so both values draw alike.
            case 5: {
                Composer composer5 = (Composer) p1;
                int changed5 = (Integer) p2;
                ComposableSingletons$PaywallContentKt instance5 = ComposableSingletons$PaywallContentKt.INSTANCE;
                if (composer5.q(changed5 & 1, (changed5 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ErrorsKt.FullScreenErrorView(null, null, composer5, 0, 3);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) p1;
                int changed6 = (Integer) p2;
                ComposableSingletons$PaywallContentKt instance6 = ComposableSingletons$PaywallContentKt.INSTANCE;
                if (composer6.q(changed6 & 1, (changed6 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ErrorsKt.FullScreenErrorView(null, null, composer6, 0, 3);
                } else {
                    composer6.D();
                }
                return Unit.INSTANCE;
            }
            // idx 7 to 9 differ only in the PlayableBlockPreview byte and in the composable they
            // call: 0 with PlayableBlockContent, 2 with PlayableBlockMobile, and 1 with
            // PlayableBlockTablet.
            case 7: {
                Composer composer7 = (Composer) p1;
                int changed7 = (Integer) p2;
                ComposableSingletons$PlayableBlockContentKt instance7 = ComposableSingletons$PlayableBlockContentKt.INSTANCE;
                if (composer7.q(changed7 & 1, (changed7 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // rememberMutableState wraps the shared sample params from
                    // PlayablePreviewData. That state and the cached content provider together
                    // make up the PlayableBlockParams for this case.
                    MutableState state7 = ComposeAndroidUtils.rememberMutableState(PlayablePreviewData.INSTANCE.getPlayableBlockParamsData(), composer7);
                    Object next7 = composer7.x();
                    if (next7 == sentinel) {
                        next7 = new PlayableBlockPreview((byte) 0);
                        composer7.r(next7);
                    }
                    // The cached object is cast to Function3, so PlayableBlockPreview must
                    // implement that interface or this cast throws ClassCastException.
                    Function3 previewContentProvider1 = (Function3) next7;
                    PlayableBlockParams params1 = new PlayableBlockParams(state7, previewContentProvider1);
                    PlayableBlockContentKt.PlayableBlockContent(params1, composer7, 0);
                } else {
                    composer7.D();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) p1;
                int changed8 = (Integer) p2;
                ComposableSingletons$PlayableBlockContentKt instance8 = ComposableSingletons$PlayableBlockContentKt.INSTANCE;
                if (composer8.q(changed8 & 1, (changed8 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    MutableState state8 = ComposeAndroidUtils.rememberMutableState(PlayablePreviewData.INSTANCE.getPlayableBlockParamsData(), composer8);
                    Object next8 = composer8.x();
                    if (next8 == sentinel) {
                        next8 = new PlayableBlockPreview((byte) 2);
                        composer8.r(next8);
                    }
                    Function3 previewContentProvider2 = (Function3) next8;
                    PlayableBlockParams params2 = new PlayableBlockParams(state8, previewContentProvider2);
                    PlayableBlockContentKt.PlayableBlockMobile(params2, composer8, 0);
                } else {
                    composer8.D();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer9 = (Composer) p1;
                int changed9 = (Integer) p2;
                ComposableSingletons$PlayableBlockContentKt instance9 = ComposableSingletons$PlayableBlockContentKt.INSTANCE;
                if (composer9.q(changed9 & 1, (changed9 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    MutableState state9 = ComposeAndroidUtils.rememberMutableState(PlayablePreviewData.INSTANCE.getPlayableBlockParamsData(), composer9);
                    Object next9 = composer9.x();
                    if (next9 == sentinel) {
                        next9 = new PlayableBlockPreview((byte) 1);
                        composer9.r(next9);
                    }
                    Function3 previewContentProvider3 = (Function3) next9;
                    PlayableBlockParams params3 = new PlayableBlockParams(state9, previewContentProvider3);
                    PlayableBlockContentKt.PlayableBlockTablet(params3, composer9, 0);
                } else {
                    composer9.D();
                }
                return Unit.INSTANCE;
            }
            // idx 10: a BlockContainer titled "Tablet Preview" whose content is the
            // tabletPreviewContent lambda from the PlayableBlockContent singleton, not a body
            // defined here.
            case 10: {
                Composer composer10 = (Composer) p1;
                int changed10 = (Integer) p2;
                ComposableSingletons$PlayableBlockContentKt instance10 = ComposableSingletons$PlayableBlockContentKt.INSTANCE;
                if (composer10.q(changed10 & 1, (changed10 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // Requirements are built from three false flags followed by 3 and null. They
                    // go into the tenth slot of BlockContainerParams, and most of the other slots
                    // are null.
                    ContainerRequirements requirements17 = new ContainerRequirements(false, false, false, 3, null);
                    BlockContainerParams params4 = new BlockContainerParams(
                            "Tablet Preview", "global", null, null, null, null,
                            null, null, null, requirements17, null, 1532, null);
                    // tabletPreviewContent is cast to Function2 to serve as the container's
                    // content. The false argument and the trailing 392 and 2 are fixed.
                    BlockContainerKt.BlockContainer(params4, false,
                            (Function2) ComposableSingletons$PlayableBlockContentKt.tabletPreviewContent, composer10, 392, 2);
                } else {
                    composer10.D();
                }
                return Unit.INSTANCE;
            }
            // idx 11: a close icon whose spoken label comes from the close string resource and
            // whose tint is the interactive primary colour. The modifier slot is null.
            case 11: {
                Composer composer11 = (Composer) p1;
                int changed11 = (Integer) p2;
                ComposableSingletons$PlaybackSpeedDialogKt instance11 = ComposableSingletons$PlaybackSpeedDialogKt.INSTANCE;
                if (composer11.q(changed11 & 1, (changed11 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    Painter painter1 = PainterResources.painterResource(com.global.player.R.drawable.ic_close, composer11, 0);
                    String androidxComposeUiResStringResourceString = ComposeErrors.stringResource(composer11, com.global.player.R.string.close);
                    IconComposable.icon(androidxComposeUiResStringResourceString,
                            designSystem.getColor(composer11, 6).getInteractivePrimaryDefault_0d7_KjU(), null,
                            painter1, composer11, 8, 4);
                } else {
                    composer11.D();
                }
                return Unit.INSTANCE;
            }
            // idx 12: the postcode screen with an empty FieldState (null value and null error),
            // typed as Postcode and PostcodeValidationError, plus the cached PreviewCallback(28)
            // as its Function1.
            case 12: {
                Composer composer12 = (Composer) p1;
                int changed12 = (Integer) p2;
                ComposableSingletons$PostcodeScreenKt instance12 = ComposableSingletons$PostcodeScreenKt.INSTANCE;
                if (composer12.q(changed12 & 1, (changed12 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    RegistrationState.FieldState<Postcode, PostcodeValidationError> state12 = new RegistrationState.FieldState<>(null,
                            null, 3, null);
                    Object next12 = composer12.x();
                    if (next12 == sentinel) {
                        next12 = new PreviewCallback((byte) 28);
                        composer12.r(next12);
                    }
                    PostcodeScreenKt.PostcodeScreen(state12, (Function1) next12, composer12, 48);
                } else {
                    composer12.D();
                }
                return Unit.INSTANCE;
            }
            // idx 13: a heading followed by four primary buttons, which cover both widths
            // (widthHug and widthFill) with the fifth argument false and then true.
            case 13: {
                Composer composer13 = (Composer) p1;
                int changed13 = (Integer) p2;
                ComposableSingletons$PrimaryButtonKt instance13 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                if (composer13.q(changed13 & 1, (changed13 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // spacing13 is read from SpacingDefaults but not passed to any call in this
                    // case; the 16.0F literals below set the spacing directly.
                    DefaultSpacing spacing13 = SpacingDefaults.defaults;
                    Modifier modifier11 = PaddingModifiers.paddingDefault(companionModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    // Children are spaced 16 apart and aligned by b.n. The column's own modifier
                    // holds 16 in the fourth padding slot.
                    SpacedArrangement spacedArrangement13 = Arrangements.spacedBy(16.0F);
                    Alignment.Companion.getClass();
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacedArrangement13, androidx.compose.ui.b.n, composer13, 6);
                    int hashCode11 = Long.hashCode(composer13.m());
                    PersistentCompositionLocalMap map11 = composer13.o();
                    Modifier modifier111 = androidx.compose.ui.g.c(composer13, modifier11);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory11 = androidx.compose.ui.node.c.b;
                    if (composer13.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer13.B();
                    if (composer13.g()) {
                        composer13.C(factory11);
                    } else {
                        composer13.p();
                    }
                    ComposeNodeSetters.set(composer13, columnPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer13, map11, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer13, hashCode11, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer13, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer13, modifier111, androidx.compose.ui.node.c.d);
                    // The heading fills the width at fraction 1.0 and is padded by 16 on every
                    // side before the title M regular font is applied.
                    Modifier modifier12 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companionModifier, 1.0F),
                            16.0F);
                    SystemFontStyle.companion.getClass();
                    byte fontStyle = SystemFontStyle.defaultStyle;
                    TextComposable.text("Android", modifier12, 0L, 0L, null, null, null, 0L, null,
                            new SystemFontStyle(fontStyle), 0L, 0, false, 0, 0, null,
                            designSystem.getFont(composer13, 6).getSystemTitleMRegular(), composer13, 54, 0,
                            65020);
                    Modifier modifier131 = ModifierKt.widthHug(companionModifier);
                    // All four buttons share Level.SURFACE and the enabled flag true.
                    Level level15 = Level.SURFACE;
                    // Each button has its own sentinel check and its own cached
                    // PlaybarIntentMapper: 22, 23, 16 and 17 in call order. No two buttons share a
                    // callback object.
                    Object next131 = composer13.x();
                    if (next131 == sentinel) {
                        next131 = new PlaybarIntentMapper((byte) 22);
                        composer13.r(next131);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = HUG", modifier131, level15, true, false, null, null,
                            (Function0) next131, composer13, 12610950, 96);
                    // widthFill takes the composer and 6, unlike widthHug, which needs only the
                    // base modifier.
                    Modifier modifier15 = ModifierKt.widthFill(companionModifier, composer13, 6);
                    Object next15 = composer13.x();
                    if (next15 == sentinel) {
                        next15 = new PlaybarIntentMapper((byte) 23);
                        composer13.r(next15);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = FILL", modifier15, level15, true, false, null, null,
                            (Function0) next15, composer13, 12610950, 96);
                    Modifier modifier16 = ModifierKt.widthHug(companionModifier);
                    Object next16 = composer13.x();
                    if (next16 == sentinel) {
                        next16 = new PlaybarIntentMapper((byte) 16);
                        composer13.r(next16);
                    }
                    // The second pair repeats the first pair's labels and widths, with only the
                    // fifth argument changed from false to true.
                    PrimaryButtonKt.PrimaryButton("Width = HUG", modifier16, level15, true, true, null, null,
                            (Function0) next16, composer13, 12610950, 96);
                    Modifier modifier17 = ModifierKt.widthFill(companionModifier, composer13, 6);
                    Object next17 = composer13.x();
                    if (next17 == sentinel) {
                        next17 = new PlaybarIntentMapper((byte) 17);
                        composer13.r(next17);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = FILL", modifier17, level15, true, true, null, null,
                            (Function0) next17, composer13, 12610950, 96);
                    composer13.s();
                } else {
                    composer13.D();
                }
                return Unit.INSTANCE;
            }
            // idx 14 wraps the androidButtonsPreview lambda from the PrimaryButton singleton in a
            // surface, and idx 16 does the same with automotiveButtonsPreview. Any change to the
            // button grid belongs in those lambdas.
            case 14: {
                Composer composer14 = (Composer) p1;
                int changed14 = (Integer) p2;
                ComposableSingletons$PrimaryButtonKt instance14 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                if (composer14.q(changed14 & 1, (changed14 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    SurfaceComposables.surface(0.0F, 1572864, 63, 0L, 0L, null, composer14, null, null,
                            ComposableSingletons$PrimaryButtonKt.androidButtonsPreview);
                } else {
                    composer14.D();
                }
                return Unit.INSTANCE;
            }
            // idx 15 mirrors idx 13 with the heading "Automotive" and cached PlaybarIntentMapper
            // bytes 18, 19, 20 and 21. The layout, spacing and button flags are otherwise the
            // same.
            case 15: {
                Composer composer15 = (Composer) p1;
                int changed15 = (Integer) p2;
                ComposableSingletons$PrimaryButtonKt instance15 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                if (composer15.q(changed15 & 1, (changed15 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    DefaultSpacing spacing16 = SpacingDefaults.defaults;
                    Modifier modifier18 = PaddingModifiers.paddingDefault(companionModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    SpacedArrangement spacedArrangement16 = Arrangements.spacedBy(16.0F);
                    Alignment.Companion.getClass();
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacedArrangement16, androidx.compose.ui.b.n, composer15, 6);
                    int hashCode13 = Long.hashCode(composer15.m());
                    PersistentCompositionLocalMap map13 = composer15.o();
                    Modifier modifier141 = androidx.compose.ui.g.c(composer15, modifier18);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory13 = androidx.compose.ui.node.c.b;
                    if (composer15.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer15.B();
                    if (composer15.g()) {
                        composer15.C(factory13);
                    } else {
                        composer15.p();
                    }
                    ComposeNodeSetters.set(composer15, columnPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer15, map13, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer15, hashCode13, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer15, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer15, modifier141, androidx.compose.ui.node.c.d);
                    Modifier modifier151 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companionModifier, 1.0F),
                            16.0F);
                    SystemFontStyle.companion.getClass();
                    byte fontStyle1 = SystemFontStyle.defaultStyle;
                    TextComposable.text("Automotive", modifier151, 0L, 0L, null, null, null, 0L, null,
                            new SystemFontStyle(fontStyle1), 0L, 0, false, 0, 0, null,
                            designSystem.getFont(composer15, 6).getSystemTitleMRegular(), composer15, 54, 0,
                            65020);
                    Modifier modifier161 = ModifierKt.widthHug(companionModifier);
                    Level level161 = Level.SURFACE;
                    Object next161 = composer15.x();
                    if (next161 == sentinel) {
                        next161 = new PlaybarIntentMapper((byte) 18);
                        composer15.r(next161);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = HUG", modifier161, level161, true, false, null, null,
                            (Function0) next161, composer15, 12610950, 96);
                    Modifier modifier17 = ModifierKt.widthFill(companionModifier, composer15, 6);
                    Object next17 = composer15.x();
                    if (next17 == sentinel) {
                        next17 = new PlaybarIntentMapper((byte) 19);
                        composer15.r(next17);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = FILL", modifier17, level161, true, false, null, null,
                            (Function0) next17, composer15, 12610950, 96);
                    Modifier modifier18x = ModifierKt.widthHug(companionModifier);
                    Object next18 = composer15.x();
                    if (next18 == sentinel) {
                        next18 = new PlaybarIntentMapper((byte) 20);
                        composer15.r(next18);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = HUG", modifier18x, level161, true, true, null, null,
                            (Function0) next18, composer15, 12610950, 96);
                    Modifier modifier19 = ModifierKt.widthFill(companionModifier, composer15, 6);
                    Object next19 = composer15.x();
                    if (next19 == sentinel) {
                        next19 = new PlaybarIntentMapper((byte) 21);
                        composer15.r(next19);
                    }
                    PrimaryButtonKt.PrimaryButton("Width = FILL", modifier19, level161, true, true, null, null,
                            (Function0) next19, composer15, 12610950, 96);
                    composer15.s();
                } else {
                    composer15.D();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer16 = (Composer) p1;
                int changed16 = (Integer) p2;
                ComposableSingletons$PrimaryButtonKt instance16 = ComposableSingletons$PrimaryButtonKt.INSTANCE;
                if (composer16.q(changed16 & 1, (changed16 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    SurfaceComposables.surface(0.0F, 1572864, 63, 0L, 0L, null, composer16, null, null,
                            ComposableSingletons$PrimaryButtonKt.automotiveButtonsPreview);
                } else {
                    composer16.D();
                }
                return Unit.INSTANCE;
            }
            // idx 17 to 20 each build a list of four getItem() results. Mobile layouts are drawn
            // by 17 and 19, tablet layouts by 18 and 20, and each pair calls the same composable
            // under a different singleton.
            case 17: {
                Composer composer17 = (Composer) p1;
                int changed17 = (Integer) p2;
                ComposableSingletons$QuadBlockContentKt instance17 = ComposableSingletons$QuadBlockContentKt.INSTANCE;
                if (composer17.q(changed17 & 1, (changed17 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // getItem() is called four separate times, so the list holds whatever four
                    // results those calls return. listOf receives them as one BlockContentParams
                    // array.
                    List params17 = CollectionUtils.listOf(new BlockContentParams[]{
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem()
                    });
                    RedesignQuadBlockContentMobileKt.QuadBlockContentMobile(params17, composer17, 8);
                } else {
                    composer17.D();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer18 = (Composer) p1;
                int changed18 = (Integer) p2;
                ComposableSingletons$QuadBlockContentKt instance18 = ComposableSingletons$QuadBlockContentKt.INSTANCE;
                if (composer18.q(changed18 & 1, (changed18 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    List params18 = CollectionUtils.listOf(new BlockContentParams[]{
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem()
                    });
                    RedesignQuadBlockContentTabletKt.QuadBlockContentTablet(params18, composer18, 8);
                } else {
                    composer18.D();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer19 = (Composer) p1;
                int changed19 = (Integer) p2;
                ComposableSingletons$RedesignQuadBlockContentMobileKt instance19 = ComposableSingletons$RedesignQuadBlockContentMobileKt.INSTANCE;
                if (composer19.q(changed19 & 1, (changed19 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    List params19 = CollectionUtils.listOf(new BlockContentParams[]{
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem()
                    });
                    RedesignQuadBlockContentMobileKt.QuadBlockContentMobile(params19, composer19, 8);
                } else {
                    composer19.D();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer20 = (Composer) p1;
                int changed20 = (Integer) p2;
                ComposableSingletons$RedesignQuadBlockContentTabletKt instance20 = ComposableSingletons$RedesignQuadBlockContentTabletKt.INSTANCE;
                if (composer20.q(changed20 & 1, (changed20 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    List params20 = CollectionUtils.listOf(new BlockContentParams[]{
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem(),
                            QuadBlockContentKt.getItem()
                    });
                    RedesignQuadBlockContentTabletKt.QuadBlockContentTablet(params20, composer20, 8);
                } else {
                    composer20.D();
                }
                return Unit.INSTANCE;
            }
            // idx 21: a square content image sized 64 on both axes. Apart from the shape, size and
            // trailing literals, every other slot is null or 0.0F.
            case 21: {
                Composer composer21 = (Composer) p1;
                int changed21 = (Integer) p2;
                ComposableSingletons$RedesignedContentImageKt instance21 = ComposableSingletons$RedesignedContentImageKt.INSTANCE;
                if (composer21.q(changed21 & 1, (changed21 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ImageShape imageShape = ImageShape.SQUARE;
                    DefaultSpacing spacing21 = SpacingDefaults.defaults;
                    RedesignedContentImageKt.RedesignedContentImage_0qyEckg("", null, imageShape,
                            SizeModifiers.size(companionModifier, 64.0F), null, null, null, null,
                            0.0F, 0.0F, composer21, 3510, 1008);
                } else {
                    composer21.D();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer22 = (Composer) p1;
                int changed22 = (Integer) p2;
                ComposableSingletons$RedesignedContentImageKt instance22 = ComposableSingletons$RedesignedContentImageKt.INSTANCE;
                if (composer22.q(changed22 & 1, (changed22 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // arrangement22 and spacing22 are read but play no part here; only the
                    // spacedBy(16) arrangement reaches the row policy.
                    BaseArrangement arrangement22 = Arrangements.instance;
                    DefaultSpacing spacing22 = SpacingDefaults.defaults;
                    SpacedArrangement horizontalArrangement22 = Arrangements.spacedBy(16.0F);
                    Alignment.Companion.getClass();
                    // The row places its children 16 apart with vertical alignment b.k. Its
                    // modifier is the bare companion, with no size or background.
                    RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(horizontalArrangement22, androidx.compose.ui.b.k,
                            composer22, 6);
                    int hashCode14 = Long.hashCode(composer22.m());
                    PersistentCompositionLocalMap map14 = composer22.o();
                    Modifier modifier20 = androidx.compose.ui.g.c(composer22, companionModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory22 = androidx.compose.ui.node.c.b;
                    if (composer22.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer22.B();
                    if (composer22.g()) {
                        composer22.C(factory22);
                    } else {
                        composer22.p();
                    }
                    ComposeNodeSetters.set(composer22, rowPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer22, map14, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer22, hashCode14, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer22, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer22, modifier20, androidx.compose.ui.node.c.d);
                    // L() with a fixed int key before the loop and F() after it enclose the loop's
                    // calls, keeping them grouped. Keep the two calls paired around any change to
                    // the loop.
                    composer22.L(93386008);
                    // One play button, sized 56, is drawn for each PlayState entry, in the order
                    // getEntries returns them. A new PlayState value therefore adds a button here
                    // with no change to this code.
                    for (PlayState state27 : PlayState.getEntries()) {
                        RedesignedContentImageKt.RedesignedContentPlayButton(
                                SizeModifiers.size(companionModifier, 56.0F),
                                state27, true, false, composer22, 3462, 0);
                    }
                    composer22.F();
                    composer22.s();
                } else {
                    composer22.D();
                }
                return Unit.INSTANCE;
            }
            // idx 23: an error block whose button, labelled "Set my location", carries
            // WeatherSettingsLink.Root as its target.
            case 23: {
                Composer composer23 = (Composer) p1;
                int changed23 = (Integer) p2;
                ComposableSingletons$RedesignedErrorBlockContentKt instance23 = ComposableSingletons$RedesignedErrorBlockContentKt.INSTANCE;
                if (composer23.q(changed23 & 1, (changed23 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    WeatherSettingsLink.Root rootLink = WeatherSettingsLink.Root.INSTANCE;
                    ButtonLink buttonLink = new ButtonLink(rootLink, "Set my location");
                    // Title, body and button link fill the first three slots, followed by null, 8
                    // and null.
                    ErrorBlockParams errorBlockParams = new ErrorBlockParams(
                            "We can’t find your weather",
                            "Make sure locations services are turned on for Streamly, or use search to find a location",
                            buttonLink, null, 8, null
                    );
                    RedesignedErrorBlockContentKt.RedesignedErrorBlockContent(errorBlockParams, composer23, 8);
                } else {
                    composer23.D();
                }
                return Unit.INSTANCE;
            }
            // idx 24: a list item in the IDLE state, with a circular image tinted by the brand
            // primary colour and longer text than the idle helper uses.
            case 24: {
                Composer composer24 = (Composer) p1;
                int changed24 = (Integer) p2;
                ComposableSingletons$RedesignedLinearListContentKt instance24 = ComposableSingletons$RedesignedLinearListContentKt.INSTANCE;
                if (composer24.q(changed24 & 1, (changed24 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The box draws ColorConstants.backgroundColor over the default shape and
                    // aligns its content by b.b. The three list-item helpers below repeat this box
                    // unchanged.
                    ColorConstants.companion.getClass();
                    long backgroundColor = ColorConstants.backgroundColor;
                    androidx.compose.ui.graphics.j defaultShape35 = ComposeErrors.defaultShape;
                    Modifier modifier35 = BackgroundModifier.background(companionModifier, backgroundColor, defaultShape35);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy35 = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.b.b, false);
                    int hashCode35 = Long.hashCode(composer24.m());
                    PersistentCompositionLocalMap map35 = composer24.o();
                    Modifier modifier352 = androidx.compose.ui.g.c(composer24, modifier35);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory35 = androidx.compose.ui.node.c.b;
                    if (composer24.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer24.B();
                    if (composer24.g()) {
                        composer24.C(factory35);
                    } else {
                        composer24.p();
                    }
                    ComposeNodeSetters.set(composer24, policy35, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer24, map35, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer24, hashCode35, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer24, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer24, modifier352, androidx.compose.ui.node.c.d);
                    // The item's modifier is only an aspect ratio of 5.0F with false, so its size
                    // comes from the box around it.
                    Modifier modifier24 = DpValues.aspectRatio(companionModifier, 5.0F, false);
                    PlayState state24 = PlayState.IDLE;
                    ImageShape imageShape24 = ImageShape.CIRCLE;
                    // The tint comes from BrandThemesKt.brandColors with a literal brand key. It
                    // is wrapped in ColorConstants and passed as the fifth ImageParams argument.
                    long e24 = BrandThemesKt.brandColors("heart", composer24, 6).getPrimary();
                    ImageParams imageParams24 = new ImageParams("", imageShape24, null, null,
                            new ColorConstants(e24), null, 0, 108, null);
                    List allTags24 = kotlin.collections.a_2.b(FlagType.EXCLUSIVE);
                    // The content params carry an empty second string, then title, description and
                    // metadata, then null and true, then the one-item flag list. The trailing
                    // literals are the same in every list item here.
                    LinearListContentBlockParams contentBlockParams24 = new LinearListContentBlockParams(
                            imageParams24, "", "This is a sentence about something important",
                            "A catchup episode description", "metadata", null, true,
                            allTags24, false, false, null, 1824, null);
                    // Every list item in this class uses Progress(10000L, 2000000L), so all four
                    // samples show the same progress.
                    LinearListItemParams listItemParams24 = new LinearListItemParams(contentBlockParams24,
                            new Progress(10000L, (long) 2000000L));
                    Object next24 = composer24.x();
                    if (next24 == sentinel) {
                        // NodeRemover(1) is cached as the item's Function1 click handler. Among
                        // the list samples, the NodeRemover byte differs per sample (1 here, 2
                        // idle, 0 playing), while the loading helper uses PreviewCallback(29)
                        // instead.
                        next24 = new NodeRemover((byte) 1);
                        composer24.r(next24);
                    }
                    Function1 onClick596 = (Function1) next24;
                    RedesignedLinearListContentKt.RedesignedLinearListItem(modifier24, listItemParams24, state24,
                            onClick596, composer24, 3526, 0);
                    composer24.s();
                } else {
                    composer24.D();
                }
                return Unit.INSTANCE;
            }
            // idx 25, 26 and 27 delegate to the helpers for the PLAYING, LOADING and IDLE list
            // items. Each helper gets the raw arguments and performs its own casts.
            case 25:
                return playingItemPreview(p1, p2);
            case 26:
                return loadingItemPreview(p1, p2);
            case 27:
                return idleItemPreview(p1, p2);
            // idx 28: the restore-purchases success dialog, shown with true and a single cached
            // callback, PlaybarIntentMapper(26).
            case 28: {
                Composer composer28 = (Composer) p1;
                int changed28 = (Integer) p2;
                androidx.compose.runtime.internal.a_2 instance28 = ComposableSingletons$RestoreDialogsKt.restoreDialogLambda;
                if (composer28.q(changed28 & 1, (changed28 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    Object next28 = composer28.x();
                    if (next28 == sentinel) {
                        next28 = new PlaybarIntentMapper((byte) 26);
                        composer28.r(next28);
                    }
                    RestoreDialogsKt.RestorePurchasesSuccessDialog(true, (Function0) next28, composer28, 54);
                } else {
                    composer28.D();
                }
                return Unit.INSTANCE;
            }
            // Reached for idx values with no case of their own. It shows the restore-purchases
            // failed dialog with two separate cached callbacks: PlaybarIntentMapper(24) for retry
            // and PlaybarIntentMapper(25) for dismiss.
            default: {
                Composer composer29 = (Composer) p1;
                int changed29 = (Integer) p2;
                androidx.compose.runtime.internal.a_2 instance29 = ComposableSingletons$RestoreDialogsKt.restoreDialogLambda;
                if (composer29.q(changed29 & 1, (changed29 & 3) != 2 ? true : z2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    Object next29 = composer29.x();
                    if (next29 == sentinel) {
                        next29 = new PlaybarIntentMapper((byte) 24);
                        composer29.r(next29);
                    }
                    Function0 onRetryClick29 = (Function0) next29;
                    // The second x() read needs its own sentinel check, so the dismiss callback is
                    // never the object cached for retry.
                    Object next29b = composer29.x();
                    if (next29b == sentinel) {
                        next29b = new PlaybarIntentMapper((byte) 25);
                        composer29.r(next29b);
                    }
                    Function0 onDismiss29 = (Function0) next29b;
                    RestoreDialogsKt.RestorePurchasesFailedDialog(true, onRetryClick29, onDismiss29, composer29, 438);
                } else {
                    composer29.D();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any byte is accepted with no range check. Values outside 0 to 28 choose the default body,
     * and idx cannot change after construction.
     */
    public PreviewLambda(byte index) {
        this.idx = index;
    }

    /**
     * Draws the IDLE list item with a plain square image (no tint), the title "A podcast episode"
     * and an empty description. It returns Unit.INSTANCE whether or not the gate lets the body
     * run.
     */
    private Object idleItemPreview(Object p1, Object p2) {
        androidx.compose.ui.h companionModifier = androidx.compose.ui.h.a;
        EmptySentinel sentinel = SelectorHolder.empty;

        ComposableSingletons$RedesignedLinearListContentKt instance = ComposableSingletons$RedesignedLinearListContentKt.INSTANCE;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The same gate as the inline cases: the body is skipped only when q returns false, and
        // for changed = 2 the flag it receives is false.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            ColorConstants.companion.getClass();
            long backgroundColor = ColorConstants.backgroundColor;
            androidx.compose.ui.graphics.j defaultShape21 = ComposeErrors.defaultShape;
            Modifier modifier21 = BackgroundModifier.background(companionModifier, backgroundColor, defaultShape21);
            Alignment.Companion.getClass();
            // The box policy, node setup and five-setter order are identical to case 24, so
            // changes to one should be made to all four list-item bodies.
            MeasurePolicy policy21 = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.b.b, false);
            int hashCode21 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map21 = composer.o();
            Modifier modifier212 = androidx.compose.ui.g.c(composer, modifier21);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory21 = androidx.compose.ui.node.c.b;
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.g()) {
                composer.C(factory21);
            } else {
                composer.p();
            }
            ComposeNodeSetters.set(composer, policy21, androidx.compose.ui.node.c.f);
            ComposeNodeSetters.set(composer, map21, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.set(composer, hashCode21, androidx.compose.ui.node.c.g);
            ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.set(composer, modifier212, androidx.compose.ui.node.c.d);
            Modifier modifier13 = DpValues.aspectRatio(companionModifier, 5.0F, false);
            PlayState state = PlayState.IDLE;
            // Only the path, shape and trailing 124 are set, and the colour slot is null, unlike
            // the circular tinted image used in case 24 and the loading helper.
            ImageParams imageParams3 = new ImageParams("", ImageShape.SQUARE, null, null,
                    null, null, 0, 124, null);
            List allTags3 = kotlin.collections.a_2.b(FlagType.EXCLUSIVE);
            LinearListContentBlockParams contentBlockParams3 = new LinearListContentBlockParams(
                    imageParams3, "", "A podcast episode", "", "metadata", null, true,
                    allTags3, false, false, null, 1824, null);
            LinearListItemParams listItemParams13 = new LinearListItemParams(
                    contentBlockParams3, new Progress(10000L, (long) 2000000L));
            Object next13 = composer.x();
            if (next13 == sentinel) {
                // NodeRemover(2) is this helper's click handler. It is built only when x() returns
                // the sentinel.
                next13 = new NodeRemover((byte) 2);
                composer.r(next13);
            }
            Function1 onClick13 = (Function1) next13;
            RedesignedLinearListContentKt.RedesignedLinearListItem(modifier13, listItemParams13, state,
                    onClick13, composer, 3526, 0);
            composer.s();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the LOADING list item with a circular image tinted by the brand primary colour. Its
     * title and description are doubled and its metadata string is repeated eight times, so this
     * sample shows much longer text than the others.
     */
    private Object loadingItemPreview(Object p1, Object p2) {
        androidx.compose.ui.h companionModifier = androidx.compose.ui.h.a;
        EmptySentinel sentinel = SelectorHolder.empty;

        ComposableSingletons$RedesignedLinearListContentKt instance = ComposableSingletons$RedesignedLinearListContentKt.INSTANCE;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            ColorConstants.companion.getClass();
            long backgroundColor = ColorConstants.backgroundColor;
            androidx.compose.ui.graphics.j defaultShape13 = ComposeErrors.defaultShape;
            Modifier modifier13 = BackgroundModifier.background(companionModifier, backgroundColor, defaultShape13);
            Alignment.Companion.getClass();
            MeasurePolicy policy13 = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.b.b, false);
            int hashCode13 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map13 = composer.o();
            Modifier modifier131 = androidx.compose.ui.g.c(composer, modifier13);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory13 = androidx.compose.ui.node.c.b;
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.g()) {
                composer.C(factory13);
            } else {
                composer.p();
            }
            ComposeNodeSetters.set(composer, policy13, androidx.compose.ui.node.c.f);
            ComposeNodeSetters.set(composer, map13, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.set(composer, hashCode13, androidx.compose.ui.node.c.g);
            ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.set(composer, modifier131, androidx.compose.ui.node.c.d);
            Modifier modifier8 = DpValues.aspectRatio(companionModifier, 5.0F, false);
            // LOADING is the only state that separates this body from case 24 apart from the text
            // and the click handler.
            PlayState state = PlayState.LOADING;
            ImageShape imageShape8 = ImageShape.CIRCLE;
            long e8 = BrandThemesKt.brandColors("heart", composer, 6).getPrimary();
            ImageParams imageParams8 = new ImageParams("", imageShape8, null, null,
                    new ColorConstants(e8), null, 0, 108, null);
            List allTags8 = kotlin.collections.a_2.b(FlagType.EXCLUSIVE);
            // The text arguments hold the long strings; every other argument matches case 24,
            // including the single EXCLUSIVE flag and the trailing 1824 and null.
            LinearListContentBlockParams contentBlockParams8 = new LinearListContentBlockParams(
                    imageParams8, "",
                    "This is a sentence about something important This is a sentence about something important",
                    "A catchup episode description A catchup episode description",
                    "metadata metadata metadata metadata metadata metadata metadata metadata",
                    null, true, allTags8, false, false, null, 1824, null);
            // Progress is built into a named local here but holds the same two values as the other
            // list items.
            Progress progress8 = new Progress(10000L, (long) 2000000L);
            LinearListItemParams listItemParams8 = new LinearListItemParams(contentBlockParams8, progress8);
            Object next8 = composer.x();
            if (next8 == sentinel) {
                // This helper alone caches a PreviewCallback, with byte 29, as its Function1; the
                // other list items cache NodeRemover objects.
                next8 = new PreviewCallback((byte) 29);
                composer.r(next8);
            }
            Function1 onClick29 = (Function1) next8;
            RedesignedLinearListContentKt.RedesignedLinearListItem(modifier8, listItemParams8, state,
                    onClick29, composer, 3526, 0);
            composer.s();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the PLAYING list item with a plain square image, the title "A podcast episode" and a
     * matching description. It follows the same box, node and caching steps as the other two
     * helpers.
     */
    private Object playingItemPreview(Object p1, Object p2) {
        androidx.compose.ui.h companionModifier = androidx.compose.ui.h.a;
        EmptySentinel sentinel = SelectorHolder.empty;

        ComposableSingletons$RedesignedLinearListContentKt instance = ComposableSingletons$RedesignedLinearListContentKt.INSTANCE;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            ColorConstants.companion.getClass();
            long backgroundColor = ColorConstants.backgroundColor;
            androidx.compose.ui.graphics.j defaultShape = ComposeErrors.defaultShape;
            Modifier modifier = BackgroundModifier.background(companionModifier, backgroundColor, defaultShape);
            Alignment.Companion.getClass();
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(androidx.compose.ui.b.b, false);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier modifier1 = androidx.compose.ui.g.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = androidx.compose.ui.node.c.b;
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.g()) {
                composer.C(factory);
            } else {
                composer.p();
            }
            ComposeNodeSetters.set(composer, policy, androidx.compose.ui.node.c.f);
            ComposeNodeSetters.set(composer, map, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
            ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.set(composer, modifier1, androidx.compose.ui.node.c.d);
            Modifier modifier2 = DpValues.aspectRatio(companionModifier, 5.0F, false);
            // PLAYING is passed to RedesignedLinearListItem as the third argument, after the
            // modifier and params.
            PlayState state = PlayState.PLAYING;
            ImageParams imageParams = new ImageParams("", ImageShape.SQUARE, null, null,
                    null, null, 0, 124, null);
            List allTags = kotlin.collections.a_2.b(FlagType.EXCLUSIVE);
            LinearListContentBlockParams contentBlockParams = new LinearListContentBlockParams(
                    imageParams, "", "A podcast episode", "A podcast episode description",
                    "metadata", null, true, allTags, false, false, null, 1824, null);
            LinearListItemParams listItemParams = new LinearListItemParams(
                    contentBlockParams, new Progress(10000L, (long) 2000000L));
            Object next = composer.x();
            if (next == sentinel) {
                // NodeRemover(0) is cached as this item's click handler, completing the set of
                // bytes 0, 1 and 2 used by the list samples.
                next = new NodeRemover((byte) 0);
                composer.r(next);
            }
            Function1 onClick = (Function1) next;
            RedesignedLinearListContentKt.RedesignedLinearListItem(modifier2, listItemParams, state,
                    onClick, composer, 3526, 0);
            // s() closes the box begun by B() above; the item drawn just before it is the box's
            // only child.
            composer.s();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
