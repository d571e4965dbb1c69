/*
 * Implements one two-argument Kotlin callback whose behavior is fixed by the byte kind given at
 * construction, so one class can serve as many small lambdas. Kinds 0, 11, 15, 18 through 28 and
 * any unmatched kind treat arg0 as a Composer and, where they read it, arg1 as an Integer of
 * flags. Kinds 1 through 10 write the value in arg1 onto the interop View found for a LayoutNode.
 * Kinds 12 and 14 turn state objects into plain values, and kinds 13, 16 and 17 transform or fold
 * their arguments. Apart from kind, the cases share the static IconCache.icon written by kind 18,
 * and the sentinel check kinds 19, 21 and 22 use before handing mappers to the composer.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.BottomSheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.global.account_access.ui.account_gate.AccountGateContentKt;
import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.account_access.ui.account_gate.ComposableSingletons$AccountGateContentKt;
import com.global.account_access.ui.preview.NavControllerPreviewWrapperKt;
import com.global.action.add_to_library.impl.ui.AddToLibraryButtonKt;
import com.global.action.add_to_library.impl.ui.ComposableSingletons$AddToLibraryButtonKt;
import com.global.autoplay_settings.ui.AutoplaySettingsContentKt;
import com.global.autoplay_settings.ui.ComposableSingletons$AutoplaySettingsActivityKt;
import com.global.collapsed.impl.ui.view.CollapsedPlaybarContentKt;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.design_system.text.AnnotatedTextViewKt;
import com.global.design_system.theme.DesignSystem;
import com.global.layout.views.page.block.compose.views.block_container.ComposableSingletons$BlockContainerKt;
import com.global.my_library.api.LibraryStatus;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state but kind, so one instance can be invoked any number of times and only kind
 * decides which branch runs.
 */
