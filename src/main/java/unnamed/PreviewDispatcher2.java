/*
 * Renders one of a fixed set of Compose preview layouts, chosen by the byte given to the
 * constructor. invoke receives a Composer and an int flags value, switches on the stored index,
 * and casts both arguments inside each case. Each case tests the flags through composer.q; when q
 * returns true it builds its preview from fixed sample data, shared singleton lambdas or preview
 * constants, and otherwise it only calls composer.D(). Indices 0 to 28 each have their own case,
 * and any other value runs the default branch, which wraps a screen content lambda in
 * DesignSystemTheme. Where a screen needs a callback, a new one is built only when composer.x()
 * returns the EMPTY sentinel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.global.account_access.ui.container.ContainerKt;
import com.global.account_access.ui.location.ComposableSingletons$LocationPermissionScreenKt;
import com.global.account_access.ui.location.LocationPermissionScreenKt;
import com.global.account_access.ui.registration.ComposableSingletons$GenderScreenKt;
import com.global.account_access.ui.registration.GenderScreenKt;
import com.global.account_access.ui.registration.RegistrationState;
import com.global.account_access.ui.registration.error.ComposableSingletons$InvalidEmailScreenKt;
import com.global.account_access.ui.registration.error.InvalidEmailScreenKt;
import com.global.choose_audience.ui.view.ComposableSingletons$ManageAudienceActivityKt;
import com.global.choose_audience.ui.view.ManageAudienceContentKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ThemeKt;
import com.global.expanded.impl.ui.components.ComposableSingletons$HeaderKt;
import com.global.info_banner_block.impl.ui.ComposableSingletons$InfoBannerBlockContentKt;
import com.global.info_banner_block.impl.ui.InfoBannerBlockContentKt;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$FlagsRedesignedKt;
import com.global.layout.views.page.block.compose.views.ComposableSingletons$ListItemSingleBlockContentKt;
import com.global.layout.views.page.block.compose.views.FlagSize;
import com.global.layout.views.page.block.compose.views.FlagsRedesignedKt;
import com.global.layout.views.page.block.compose.views.ListItemSingleBlockContentKt;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.layout.views.page.block.compose.views.liveradio.ComposableSingletons$LiveRadioBlockContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockParams;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ComposableSingletons$ListingHeaderContentKt;
import com.global.listing_block.ui.ComposableSingletons$ListingItemContentKt;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingHeaderContentKt;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.search.ui.components.ComposableSingletons$LoadingMaskKt;
import com.global.search.ui.components.LoadingMaskKt;
import com.global.settings.ui.linking.ComposableSingletons$IncentiveContentKt;
import com.global.settings.ui.linking.ComposableSingletons$LinkAlexaContentKt;
import com.global.settings.ui.linking.ComposableSingletons$LinkedDevicesContentKt;
import com.global.settings.ui.linking.IncentiveContentKt;
import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.settings.ui.linking.LinkingState;
import com.global.ui_components.compose.ImageParams;
import com.global.ui_components.compose.ImageShape;
import com.global.user.domain.Gender;
import com.global.user.domain.OptionValidationError;
import com.global.videos.ui.player.LocalVideoPlayerProviderKt;
import com.global.videos.ui.player.fake.FakeVideoPlayerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable preview content, selected by index.
 */
public final class PreviewDispatcher2 implements Function2 {
    /**
     * Selects which branch invoke runs and never changes after construction. A byte ranges from
     * -128 to 127, so only 0 through 28 reach a dedicated case; every other value, negatives
     * included, runs the default branch.
     */
    public final byte previewIndex;

    /**
     * The index is stored without a range check, so an out-of-range value is not rejected here.
     * For example, new PreviewDispatcher2((byte) 40) makes invoke take the default branch and
     * render the DesignSystemTheme-wrapped screen.
     */
    public PreviewDispatcher2(byte b) {
        this.previewIndex = b;
    }

