/*
 * Draws two Compose screens and makes two plain callback calls from one Function2, choosing among
 * them by the mode byte fixed at construction. Every branch works through the single stored
 * Function1. The screen branches wrap it in small tagged lambdas given to cards and buttons, mode
 * 1 passes it to OnLifecycleEvent, and modes 3 and up call it directly with the first argument.
 * Mode 0 draws a scrolling debug column of an info block, four action cards and a cache button.
 * Mode 2 draws a location-permission prompt with three text blocks, two buttons and back handling.
 * Every branch that finishes returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.button.PrimaryButtonKt;
import com.global.design_system.button.SecondaryButtonKt;
import com.global.design_system.button.TextButtonKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ModifierKt;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContentKt;
import com.global.ui_components.compose.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugMenuComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 2 compose screens, 1 registers callback with
     * OnLifecycleEvent, and any other value passes the first argument to callback.
     */
    public final byte mode;
    public final Function1 callback;

    public DebugMenuComposeLambda(Function1 function1, byte b) {
        this.mode = b;
        this.callback = function1;
    }

    /**
     * The int argument is never read. This constructor always sets mode 1, so objects built
     * through it can only run the lifecycle branch.
     */
    public DebugMenuComposeLambda(Function1 function1, int i) {
        this.mode = (byte) 1;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h emptyModifier = androidx.compose.ui.h.a;
        SlotValue emptySlot = EmptyComposerSlot.empty;
        Function1 function1 = this.callback;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // composer.q gets the lowest flag bit and whether the low two bits differ from 2.
                // For example, flags 2 gives (0, false) and flags 3 gives (1, true). When it
                // returns false, only composer.D() runs and the branch returns Unit.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    ComposerScopes composerScopes = androidx.compose.runtime.a_2.a;
                    // The column modifier is built inside out. It fills the whole size, then pads
                    // by the system bar insets, then paints the design system's primary background
                    // in a rectangle shape, and finally scrolls vertically with a scroll state
                    // taken from the composer.
                    Modifier clip = ClickableModifierFactory.verticalScroll(BackgroundModifier.background(ComposeAndroidUtils.windowInsetsPadding(SizeModifiers.fillMaxSize(emptyModifier, 1.0f), ComposeAndroidUtils.systemBarsInsets), designSystem.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU(), ComposeErrors.rectangleShape), ClickableModifierFactory.rememberScrollState(composer), true);
                    ColumnArrangementSpacing columnArrangementSpacing = Arrangements.Top;
                    // The measure policy, local map, key hash and materialized modifier are all
                    // gathered before the node is started, because the setters below write them
                    // onto it straight after the factory-or-p choice.
                    ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(columnArrangementSpacing, androidx.compose.ui.b.n, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer, clip);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    // With no value from composer.k(), invalidApplier is called, and the throw
                    // ends the branch even if that call returns. No node is emitted on that path.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    // The factory is passed to composer.C only when composer.g() is true;
                    // otherwise composer.p() is called. In both cases the same sequence of setters
                    // runs next.
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.update(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                    DebugMenuMonetizationRootContentKt.RevenueCatInfoBlock(composer, 0);
                    boolean changed = composer.K(function1);
                    Object onShowPaywall = composer.x();
                    // Every card callback follows the same caching pattern. The object read from
                    // composer.x() is kept unless composer.K(function1) returns true or the read
                    // value is the empty sentinel. In that case a new CachedDraw around function1
                    // is built and handed to composer.r. Byte tags 13 to 16 tell the four wrappers
                    // apart, while all of them share the one callback.
                    if (changed || onShowPaywall == emptySlot) {
                        onShowPaywall = new CachedDraw(function1, (byte) 13);
                        composer.r(onShowPaywall);
                    }
                    // Only this card passes true as its third argument and a trailing 0. The other
                    // three cards pass false with a trailing 4.
                    DebugMenuMonetizationRootContentKt.EditableFieldCard("Show paywall", "Present the current/default paywall for the user. If a placement identifier is specified, the current paywall for the placement will be presented.", true, (Function1) onShowPaywall, composer, 390, 0);
                    boolean changed2 = composer.K(function1);
                    Object onOfferings = composer.x();
                    if (changed2 || onOfferings == emptySlot) {
                        onOfferings = new CachedDraw(function1, (byte) 14);
                        composer.r(onOfferings);
                    }
                    DebugMenuMonetizationRootContentKt.EditableFieldCard("RevenueCat Offerings", "Lists all available offerings for the user, with the option to view corresponding paywall.", false, (Function1) onOfferings, composer, 54, 4);
                    boolean changed3 = composer.K(function1);
                    Object onManageSubscriptions = composer.x();
                    if (changed3 || onManageSubscriptions == emptySlot) {
                        onManageSubscriptions = new CachedDraw(function1, (byte) 15);
                        composer.r(onManageSubscriptions);
                    }
                    DebugMenuMonetizationRootContentKt.EditableFieldCard("Manage subscriptions", "Information about your purchased products and ability to manage them", false, (Function1) onManageSubscriptions, composer, 54, 4);
                    boolean changed4 = composer.K(function1);
                    Object onCustomerCenter = composer.x();
                    if (changed4 || onCustomerCenter == emptySlot) {
                        onCustomerCenter = new CachedDraw(function1, (byte) 16);
                        composer.r(onCustomerCenter);
                    }
                    DebugMenuMonetizationRootContentKt.EditableFieldCard("RevenueCat customer center", "Official RevenueCat customer center screen where you can prevent churn with pre-emptive promotional offers, capture actionable customer data with exit feedback prompts, and lower support volumes for common inquiries", false, (Function1) onCustomerCenter, composer, 6, 4);
                    // The cache button fills the width and has x4 spacing padding on every side.
                    // Its handler is a ClickLambda with tag 17, cast to Function0 as
                    // SecondaryButton requires.
                    Modifier buttonModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), designSystem.getSpacing(composer, 6).getX4_D9Ej5fM());
                    boolean changed5 = composer.K(function1);
                    Object onInvalidateCache = composer.x();
                    if (changed5 || onInvalidateCache == emptySlot) {
                        onInvalidateCache = new ClickLambda(function1, (byte) 17);
                        composer.r(onInvalidateCache);
                    }
                    SecondaryButtonKt.SecondaryButton("Invalidate RevCat cache", buttonModifier, null, false, false, null, (Function0) onInvalidateCache, composer, 6, 60);
                    composer.L(-230941093);
                    composer.F();
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags Integer is unboxed but never used. OnLifecycleEvent receives callback
                // plus the flags that updateChangedFlags derives from 1.
                LifecycleKt.OnLifecycleEvent(function1, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.q(flags3 & 1, (flags3 & 3) != 2)) {
                    ComposerScopes composerScopes2 = androidx.compose.runtime.a_2.a;
                    boolean changed6 = composer3.K(function1);
                    Object onBackAtStart = composer3.x();
                    // Back handling is registered twice, once before the screen column and once
                    // after the button column. Each registration has its own ButtonClickLambda
                    // tag, 17 here and 20 later, and the same false first argument.
                    if (changed6 || onBackAtStart == emptySlot) {
                        onBackAtStart = new ButtonClickLambda(function1, (byte) 17);
                        composer3.r(onBackAtStart);
                    }
                    BackgroundModifier.backHandler(false, (Function0) onBackAtStart, composer3, 0, 1);
                    // The screen modifier fills the size and pads by the system bar insets, then
                    // applies spacing tokens x4 and x6 in alternating order as its four padding
                    // values.
                    Modifier screenModifier = PaddingModifiers.padding(ComposeAndroidUtils.windowInsetsPadding(SizeModifiers.fillMaxSize(emptyModifier, 1.0f), ComposeAndroidUtils.systemBarsInsets), designSystem.getSpacing(composer3, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer3, 6).getX6_D9Ej5fM(), designSystem.getSpacing(composer3, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer3, 6).getX6_D9Ej5fM());
                    androidx.compose.ui.d.a_2 horizontalAlignment = androidx.compose.ui.b.o;
                    ColumnPolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.Top, horizontalAlignment, composer3, 48);
                    int hashCode2 = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap localMap2 = composer3.o();
                    Modifier materialized2 = androidx.compose.ui.g.c(composer3, screenModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory2 = androidx.compose.ui.node.c.b;
                    if (composer3.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer3.B();
                    if (composer3.g()) {
                        composer3.C(factory2);
                    } else {
                        composer3.p();
                    }
                    // The four node setters and the remover are kept in locals so that the inner
                    // button column can reuse them rather than reading them again.
                    DispatchingLambda3 dispatchingLambda3 = androidx.compose.ui.node.c.f;
                    ComposeNodeSetters.set(composer3, measurePolicy2, dispatchingLambda3);
                    DispatchingLambda3 dispatchingLambda32 = androidx.compose.ui.node.c.e;
                    ComposeNodeSetters.set(composer3, localMap2, dispatchingLambda32);
                    Integer valueOf = Integer.valueOf(hashCode2);
                    DispatchingLambda3 dispatchingLambda33 = androidx.compose.ui.node.c.g;
                    ComposeNodeSetters.set(composer3, valueOf, dispatchingLambda33);
                    NodeRemover nodeRemover = androidx.compose.ui.node.c.h;
                    ComposeNodeSetters.update(composer3, nodeRemover);
                    DispatchingLambda3 dispatchingLambda34 = androidx.compose.ui.node.c.d;
                    ComposeNodeSetters.set(composer3, materialized2, dispatchingLambda34);
                    Modifier titleModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    long textPrimary_0d7_KjU = designSystem.getColor(composer3, 6).getTextPrimary_0d7_KjU();
                    androidx.compose.ui.text.v systemTitleMBold = designSystem.getFont(composer3, 6).getSystemTitleMBold();
                    TextAlignValue.Companion.getClass();
                    // All three text blocks use this default TextAlignValue, full width and the
                    // primary text colour. They differ only in font: title M bold for the heading,
                    // text L regular for the body, and text S regular for the advert note.
                    byte textAlign = TextAlignValue.defaultValue;
                    DesignSystemTypography.text("Unlock Local Radio & Weather", titleModifier, textPrimary_0d7_KjU, 0L, null, null, null, 0L, null, new TextAlignValue(textAlign), 0L, 0, false, 0, 0, null, systemTitleMBold, composer3, 54, 0, 65016);
                    // A height-x6 node follows the title, and a height-x2 node follows the body,
                    // separating the text blocks.
                    SdkUtils.ComposeNodeLayout(composer3, SizeModifiers.height(emptyModifier, designSystem.getSpacing(composer3, 6).getX6_D9Ej5fM()));
                    Modifier bodyModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    long textPrimary_0d7_KjU2 = designSystem.getColor(composer3, 6).getTextPrimary_0d7_KjU();
                    androidx.compose.ui.text.v systemTextLRegular = designSystem.getFont(composer3, 6).getSystemTextLRegular();
                    DesignSystemTypography.text("Enable location permissions to enjoy your local radio stations and weather updates.\nStay connected to what matters most around you.", bodyModifier, textPrimary_0d7_KjU2, 0L, null, null, null, 0L, null, new TextAlignValue(textAlign), 0L, 0, false, 0, 0, null, systemTextLRegular, composer3, 48, 0, 65016);
                    SdkUtils.ComposeNodeLayout(composer3, SizeModifiers.height(emptyModifier, designSystem.getSpacing(composer3, 6).getX2_D9Ej5fM()));
                    Modifier noteModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    long textPrimary_0d7_KjU3 = designSystem.getColor(composer3, 6).getTextPrimary_0d7_KjU();
                    androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer3, 6).getSystemTextSRegular();
                    DesignSystemTypography.text("If you've consented via our Privacy Manager, we'll also tailor adverts to your preferences.", noteModifier, textPrimary_0d7_KjU3, 0L, null, null, null, 0L, null, new TextAlignValue(textAlign), 0L, 0, false, 0, 0, null, systemTextSRegular, composer3, 54, 0, 65016);
                    // A node holding WeightModifierElement(1.0f, true) sits between the note text
                    // and the button column.
                    SdkUtils.ComposeNodeLayout(composer3, new WeightModifierElement(1.0f, true));
                    Modifier buttonsModifier = ModifierKt.widthFill(emptyModifier, composer3, 6);
                    // The buttons get their own column, spaced by x2 and filling the width. It is
                    // emitted with the same applier check and factory-or-p choice as the outer
                    // column, reusing factory2 and the saved setters. Here the key hash is written
                    // through Helpers.setCompositeKeyHash.
                    ColumnPolicy measurePolicy3 = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(designSystem.getSpacing(composer3, 6).getX2_D9Ej5fM()), androidx.compose.ui.b.n, composer3, 0);
                    int hashCode3 = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap localMap3 = composer3.o();
                    Modifier materialized3 = androidx.compose.ui.g.c(composer3, buttonsModifier);
                    if (composer3.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer3.B();
                    if (composer3.g()) {
                        composer3.C(factory2);
                    } else {
                        composer3.p();
                    }
                    ComposeNodeSetters.set(composer3, measurePolicy3, dispatchingLambda3);
                    ComposeNodeSetters.set(composer3, localMap3, dispatchingLambda32);
                    Helpers.setCompositeKeyHash(hashCode3, composer3, dispatchingLambda33, composer3, nodeRemover);
                    ComposeNodeSetters.set(composer3, materialized3, dispatchingLambda34);
                    Modifier widthFill = ModifierKt.widthFill(emptyModifier, composer3, 6);
                    boolean changed7 = composer3.K(function1);
                    Object onChooseSettings = composer3.x();
                    if (changed7 || onChooseSettings == emptySlot) {
                        onChooseSettings = new ButtonClickLambda(function1, (byte) 18);
                        composer3.r(onChooseSettings);
                    }
                    // The primary button uses wrapper tag 18 and the text button uses tag 19. Each
                    // is cached in its own slot with the same changed-or-empty check.
                    PrimaryButtonKt.PrimaryButton("Choose My location settings", widthFill, null, false, false, null, null, (Function0) onChooseSettings, composer3, 6, 124);
                    Modifier widthFill2 = ModifierKt.widthFill(emptyModifier, composer3, 6);
                    boolean changed8 = composer3.K(function1);
                    Object onContinue = composer3.x();
                    if (changed8 || onContinue == emptySlot) {
                        onContinue = new ButtonClickLambda(function1, (byte) 19);
                        composer3.r(onContinue);
                    }
                    TextButtonKt.TextButton("Continue without Location", widthFill2, null, false, false, null, (Function0) onContinue, composer3, 6, 60);
                    composer3.s();
                    boolean changed9 = composer3.K(function1);
                    Object onBackAtEnd = composer3.x();
                    if (changed9 || onBackAtEnd == emptySlot) {
                        onBackAtEnd = new ButtonClickLambda(function1, (byte) 20);
                        composer3.r(onBackAtEnd);
                    }
                    BackgroundModifier.backHandler(false, (Function0) onBackAtEnd, composer3, 0, 1);
                    composer3.s();
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 3:
                // Mode 3 and the default branch behave identically: each passes obj straight to
                // callback, ignores obj2 and returns Unit.
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                function1.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