public final class LambdaDispatcher4 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have their own case; every other
     * byte, negative ones included, falls to the default branch, which draws the same placeholder
     * box as kinds 26 to 28.
     */
    public final byte kind;

    /**
     * Accepts and discards the int, so new LambdaDispatcher4(k, n) behaves exactly like new
     * LambdaDispatcher4(k) for any n.
     */
    public LambdaDispatcher4(byte kind, int ignored) {
        this(kind);
    }

    public LambdaDispatcher4(byte kind) {
        this.kind = kind;
    }

    /**
     * Casts arg0 and arg1 to the types the chosen kind expects, so a wrong argument type fails
     * with ClassCastException, and a null Integer in arg1 fails when unboxed. Most kinds return
     * Unit.INSTANCE, while kinds 12, 13, 14, 16 and 17 return a computed value and kind 4 can
     * return null.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        // Read once before the switch although only some kinds use them: emptyComposerSlot is the
        // sentinel compared by identity in kinds 19, 21 and 22, designSystem supplies spacing and
        // colors in kind 18 and from kind 26 on, and emptyModifier starts each modifier chain
        // built here.
        EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h emptyModifier = androidx.compose.ui.h.a;

        switch (kind) {
            // Reads only arg0; the composer is forwarded with flags from
            // RecomposeFlags.changedFlags(1).
            case 0: {
                Composer composer = (Composer) arg0;
                AnalyticsLogsContentKt.AnalyticsEmptyState(composer, RecomposeFlags.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Kinds 1 through 10 share one shape: requireInteropView resolves the View tied to the
            // LayoutNode, and the value in arg1 is stored into one property of that View.
            case 1: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Density density = (Density) arg1;
                InteropViews.requireInteropView(layoutNode).setDensity(density);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg1;
                InteropViews.requireInteropView(layoutNode).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) arg1;
                InteropViews.requireInteropView(layoutNode).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                LayoutDirection layoutDirection = (LayoutDirection) arg1;
                View view = InteropViews.requireInteropView(layoutNode);

                // Maps the Compose direction onto Android's View constants: Rtl becomes 1,
                // View.LAYOUT_DIRECTION_RTL, and Ltr becomes 0, View.LAYOUT_DIRECTION_LTR.
                switch (layoutDirection) {
                    case Rtl:
                        view.setLayoutDirection(1);
                        return Unit.INSTANCE;
                    case Ltr:
                        view.setLayoutDirection(0);
                        return Unit.INSTANCE;
                    // Any other direction goes to ErrorReporter.reportError, leaves the View's
                    // direction as it was, and makes the callback return null instead of
                    // Unit.INSTANCE.
                    default:
                        ErrorReporter.reportError();
                        return null;
                }
            }
            // Kinds 5, 6 and 7 store the reset, update and release callbacks from arg1 on the
            // View.
            case 5: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Function1 resetBlock = (Function1) arg1;
                InteropViews.requireInteropView(layoutNode).setResetBlock(resetBlock);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Function1 updateBlock = (Function1) arg1;
                InteropViews.requireInteropView(layoutNode).setUpdateBlock(updateBlock);
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Function1 releaseBlock = (Function1) arg1;
                InteropViews.requireInteropView(layoutNode).setReleaseBlock(releaseBlock);
                return Unit.INSTANCE;
            }
            // Makes the same update as kind 6, and kind 9 the same as kind 7, so both kinds of
            // each pair give identical results.
            case 8: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Function1 updateBlock = (Function1) arg1;
                InteropViews.requireInteropView(layoutNode).setUpdateBlock(updateBlock);
                return Unit.INSTANCE;
            }
            case 9: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Function1 releaseBlock = (Function1) arg1;
                InteropViews.requireInteropView(layoutNode).setReleaseBlock(releaseBlock);
                return Unit.INSTANCE;
            }
            case 10: {
                LayoutNode layoutNode = (LayoutNode) arg0;
                Modifier modifier = (Modifier) arg1;
                InteropViews.requireInteropView(layoutNode).setModifier(modifier);
                return Unit.INSTANCE;
            }
            // Draws a padded block of text on the primary color; arg1 carries the integer flags
            // tested below.
            case 11: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;

                // The first argument is the low bit of the flags, and the second is true unless
                // the two low bits are exactly binary 10. Flags 2 give (0, false), flags 3 give
                // (1, true) and flags 0 give (0, true). Content is emitted only when q returns
                // true; otherwise only D is called.
                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes = androidx.compose.runtime.a_2.a;
                    ColorConstants.INSTANCE.getClass();
                    // The background is applied before the 16-unit padding, so the padded margin
                    // is painted with ColorConstants.primary as well.
                    Modifier backgroundModifier = BackgroundModifier.background(emptyModifier, ColorConstants.primary, ComposeErrors.defaultShape);
                    DpUnit dpUnit = DpUnits.instance;
                    // The literal holds a break tag and two anchor tags as markup for
                    // AnnotatedTextView; each href value is wrapped in a backslash and a quote
                    // character, because the Java literal escapes both.
                    AnnotatedTextViewKt.AnnotatedTextView_yTCHxVk(PaddingModifiers.padding(backgroundModifier, 16.0f), "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt.Ut enim ad minim veniam, quis nostrud exercitation ullamco <br/><a href=\\\"www.publisher.example\\\">Privacy Notice</a> and <a href=\\\"www.amazon.com\\\">Privacy Statement</a>.", 0L, 0L, null, 0, composer, 6, 60);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Returns the BottomSheetValue read from sheetState.a.g as this callback's result.
            case 12: {
                androidx.compose.material.j sheetState = (androidx.compose.material.j) arg1;
                SaverScope saver = (SaverScope) arg0;
                BottomSheetValue bottomSheetValue = (BottomSheetValue) sheetState.a.g.getValue();
                return bottomSheetValue;
            }
            case 13: {
                Boolean boolArg = (Boolean) arg0;
                // Unboxing checks the value: a null arg0 throws NullPointerException here, while
                // any non-null Boolean is returned as the same object.
                boolArg.booleanValue();
                return boolArg;
            }
            // Packs the drag state into a three-element list in a fixed order: index 0 is the
            // current page, index 1 the page offset fraction passed through kotlin.ranges.f.b with
            // bounds -0.5 and 0.5, and index 2 the current value of pageCountState.
            case 14: {
                DragState dragState = (DragState) arg1;
                SaverScope saverScope = (SaverScope) arg0;
                Object[] values = new Object[3];
                int stableFlags = DragState.stableFlags;
                values[0] = dragState.currentPage();
                values[1] = kotlin.ranges.f.b(dragState.currentPageOffsetFraction(), -0.5f, 0.5f);
                values[2] = dragState.pageCountState.getValue();
                return CollectionUtils.listOf(values);
            }
            // Same pattern as kind 0: only arg0 is read, and drawBorder gets the composer with
            // changedFlags(1).
            case 15: {
                Composer composer = (Composer) arg0;
                CollapsedPlaybarContentKt.drawBorder(composer, RecomposeFlags.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Joins the accumulated string in arg0 with one coroutine context element through
            // CombinedContext.c and returns the new string, the shape of a single fold step.
            case 16: {
                String string = (String) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                String result = CombinedContext.c(string, element);
                return result;
            }
            case 17: {
                StringBuilder sb = (StringBuilder) arg0;
                Modifier.Element element = (Modifier.Element) arg1;

                // The separator goes in only when the builder already holds more than one
                // character. With a builder that starts as a single "[", the first call gives "[a"
                // without a separator, and the next call sees length 2 and gives "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }

                // Returns the same builder after appending the element's toString, so successive
                // calls keep adding to one StringBuilder.
                return sb.append(element);
            }
            // Draws a dismiss control, a sized, clipped, translucent box followed by an icon
            // tagged dismiss_gate, only when q returns true as in kind 11.
            case 18: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AccountGateContentKt composableSingletons = ComposableSingletons$AccountGateContentKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes = androidx.compose.runtime.a_2.a;
                    // The box is sized to x6 spacing, clipped with a shape built from x8 spacing,
                    // then filled with the transparent40 color; BoxLayouts.box receives the
                    // finished chain and no content.
                    float x6 = designSystem.getSpacing(composer, 6).getX6_D9Ej5fM();
                    Modifier sized = SizeModifiers.requiredSize(emptyModifier, x6);
                    float x8 = designSystem.getSpacing(composer, 6).getX8_D9Ej5fM();
                    Modifier clip = ClipModifiers.clip(sized, ComposeAndroidUtils.clipToShape(x8));
                    long transparent40_0d7_KjU = designSystem.getColor(composer, 6).getTransparent40_0d7_KjU();
                    Modifier background = BackgroundModifier.background(clip, transparent40_0d7_KjU, ComposeErrors.defaultShape);
                    BoxLayouts.box(background, composer, 0);
                    // The icon's chain starts again from emptyModifier, so it is sized to x8
                    // spacing without the box's clip or background.
                    float x8_D9Ej5fM = designSystem.getSpacing(composer, 6).getX8_D9Ej5fM();
                    Modifier requiredSize = SizeModifiers.requiredSize(emptyModifier, x8_D9Ej5fM);
                    Modifier withTestTag = CommonUtils.withTestTag(requiredSize, "dismiss_gate");
                    // IconCache.icon is static, so after the first build every instance and every
                    // later call of kind 18 skips the null branch and reuses the same vector.
                    AppContainer icon = IconCache.icon;

                    if (icon == null) {
                        // Builds the cancel icon once and caches it for later compositions
                        DpUnit dpUnit = DpUnits.instance;
                        // Width, height and viewport are all 24, so the path coordinates below map
                        // one to one onto the icon's size.
                        AppContainer.Builder builder = new AppContainer.Builder("Outlined.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                        int fillType = VectorDefaults.fillType;
                        ColorConstants.INSTANCE.getClass();
                        long iconFill = ColorConstants.iconFill;
                        SolidFill fill = new SolidFill(iconFill, null);
                        StrokeCaps.INSTANCE.getClass();
                        StrokeJoins.INSTANCE.getClass();
                        byte strokeJoin = StrokeJoins.defaultJoin;
                        IconPathBuilder path = new IconPathBuilder();
                        // First subpath: a closed outline of radius 10 around (12, 12), running
                        // from (12, 2) through (2, 12), (12, 22) and (22, 12) back to the start.
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // Second subpath: a closed outline of radius 8 around the same center,
                        // from (12, 20) through (4, 12), (12, 4) and (20, 12).
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.close();
                        // Third subpath: a closed twelve-sided outline shaped as an X centered on
                        // (12, 12), with its arm ends near (7, 7), (7, 17), (17, 17) and (17, 7).
                        path.moveTo(15.59f, 7.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(8.41f, 7.0f);
                        path.lineTo(7.0f, 8.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(7.0f, 15.59f);
                        path.lineTo(8.41f, 17.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(15.59f, 17.0f);
                        path.lineTo(17.0f, 15.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.lineTo(17.0f, 8.41f);
                        path.close();
                        // The three subpaths are added as one path with the SolidFill built from
                        // ColorConstants.iconFill and the default stroke join, then the builder
                        // produces the icon stored in the cache.
                        AppContainer.Builder.addPath(builder, path.nodes, fill, 1.0f, strokeJoin, 1.0f);
                        icon = builder.build();
                        IconCache.icon = icon;
                    }

                    // The content description is read from the dismiss_gate_content_description
                    // string resource, and the tint is the interactiveOnDefault color.
                    String dismissContentDesc = ComposeErrors.getString(composer, com.global.player.R.string.dismiss_gate_content_description);
                    long color = designSystem.getColor(composer, 6).getInteractiveOnDefault_0d7_KjU();
                    IconComposable.Icon(icon, dismissContentDesc, withTestTag, color, composer, 0, 0);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Renders AccountGateContent with an AccountGateState made from null and false
            // arguments and with an intent mapper chosen below.
            case 19: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AccountGateContentKt composableSingletons2 = ComposableSingletons$AccountGateContentKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes2 = androidx.compose.runtime.a_2.a;
                    AccountGateState accountGateState = new AccountGateState(null, false, null, null, null, null, null, 127, null);
                    Object changedInstance = composer.x();

                    // Only when the object from x is identical to the shared sentinel is a new
                    // PlaybarIntentMapper of kind 2 built and handed to r; otherwise the object x
                    // returned is cast to Function1 and used directly.
                    if (changedInstance == emptyComposerSlot) {
                        PlaybarIntentMapper playbarIntentMapper = new PlaybarIntentMapper((byte) 2);
                        composer.r(playbarIntentMapper);
                        changedInstance = playbarIntentMapper;
                    }

                    kotlin.jvm.functions.Function1 intentMapper = (kotlin.jvm.functions.Function1) changedInstance;
                    AccountGateContentKt.AccountGateContent(accountGateState, intentMapper, composer, 56);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Wraps the account gate preview lambda in NavControllerPreviewWrapper, passing the
            // composer through.
            case 20: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AccountGateContentKt composableSingletons3 = ComposableSingletons$AccountGateContentKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes3 = androidx.compose.runtime.a_2.a;
                    NavControllerPreviewWrapperKt.NavControllerPreviewWrapper((kotlin.jvm.functions.Function2) ComposableSingletons$AccountGateContentKt.accountGatePreviewLambda, composer, 6);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Renders AddToLibraryButton in the NotAdded state, choosing its mapper with the same
            // sentinel check as kind 19, here with PlaybarIntentMapper kind 3.
            case 21: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AddToLibraryButtonKt composableSingletons4 = ComposableSingletons$AddToLibraryButtonKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes4 = androidx.compose.runtime.a_2.a;
                    LibraryStatus libraryStatus = LibraryStatus.NotAdded;
                    Object changedInstance2 = composer.x();

                    if (changedInstance2 == emptyComposerSlot) {
                        PlaybarIntentMapper playbarIntentMapper2 = new PlaybarIntentMapper((byte) 3);
                        composer.r(playbarIntentMapper2);
                        changedInstance2 = playbarIntentMapper2;
                    }

                    kotlin.jvm.functions.Function1 intentMapper2 = (kotlin.jvm.functions.Function1) changedInstance2;
                    AddToLibraryButtonKt.AddToLibraryButton_uFdPcIQ(libraryStatus, 0.0f, intentMapper2, composer, 390, 2);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Differs from kind 21 only in the Added status and PlaybarIntentMapper kind 4.
            case 22: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AddToLibraryButtonKt composableSingletons5 = ComposableSingletons$AddToLibraryButtonKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes5 = androidx.compose.runtime.a_2.a;
                    LibraryStatus libraryStatus = LibraryStatus.Added;
                    Object changedInstance3 = composer.x();

                    if (changedInstance3 == emptyComposerSlot) {
                        PlaybarIntentMapper playbarIntentMapper3 = new PlaybarIntentMapper((byte) 4);
                        composer.r(playbarIntentMapper3);
                        changedInstance3 = playbarIntentMapper3;
                    }

                    kotlin.jvm.functions.Function1 intentMapper3 = (kotlin.jvm.functions.Function1) changedInstance3;
                    AddToLibraryButtonKt.AddToLibraryButton_uFdPcIQ(libraryStatus, 0.0f, intentMapper3, composer, 390, 2);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Draws nothing in either branch: no call follows a true result from q, and a false
            // one leads only to D.
            case 23: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                EmptyContentSingletons emptyContentSingletons = EmptyContentSingletons.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes6 = androidx.compose.runtime.a_2.a;
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Matches kind 23 except that it reads EmptyItemSingletons.INSTANCE rather than
            // EmptyContentSingletons.INSTANCE.
            case 24: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                EmptyItemSingletons emptyItemSingletons = EmptyItemSingletons.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes7 = androidx.compose.runtime.a_2.a;
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Renders AutoplaySettingsContent with a null first argument and the trailing values 0
            // and 1.
            case 25: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                ComposableSingletons$AutoplaySettingsActivityKt composableSingletons6 = ComposableSingletons$AutoplaySettingsActivityKt.INSTANCE;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes8 = androidx.compose.runtime.a_2.a;
                    AutoplaySettingsContentKt.AutoplaySettingsContent(null, composer, 0, 1);
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Kinds 26, 27, 28 and the default branch run the same body: a full-width box 200
            // units tall on the secondary background color, holding the text Content. A change to
            // one of them must be copied to the other three to keep them alike.
            case 26: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                androidx.compose.runtime.internal.a_2 composableLambda = ComposableSingletons$BlockContainerKt.contentLambda;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes9 = androidx.compose.runtime.a_2.a;
                    // A fraction of 1.0 takes the full available width, height then fixes 200
                    // units, and the background comes after both so it covers exactly that area.
                    float fillWidth = 1.0f;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, fillWidth);
                    DpUnit dpUnit = DpUnits.instance;
                    float height = 200.0f;
                    Modifier sizeModifier = SizeModifiers.height(fillMaxWidth, height);
                    long backgroundSecondary = designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU();
                    Modifier background2 = BackgroundModifier.background(sizeModifier, backgroundSecondary, ComposeErrors.defaultShape);

                    Alignment.a.getClass();
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(androidx.compose.ui.b.b, false);
                    // Long.hashCode folds the 64-bit value from m into an int by XOR of its high
                    // and low halves: 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier composedModifier = androidx.compose.ui.g.c(composer, background2);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;

                    // If throwIllegalState returns instead of throwing, throw null raises a
                    // NullPointerException, so no path continues past a null result from k.
                    if (composer.k() == null) {
                        ComposeErrors.throwIllegalState();
                        throw null;
                    }

                    // B runs before the node branch, and its matching s comes only after Text, so
                    // the text is emitted between the two.
                    composer.B();

                    // When g returns true, C is called with the factory; otherwise p is called and
                    // the factory is not used.
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }

                    // Each value is paired with its own key from androidx.compose.ui.node.c:
                    // measure policy, composition local map and hash code are set, init runs with
                    // key h, and the composed modifier is set last.
                    NodeUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.c.f);
                    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e);
                    NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdates.init(composer, androidx.compose.ui.node.c.h);
                    NodeUpdates.set(composer, composedModifier, androidx.compose.ui.node.c.d);

                    // The box's only child is the text Content.
                    TextComposable.Text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.s();
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Same body as kind 26.
            case 27: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                androidx.compose.runtime.internal.a_2 composableLambda2 = ComposableSingletons$BlockContainerKt.contentLambda;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes10 = androidx.compose.runtime.a_2.a;
                    float fillWidth = 1.0f;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, fillWidth);
                    DpUnit dpUnit = DpUnits.instance;
                    float height = 200.0f;
                    Modifier sizeModifier = SizeModifiers.height(fillMaxWidth, height);
                    long backgroundSecondary = designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU();
                    Modifier background2 = BackgroundModifier.background(sizeModifier, backgroundSecondary, ComposeErrors.defaultShape);

                    Alignment.a.getClass();
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(androidx.compose.ui.b.b, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier composedModifier = androidx.compose.ui.g.c(composer, background2);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;

                    if (composer.k() == null) {
                        ComposeErrors.throwIllegalState();
                        throw null;
                    }

                    composer.B();

                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }

                    NodeUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.c.f);
                    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e);
                    NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdates.init(composer, androidx.compose.ui.node.c.h);
                    NodeUpdates.set(composer, composedModifier, androidx.compose.ui.node.c.d);

                    TextComposable.Text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.s();
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Same body as kind 26.
            case 28: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                androidx.compose.runtime.internal.a_2 composableLambda3 = ComposableSingletons$BlockContainerKt.contentLambda;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes11 = androidx.compose.runtime.a_2.a;
                    float fillWidth = 1.0f;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, fillWidth);
                    DpUnit dpUnit = DpUnits.instance;
                    float height = 200.0f;
                    Modifier sizeModifier = SizeModifiers.height(fillMaxWidth, height);
                    long backgroundSecondary = designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU();
                    Modifier background2 = BackgroundModifier.background(sizeModifier, backgroundSecondary, ComposeErrors.defaultShape);

                    Alignment.a.getClass();
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(androidx.compose.ui.b.b, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier composedModifier = androidx.compose.ui.g.c(composer, background2);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;

                    if (composer.k() == null) {
                        ComposeErrors.throwIllegalState();
                        throw null;
                    }

                    composer.B();

                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }

                    NodeUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.c.f);
                    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e);
                    NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdates.init(composer, androidx.compose.ui.node.c.h);
                    NodeUpdates.set(composer, composedModifier, androidx.compose.ui.node.c.d);

                    TextComposable.Text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.s();
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
            // Any kind outside 0 through 28 lands here and draws the same placeholder box as kinds
            // 26 to 28, so arg0 must still be a Composer and arg1 an Integer.
            default: {
                int intArg = ((Integer) arg1).intValue();
                Composer composer = (Composer) arg0;
                androidx.compose.runtime.internal.a_2 composableLambda4 = ComposableSingletons$BlockContainerKt.contentLambda;

                if (composer.q(intArg & 1, (intArg & 3) != 2)) {
                    ComposerScopes composerScopes12 = androidx.compose.runtime.a_2.a;
                    float fillWidth = 1.0f;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, fillWidth);
                    DpUnit dpUnit = DpUnits.instance;
                    float height = 200.0f;
                    Modifier sizeModifier = SizeModifiers.height(fillMaxWidth, height);
                    long backgroundSecondary = designSystem.getColor(composer, 6).getBackgroundSecondaryDefault_0d7_KjU();
                    Modifier background2 = BackgroundModifier.background(sizeModifier, backgroundSecondary, ComposeErrors.defaultShape);

                    Alignment.a.getClass();
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(androidx.compose.ui.b.b, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier composedModifier = androidx.compose.ui.g.c(composer, background2);
                    ComposeUiNode.R.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;

                    if (composer.k() == null) {
                        ComposeErrors.throwIllegalState();
                        throw null;
                    }

                    composer.B();

                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }

                    NodeUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.c.f);
                    NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e);
                    NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    NodeUpdates.init(composer, androidx.compose.ui.node.c.h);
                    NodeUpdates.set(composer, composedModifier, androidx.compose.ui.node.c.d);

                    TextComposable.Text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.s();
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