    /**
     * Implementing Function2 lets the instance be passed wherever a two-argument lambda is
     * expected. obj must be a Composer and obj2 a non-null Integer: a wrong type makes the
     * branch's cast throw ClassCastException, and a null obj2 makes the unboxing throw
     * NullPointerException. Every path returns Unit.INSTANCE, so the return value carries nothing
     * beyond completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte index = this.previewIndex;
        // These three values are fetched before the switch on every call, even by cases that use
        // none of them. That way each branch can refer to them without repeating the lookups.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        // Every case that needs a callback compares composer.x() against this sentinel. The
        // comparison uses == (identity), so only this exact object leads to a new callback being
        // built.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        // Always false, so the recurring expression cond ? true : z reduces to cond. Cases written
        // with that form and cases written without it therefore run the same test.
        boolean z = false;
        // Each case is a braced block with its own locals, so the repeated names composer and
        // intValue do not clash. No case falls through, because every block ends in a return.
        switch (index) {
            // Index 0 shows the breaking-news flag at two sizes inside a hand-built column node.
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The flags int is used twice below: bit 0 on its own, and bits 0 and 1
                    // together.
                    int intValue = (Integer) obj2;
                    ComposableSingletons$FlagsRedesignedKt singletons = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                    // q receives bit 0 of the flags and whether the low two bits differ from
                    // binary 10. Worked values: flags 2 gives (0, false), flags 3 gives (1, true)
                    // and flags 0 gives (0, true). When q returns false, nothing inside the column
                    // is built and only D() runs.
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        Alignment.Horizontal alignment = androidx.compose.ui.b.o;
                        // The column's measure policy stacks children from the top with horizontal
                        // alignment b.o. It is computed before the node is opened because it is
                        // written into that node afterwards.
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.Top, alignment, composer, 48);
                        // The long from m() is folded to an int with Long.hashCode, which is
                        // (int)(v ^ (v >>> 32)). For v = 0x100000002 the high word 1 XOR the low
                        // word 2 gives 3.
                        int hashCode = Long.hashCode(composer.m());
                        // The local map and the modifier on the next line are gathered before B().
                        // All of these values are written into the node only after it has been
                        // opened or reused.
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = androidx.compose.ui.g.c(composer, modifierCompanion);
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        // If k() is null, fail() is called. The throw null after it raises a
                        // NullPointerException if fail() ever returns normally, so execution never
                        // goes on to open the node.
                        if (composer.k() == null) {
                            ComposeErrors.fail();
                            throw null;
                        }
                        // B() opens the node and s() further down closes it; both sit on the same
                        // branch, so they stay paired.
                        composer.B();
                        // g() chooses between two ways of entering the node. When it is true, C
                        // receives the node factory from node.c.b; otherwise p() is called and the
                        // factory goes unused.
                        if (composer.g()) {
                            composer.C(factory);
                        } else {
                            composer.p();
                        }
                        // Five setters run in a fixed order after the node is entered and before
                        // any child is emitted: the measure policy, the local map, the folded
                        // hash, the setBlock entry, then the modifier. Each value is paired with
                        // its own target from androidx.compose.ui.node.c.
                        AppFront_ReleaseKt.set(composer, policy, androidx.compose.ui.node.c.f);
                        AppFront_ReleaseKt.set(composer, map, androidx.compose.ui.node.c.e);
                        AppFront_ReleaseKt.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        AppFront_ReleaseKt.setBlock(composer, androidx.compose.ui.node.c.h);
                        AppFront_ReleaseKt.set(composer, modifier, androidx.compose.ui.node.c.d);
                        // The children are the SMALL flag, an element sized 5.0F emitted through
                        // ComposeNodeLayout, then the LARGE flag. This places both sizes in the
                        // one column with the sized element between them.
                        FlagsRedesignedKt.showBreakingNewsFlag(FlagSize.SMALL, composer, 6);
                        SdkUtils.ComposeNodeLayout(composer, SizeModifiers.size(modifierCompanion, 5.0F));
                        FlagsRedesignedKt.showBreakingNewsFlag(FlagSize.LARGE, composer, 6);
                        // Closes the node opened by B(). It must come after the last child so that
                        // all three children belong to the column.
                        composer.s();
                    } else {
                        // The only call made when q returns false; no flag or column node is
                        // emitted on this path.
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 1 mirrors index 0 step for step, but shows the exclusive flag instead of the
            // breaking-news flag.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$FlagsRedesignedKt singletons = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        Alignment.Horizontal alignment = androidx.compose.ui.b.o;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.Top, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = androidx.compose.ui.g.c(composer, modifierCompanion);
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.k() == null) {
                            ComposeErrors.fail();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(factory);
                        } else {
                            composer.p();
                        }
                        AppFront_ReleaseKt.set(composer, policy, androidx.compose.ui.node.c.f);
                        AppFront_ReleaseKt.set(composer, map, androidx.compose.ui.node.c.e);
                        AppFront_ReleaseKt.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        AppFront_ReleaseKt.setBlock(composer, androidx.compose.ui.node.c.h);
                        AppFront_ReleaseKt.set(composer, modifier, androidx.compose.ui.node.c.d);
                        // Same SMALL, spacer, LARGE sequence as index 0, here for the exclusive
                        // flag.
                        FlagsRedesignedKt.showExclusiveFlag(FlagSize.SMALL, composer, 6);
                        SdkUtils.ComposeNodeLayout(composer, SizeModifiers.size(modifierCompanion, 5.0F));
                        FlagsRedesignedKt.showExclusiveFlag(FlagSize.LARGE, composer, 6);
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 2 lists every flag group under three size labels in a full-width column.
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$FlagsRedesignedKt singletons = ComposableSingletons$FlagsRedesignedKt.INSTANCE;
                    // Written without the ? true : z form; since z is false, the test is the same
                    // as in the other cases.
                    if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                        // Unlike indices 0 and 1, the column starts from a fill modifier with
                        // fraction 1.0F and uses alignment b.n instead of b.o.
                        Modifier modifier = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
                        VerticalArrangement arrangement = Arrangements.Top;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.b.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        // Materialized from the fill modifier built above rather than from the
                        // bare companion, so the node keeps the full-width setting.
                        Modifier materialized = androidx.compose.ui.g.c(composer, modifier);
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        if (composer.k() == null) {
                            ComposeErrors.fail();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(factory);
                        } else {
                            composer.p();
                        }
                        AppFront_ReleaseKt.set(composer, policy, androidx.compose.ui.node.c.f);
                        AppFront_ReleaseKt.set(composer, map, androidx.compose.ui.node.c.e);
                        AppFront_ReleaseKt.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        AppFront_ReleaseKt.setBlock(composer, androidx.compose.ui.node.c.h);
                        AppFront_ReleaseKt.set(composer, materialized, androidx.compose.ui.node.c.d);
                        // Three label-and-group pairs follow: Small, Medium and Large. Each label
                        // is tinted with the design system's interactive-on-default colour. Each
                        // group is passed to foundation.layout.c.a with spacedBy(2.0F) twice and
                        // the matching singleton flag lambda.
                        TextComposable.Text("Small", null, designSystem.getColor(composer, 6).getInteractiveOnDefault_0d7_KjU(), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        androidx.compose.foundation.layout.c.a(null, Arrangements.spacedBy(2.0F), Arrangements.spacedBy(2.0F), null, 0, 0,
                                ComposableSingletons$FlagsRedesignedKt.smallFlags, composer, 1573296);
                        TextComposable.Text("Medium", null, designSystem.getColor(composer, 6).getInteractiveOnDefault_0d7_KjU(), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        androidx.compose.foundation.layout.c.a(null, Arrangements.spacedBy(2.0F), Arrangements.spacedBy(2.0F), null, 0, 0,
                                ComposableSingletons$FlagsRedesignedKt.mediumFlags, composer, 1573296);
                        TextComposable.Text("Large", null, designSystem.getColor(composer, 6).getInteractiveOnDefault_0d7_KjU(), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        androidx.compose.foundation.layout.c.a(null, Arrangements.spacedBy(2.0F), Arrangements.spacedBy(2.0F), null, 0, 0,
                                ComposableSingletons$FlagsRedesignedKt.largeFlags, composer, 1573296);
                        // Closes the column only after all three groups have been emitted.
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 3 shows the gender screen with a field state built only from null and default
            // constructor arguments.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$GenderScreenKt singletons = ComposableSingletons$GenderScreenKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // Both leading arguments of the field state are null; the 3 and the
                        // trailing null are passed as given.
                        RegistrationState.FieldState<Gender, OptionValidationError> state = new RegistrationState.FieldState<>(null,
                                null, 3, null);
                        // A new PlaybarIntentMapper built with byte 19 is created only when x()
                        // returns the EMPTY sentinel, and it is then passed to r. Any other result
                        // of x() is cast to Function1 and used as is.
                        Object lambda = composer.x();
                        if (lambda == empty) {
                            lambda = new PlaybarIntentMapper((byte) 19);
                            composer.r(lambda);
                        }
                        GenderScreenKt.GenderScreen(state, (Function1) lambda, composer, 48);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 4 shows a single downward-arrow icon as it appears in the header.
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$HeaderKt singletons = ComposableSingletons$HeaderKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // The icon's fixed size is the design system's x8 spacing step, read from
                        // the current composer. The preview therefore follows the theme's spacing
                        // rather than a literal size.
                        Modifier modifier = SizeModifiers.fixedSize(modifierCompanion, designSystem.getSpacing(composer, 6).getX8_D9Ej5fM());
                        // The content description comes from the close string resource and the
                        // tint from the interactive-primary-default colour, so neither is
                        // hard-coded.
                        IconComposable.Icon(KeyboardArrowDownIcons.getKeyboardArrowDown(), ComposeErrors.stringResource(composer, com.global.player.R.string.close), modifier,
                                designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), composer, 0, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 5 renders only the incentive header logo row, which takes no arguments beyond
            // the composer.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$IncentiveContentKt singletons = ComposableSingletons$IncentiveContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                        IncentiveContentKt.IncentiveHeaderLogoRow(composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 6 shows an info banner card filled with long sample text.
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$InfoBannerBlockContentKt singletons = ComposableSingletons$InfoBannerBlockContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // The image parameters use the ROUNDED_WIDE shape and leave the other
                        // optional arguments null or 0.
                        ImageParams params = new ImageParams("", ImageShape.ROUNDED_WIDE, null, null, null, null, 0,
                                124, null);
                        // The click callback goes through the same sentinel check. It is a
                        // ChipActionLambda built with byte 14 and cast to Function0, so it takes
                        // no arguments.
                        Object lambda = composer.x();
                        if (lambda == empty) {
                            lambda = new ChipActionLambda((byte) 14);
                            composer.r(lambda);
                        }
                        // The card receives the image, a headline, a long body containing a line
                        // break and curly quotes, and a button label. This exercises wrapping and
                        // multi-line layout inside the card.
                        InfoBannerBlockContentKt.BannerCard(params, "Is Keir Starmer losing control of his party?",
                                "Remember how there was going to be no row back and no change to the government welfare reform bill? Well, now it seems there might be...\nStarmer's team are talking about the importance of \u201cconversations with colleagues\u201c after an amendment signed by 120 Labour MPs showed them how easily they could lose a major vote on Tuesday. Those conversations are code - as is \u201clistening mode\u201c. Are we about to see a climb down? A change of policy? Or watch the whole bill disappear?",
                                "Start Free Trial Unlimited", (Function0) lambda, composer, 27696);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 7 shows the invalid-email screen.
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$InvalidEmailScreenKt singletons = ComposableSingletons$InvalidEmailScreenKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // The callback, created only on the EMPTY sentinel, is a
                        // PlaybarIntentMapper built with byte 20.
                        Object lambda = composer.x();
                        if (lambda == empty) {
                            lambda = new PlaybarIntentMapper((byte) 20);
                            composer.r(lambda);
                        }
                        // The sample address user.@ has nothing after the at sign, so the screen
                        // has an address to display that does not look complete.
                        InvalidEmailScreenKt.InvalidEmailScreen("user.@", (Function1) lambda, composer, 54);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 8 shows the invalid-email content inside a Container frame instead of on its
            // own.
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$InvalidEmailScreenKt singletons = ComposableSingletons$InvalidEmailScreenKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // The Container gets its title from the create_account string, then false,
                        // a new androidx.compose.material.g0, 1.0F and null. Its body is the
                        // screenContent singleton from the invalid-email screen.
                        ContainerKt.Container(ComposeErrors.stringResource(composer, com.global.player.R.string.create_account), false,
                                new androidx.compose.material.g0(), 1.0F, null,
                                (Function2) ComposableSingletons$InvalidEmailScreenKt.screenContent, composer, 199728, 16);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 9 shows the link-device content in its error state.
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LinkAlexaContentKt singletons = ComposableSingletons$LinkAlexaContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                        // The first flag is false and an inline error message is supplied; the
                        // other optional fields are false or null.
                        LinkingState linkingState = new LinkingState(false,
                                "We encountered an unexpected error while trying to link your account. Please try again.",
                                false, null, null, false, 61, null);
                        // A list state is built with lazy.c.a(0, composer, 0, 3) and passed to the
                        // content together with the linking state.
                        androidx.compose.foundation.lazy.b listState = androidx.compose.foundation.lazy.c.a(0, composer, 0, 3);
                        // Callback created only on the sentinel: a PlaybarIntentMapper built with
                        // byte 22.
                        Object lambda = composer.x();
                        if (lambda == empty) {
                            lambda = new PlaybarIntentMapper((byte) 22);
                            composer.r(lambda);
                        }
                        LinkAlexaContentKt.LinkAlexaContent(linkingState, listState, (Function1) lambda, composer, 392);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 10 is the counterpart of index 9: the first flag is true and there is no
            // message, with its own list state and a callback built with byte 21.
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LinkAlexaContentKt singletons = ComposableSingletons$LinkAlexaContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                        LinkingState linkingState2 = new LinkingState(true, null, false, null, null, false, 62, null);
                        androidx.compose.foundation.lazy.b listState2 = androidx.compose.foundation.lazy.c.a(0, composer, 0, 3);
                        Object lambda2 = composer.x();
                        if (lambda2 == empty) {
                            lambda2 = new PlaybarIntentMapper((byte) 21);
                            composer.r(lambda2);
                        }
                        LinkAlexaContentKt.LinkAlexaContent(linkingState2, listState2, (Function1) lambda2, composer, 392);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 11 shows the linked-devices content with an error message.
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LinkedDevicesContentKt singletons = ComposableSingletons$LinkedDevicesContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // Unlike index 9, the error text comes from the linked_devices_page_error
                        // string resource rather than a literal.
                        LinkingState linkingState3 = new LinkingState(false,
                                ComposeErrors.stringResource(composer, com.global.player.R.string.linked_devices_page_error), false, null,
                                null, false, 61, null);
                        // Callback created only on the sentinel: a PlaybarIntentMapper built with
                        // byte 24.
                        Object lambda3 = composer.x();
                        if (lambda3 == empty) {
                            lambda3 = new PlaybarIntentMapper((byte) 24);
                            composer.r(lambda3);
                        }
                        LinkedDevicesContentKt.LinkedDevicesContent(linkingState3, (Function1) lambda3, composer, 56);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 12 is index 11 with the first flag true and no message; its callback is built
            // with byte 23.
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LinkedDevicesContentKt singletons = ComposableSingletons$LinkedDevicesContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        LinkingState linkingState4 = new LinkingState(true, null, false, null, null, false, 62, null);
                        Object lambda4 = composer.x();
                        if (lambda4 == empty) {
                            lambda4 = new PlaybarIntentMapper((byte) 23);
                            composer.r(lambda4);
                        }
                        LinkedDevicesContentKt.LinkedDevicesContent(linkingState4, (Function1) lambda4, composer, 56);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 13 renders the mobile list item for the playlist block preview parameters with
            // no container; index 14 shows the same kind of content framed.
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListItemSingleBlockContentKt singletons = ComposableSingletons$ListItemSingleBlockContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        ListItemSingleBlockContentKt.ListItemSingleBlockContentMobile(ListItemSingleBlockContentKt.playlistBlockParams,
                                composer, 8);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 14 frames the playlist content in a BlockContainer.
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListItemSingleBlockContentKt singletons = ComposableSingletons$ListItemSingleBlockContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        // The container parameters set a title and the station one label, and
                        // leave the nine optional fields after them null. The body is the
                        // playlistContent singleton, and false is passed as the second argument.
                        BlockContainerKt.BlockContainer(new BlockContainerParams("Catch Up With Station One", "station one",
                                null, null, null, null, null, null, null, null, null, 2044, null), false,
                                (Function2) ComposableSingletons$ListItemSingleBlockContentKt.playlistContent, composer, 392, 2);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 15 is index 13 with the video item block parameters instead of the playlist
            // ones.
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListItemSingleBlockContentKt singletons = ComposableSingletons$ListItemSingleBlockContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        ListItemSingleBlockContentKt.ListItemSingleBlockContentMobile(ListItemSingleBlockContentKt.videoItemBlockParams,
                                composer, 8);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 16 is index 14 with the title Video Content and the videoContent singleton as
            // the body.
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListItemSingleBlockContentKt singletons = ComposableSingletons$ListItemSingleBlockContentKt.INSTANCE;
                    if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : z)) {
                        BlockContainerKt.BlockContainer(new BlockContainerParams("Video Content", "station one", null, null,
                                null, null, null, null, null, null, null, 2044, null), false,
                                (Function2) ComposableSingletons$ListItemSingleBlockContentKt.videoContent, composer, 392, 2);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 17 shows the video block content with a player provider supplied by the
            // preview.
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListItemSingleBlockContentKt singletons = ComposableSingletons$ListItemSingleBlockContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // A new FakeVideoPlayerProvider is passed to OverrideVideoProvider
                        // together with the videoBlockContent singleton. The content inside
                        // therefore receives that provider rather than one from elsewhere.
                        LocalVideoPlayerProviderKt.OverrideVideoProvider(new FakeVideoPlayerProvider(),
                                (Function2) ComposableSingletons$ListItemSingleBlockContentKt.videoBlockContent, composer, 48);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Indices 18, 19 and 20 show the compact, medium and expanded listing headers with
            // identical inputs, so only the layout differs.
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListingHeaderContentKt singletons = ComposableSingletons$ListingHeaderContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // Title Latest Episodes. The shape rounds the first two corners by the
                        // design system's card radius x1 and sets the other two to 0.0F.
                        ListingHeaderContentKt.CompactListingHeader("Latest Episodes", "",
                                RoundedCorners.corners(designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(),
                                designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(), 0.0F, 0.0F, 12), composer, 54);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Medium header, with the same title and shape as index 18.
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListingHeaderContentKt singletons = ComposableSingletons$ListingHeaderContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        ListingHeaderContentKt.MediumListingHeader("Latest Episodes", "",
                                RoundedCorners.corners(designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(),
                                designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(), 0.0F, 0.0F, 12), composer, 54);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Expanded header, with the same title and shape as index 18.
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListingHeaderContentKt singletons = ComposableSingletons$ListingHeaderContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        ListingHeaderContentKt.ExpandedListingHeader("Latest Episodes", "",
                                RoundedCorners.corners(designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(),
                                designSystem.getCardRadius(composer, 6).getX1_D9Ej5fM(), 0.0F, 0.0F, 12), composer, 54);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 21 shows one compact listing item.
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ListingItemContentKt singletons = ComposableSingletons$ListingItemContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // The data state is built from previewItem through
                        // kotlin.collections.a_2.b, and the same item is passed again on the next
                        // line as the item to draw.
                        ListingBlockViewModel.DataState dataState = new ListingBlockViewModel.DataState(kotlin.collections.a_2.b(ListingItemContentKt.previewItem),
                                null, 2, null);
                        ListingItem listingItem = ListingItemContentKt.previewItem;
                        // Square corners: a uniform radius of 0.0F.
                        CornerShape cornerShape = RoundedCorners.uniformCorners(0.0F);
                        // Callback created only on the sentinel: a PlaybarIntentMapper built with
                        // byte 25.
                        Object lambda5 = composer.x();
                        if (lambda5 == empty) {
                            lambda5 = new PlaybarIntentMapper((byte) 25);
                            composer.r(lambda5);
                        }
                        // Both booleans are false, the argument after the callback is null, and
                        // the last two ints are passed as given.
                        ListingItemContentKt.CompactListingItemCompact(dataState, listingItem, cornerShape, false, false, (Function1) lambda5,
                                null, composer, 224256, 64);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Indices 22 to 25 cover the live radio block in two layouts and with two favourites
            // lists: 22 is the standard layout with four favourites, 23 standard with eight, 24
            // expanded with four and 25 expanded with eight.
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LiveRadioBlockContentKt singletons = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Each of the three params values is wrapped with rememberMutableState
                        // from a preview constant: the available brand, the now-playing data and
                        // the four-favourites list. The fourth argument is null.
                        LiveRadioBlockContentKt.LiveRadioBlockContent(new LiveRadioBlockParams(StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewAvailableBrand,
                                composer), StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewNowPlayingData, composer),
                                StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewFourFavouriteBrands, composer), null, 8, null),
                                composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LiveRadioBlockContentKt singletons = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Same as index 22 but with the eight-favourites list, which shows how the
                        // block copes with the longer list.
                        LiveRadioBlockContentKt.LiveRadioBlockContent(new LiveRadioBlockParams(StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewAvailableBrand,
                                composer), StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewNowPlayingData, composer),
                                StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewEightFavouriteBrands, composer), null, 8, null),
                                composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LiveRadioBlockContentKt singletons = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Expanded layout fed the same four-favourites state as index 22.
                        LiveRadioBlockContentKt.LiveRadioBlockExpanded(new LiveRadioBlockParams(StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewAvailableBrand,
                                composer), StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewNowPlayingData, composer),
                                StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewFourFavouriteBrands, composer), null, 8, null),
                                composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LiveRadioBlockContentKt singletons = ComposableSingletons$LiveRadioBlockContentKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Expanded layout with the eight-favourites list.
                        LiveRadioBlockContentKt.LiveRadioBlockExpanded(new LiveRadioBlockParams(StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewAvailableBrand,
                                composer), StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewNowPlayingData, composer),
                                StateHelpers.rememberMutableState(LiveRadioBlockContentKt.previewEightFavouriteBrands, composer), null, 8, null),
                                composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 26 renders the loading mask on its own.
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LoadingMaskKt singletons = ComposableSingletons$LoadingMaskKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        LoadingMaskKt.LoadingMask(composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 27 shows the location permission content.
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$LocationPermissionScreenKt singletons = ComposableSingletons$LocationPermissionScreenKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // Callback created only on the sentinel: a PlaybarIntentMapper built with
                        // byte 26.
                        Object lambda6 = composer.x();
                        if (lambda6 == empty) {
                            lambda6 = new PlaybarIntentMapper((byte) 26);
                            composer.r(lambda6);
                        }
                        LocationPermissionScreenKt.LocationContent((Function1) lambda6, composer, 6);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Index 28 calls ManageAudienceScreen with a null first argument, without any theme
            // wrapper.
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ManageAudienceActivityKt singletons = ComposableSingletons$ManageAudienceActivityKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ManageAudienceContentKt.ManageAudienceScreen(null, composer, 0, 1);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every index outside 0 to 28, negative bytes included.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    ComposableSingletons$ManageAudienceActivityKt singletons = ComposableSingletons$ManageAudienceActivityKt.INSTANCE;
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // Wraps the manage-audience screenContent singleton in DesignSystemTheme,
                        // passing null, false and null as the leading arguments. This differs from
                        // index 28, which renders the screen without this wrapper.
                        ThemeKt.DesignSystemTheme(null, false, null,
                                (Function2) ComposableSingletons$ManageAudienceActivityKt.screenContent, composer, 3072, 7);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
