/*
 * Packs many unrelated three-argument callbacks into one Function3: the byte chosen at
 * construction picks which body invoke runs, and each body casts the captured object and the three
 * arguments to its own types. Most bodies are composable content taking a scope or value, a
 * Composer and an int of flags; they either emit UI or take the else branch that calls
 * composer.D(). The rest are not composable: variant 4 builds a ComposeSlotLambda for a channel
 * select, variants 5 and 23 apply a text selection and return a Boolean, variant 21 releases a
 * semaphore, and variants 22 and 24 return a Modifier. Bodies also create instances of this class:
 * variant 16 builds a variant 22 modifier and variant 20 wraps a ContentLambda4 in variant 14, so
 * these pairs must keep matching captured types.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import com.global.account_access.ui.location.LocationPermissionScreenKt;
import com.global.analytics.api.AnalyticsSource;
import com.global.core.view.ViewPagerActivity;
import com.global.debug_menu.analytics.ui.AnalyticsLogItem;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.debug_menu.environment.domain.EnvironmentIssue;
import com.global.debug_menu.environment.ui.EnvironmentContentKt;
import com.global.design_system.theme.DesignSystem;
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity;
import com.global.feature_awareness.domain.model.FeatureAwarenessPage;
import com.global.localization.views.LocalizationActivity;
import com.global.navigation.api.screens.AccountAccessFlow;
import com.global.navigation.api.screens.Screen;
import com.global.navigation.impl.domain.Navigator;
import com.global.navigation.impl.ui.BottomNavigationContentKt;
import com.global.navigation_legacy.impl.LegacyNavigationEntries;
import com.global.navigation_legacy.impl.LegacyNavigationEntriesKt;
import com.global.on_air_block.domain.OnAirTrack;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.global.settings.brand.views.BrandSettingsActivity;
import com.global.settings.domain.Description;
import com.global.settings.domain.Header;
import com.global.settings.domain.LinkedDevicesPage;
import com.global.settings.ui.linking.LinkedDevicesContentKt;
import com.global.ui_components.compose.CustomSnackbarHostState;
import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.view.CollapsingTopAppBarKt;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.selects.SelectInstance;

/**
 * Shared three-argument lambda; {@code variant} selects which body runs on the captured value.
 */
public final class ContentLambda3 implements Function3 {
    /**
     * Fixed for the life of the instance, so one object always runs the same body; any value
     * outside 0 to 25, including a negative byte, falls through to the default body that renders
     * the ViewPagerActivity surface.
     */
    public final byte variant;
    /**
     * Each body casts this to the type it expects, so a variant paired with a captured object of
     * another type fails with ClassCastException on the first invoke rather than at construction.
     */
    public final Object captured;

    /**
     * No checks are made here; for example variant 16 calls new ContentLambda3((byte) 22, bounds),
     * and variant 22 later reads bounds.width and bounds.left from the captured field.
     */
    public ContentLambda3(byte variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Body of variant 25: it expects an EntryViewModelStore as the captured object, a ScreenEntry
     * as the first argument, the Composer as the second and an Integer of flags as the third, and
     * always returns Unit.INSTANCE.
     */
    private final Object renderContent(Object first, Object second, Object third) {
        EntryViewModelStore store = (EntryViewModelStore) this.captured;
        ScreenEntry entry = (ScreenEntry) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        // When bits 1 and 2 (mask 6) of the flags are both clear, they are filled in here: 4 when
        // composer.K(entry) returns true and 2 otherwise, so a third argument of 0 becomes either
        // 4 or 2 before the check below.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(entry) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 0x13 equal exactly 18: flags
        // of 18 give 18 and take the else branch, while flags of 2 give 2 and flags of 20 give 16,
        // and both of those enter this block.
        if (composer.q(intValue & 1, (intValue & 0x13) != 18)) {
            ComposerScope marker = androidx.compose.runtime.a_2.a;
            // The child store is looked up under the entry's contentKey, so two entries with the
            // same key share one store beneath the captured store.
            EntryViewModelStore entryStore = ViewModelHelper.of(store).childStore(entry.contentKey);
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner) composer.l(SavedStateLocals.owner);
            // The remembered slot is filled only while it still holds SelectorHolder.EMPTY, so the
            // owner built from the ambient SavedStateRegistryOwner and the child store on the
            // first pass is the one reused on every later pass.
            Object remembered = composer.x();
            if (remembered == SelectorHolder.EMPTY) {
                remembered = new EntrySavedStateOwner(owner, entryStore);
                composer.r(remembered);
            }
            EntrySavedStateOwner savedStateOwner = (EntrySavedStateOwner) remembered;
            // The remembered owner is provided through ViewModelStoreLocals.local only while the
            // entry's content, an EntryContentLambda of variant 4 remembered under key 1108866301,
            // runs inside LocalProviders.provide.
            LocalProviders.provide(ViewModelStoreLocals.local.provides(savedStateOwner),
                    ComposeUtils.rememberLambda(1108866301, new EntryContentLambda(entry, (byte) 4), composer), composer, 56);
        } else {
            // Reached when the flag check above fails; nothing is emitted on this path and
            // Unit.INSTANCE is still returned.
            composer.D();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the variant byte; no arguments are checked up front, so each case must receive
     * the argument types its casts assume.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h baseModifier = androidx.compose.ui.h.a;
        EmptyMarker empty = SelectorHolder.EMPTY;
        // The value ORed into the flags when the first-argument check returns false, matching the
        // literal 2 used in variants 19 and 25.
        int unchanged = 2;
        Object captured = this.captured;
        // Starts true and is cleared only by the Boolean bodies of variants 5 and 23; the
        // composable bodies use it just once, in variant 9, as the true side of the flag check.
        boolean result = true;
        // Always false, so every condition written as cond ? true : alwaysFalse is the same as
        // cond alone.
        boolean alwaysFalse = false;
        switch (variant) {
            case 0:
                {
                    // Variant 0 expects the location-screen callback as the captured object and an
                    // AccountAccessFlow.LocationScreen as the first argument.
                    LocationScreenCallback callback = (LocationScreenCallback) captured;
                    AccountAccessFlow.LocationScreen screen = (AccountAccessFlow.LocationScreen) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // Calling getClass on the screen throws NullPointerException when it is null,
                    // even though the screen itself is not passed on.
                    screen.getClass();
                    // Bodies that never fill in the first-argument bits test mask 0x11 against 16
                    // instead: flags of 16 take the else branch, while 17 gives 17 and 0 gives 0,
                    // and both enter this block.
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        // The callback goes in as the second argument, with null for the first and
                        // 1 as the last argument.
                        LocationPermissionScreenKt.LocationScreen(null, callback, composer, 0, 1);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 renders one analytics log item inside an AnimatedVisibilityScope;
                    // the item's source picks the background and its attributes fill the table.
                    AnalyticsLogItem item = (AnalyticsLogItem) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        // The same x3 spacing is read three times for start, end and bottom
                        // padding, while top padding is passed as 0 with mask 2.
                        float startPadding = designSystem.getSpacing(composer, 6).getX3_D9Ej5fM();
                        float endPadding = designSystem.getSpacing(composer, 6).getX3_D9Ej5fM();
                        float bottomPadding = designSystem.getSpacing(composer, 6).getX3_D9Ej5fM();
                        // Padding is applied first and the clip to a rounded shape of x2 radius
                        // last, so the rounded corners sit inside the padded area.
                        Modifier modifier = ComposeAndroidUtils.clipToShape(SizeModifiers.fillMaxWidth(
                                PaddingModifiers.padding(androidx.compose.ui.h.a, startPadding, 0.0F, endPadding,
                                        bottomPadding, 2), 1.0F),
                                RoundedShapes.rounded(designSystem.getRadius(composer, 6).getX2_D9Ej5fM()));
                        AnalyticsSource source = item.getSource();
                        long background;
                        // Each source constant sits between composer.L with its own integer key
                        // and composer.F; any other source throws through
                        // MessageFormatter.noWhenBranch with the key 1827014752.
                        switch (source) {
                            case RUDDERSTACK:
                                composer.L(1827016876);
                                background = designSystem.getColor(composer, 6)
                                        .getSurfaceHighlightPressed_0d7_KjU();
                                composer.F();
                                break;
                            case RUDDERSTACK_SCREEN:
                                composer.L(1827019722);
                                background = designSystem.getColor(composer, 6)
                                        .getSurfaceSuccessPressed_0d7_KjU();
                                composer.F();
                                break;
                            case FIREBASE:
                                composer.L(1827022186);
                                background = designSystem.getColor(composer, 6)
                                        .getSurfaceWarningPressed_0d7_KjU();
                                composer.F();
                                break;
                            default:
                                throw MessageFormatter.noWhenBranch(composer, 1827014752);
                        }
                        // The background is drawn on the clipped modifier before the inner x4
                        // padding, so the coloured area includes that padding.
                        Modifier paddedModifier = PaddingModifiers.paddingAll(
                                BackgroundModifier.background(modifier, background, ComposeErrors.rectangleShape),
                                designSystem.getSpacing(composer, 6).getX4_D9Ej5fM());
                        VerticalArrangement arrangement = Arrangements.top;
                        Alignment.Companion.getClass();
                        // The column is laid out top to bottom with androidx.compose.ui.b.n as its
                        // second argument and flags 0.
                        ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(arrangement, androidx.compose.ui.b.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier materialized = androidx.compose.ui.g.c(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        DefaultValueSupplier factory = androidx.compose.ui.node.c.b;
                        // When composer.k() returns null, ComposeErrors.invalidApplier() is called
                        // and the following throw null ensures this branch never continues, even
                        // if that call returns.
                        if (composer.k() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        // Node emission runs in a fixed order: composer.B(), then C(factory) when
                        // composer.g() is true or p() when it is not, then the five setters, then
                        // the child content, and finally composer.s(); variants 6 and 7 repeat the
                        // same order.
                        composer.B();
                        if (composer.g()) {
                            composer.C(factory);
                        } else {
                            composer.p();
                        }
                        // The setters receive the layout policy, the local map, the hash of
                        // composer.m(), the applyNode step and finally the materialized modifier,
                        // each paired with its own androidx.compose.ui.node.c target.
                        ComposeNodeSetters.set(composer, policy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.set(composer, map, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.applyNode(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                        // The attributes table is the only child written between the node setters
                        // and composer.s().
                        AnalyticsLogsContentKt.AttributesTablePreview(item.getAttributes(), composer, 0);
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 places the custom snackbar host above the bottom navigation using
                    // the scaffold's PaddingValues, with the navigator captured for the snackbar
                    // content.
                    Navigator navigator = (Navigator) captured;
                    PaddingValues values = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    float barHeight = BottomNavigationContentKt.barHeight;
                    values.getClass();
                    // Same first-argument fill as variant 25: 4 when composer.K(values) returns
                    // true and otherwise the value of unchanged, which is 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(values) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        // The host state comes from the composition local returned by
                        // CustomSnackbarKt.getLocalCustomSnackbarHostState(), so a caller must
                        // provide that local higher up.
                        CustomSnackbarHostState state = (CustomSnackbarHostState) composer.l(CustomSnackbarKt.getLocalCustomSnackbarHostState());
                        // Only the bottom inset taken from values.a() is applied; mask 7 leaves
                        // the other three paddings at their defaults, and 0.0F is passed for each
                        // of them.
                        float bottomPadding = values.a();
                        // The snackbar content is a SnackbarHostContent of variant 0 holding the
                        // navigator, remembered under key 2001946087; 3136 and 4 are the flags and
                        // the mask passed after the composer.
                        CustomSnackbarKt.CustomSnackbarHost(PaddingModifiers.padding(androidx.compose.ui.h.a, 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                                state, false, (Function2) ComposeUtils.rememberLambda(2001946087, new SnackbarHostContent(navigator, (byte) 0), composer),
                                composer, 3136, 4);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variant 3 fills the brand settings screen with a full-size surface whose two
                    // callbacks are built from the captured activity.
                    BrandSettingsActivity activity = (BrandSettingsActivity) captured;
                    PaddingValues values = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    int stability = BrandSettingsActivity.stability;
                    values.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        // A new BrandSettingsLambda of variant 0 is built when
                        // composer.y(activity) returns true or the slot still holds EMPTY;
                        // otherwise the stored one is reused.
                        boolean changed = composer.y(activity);
                        Object remembered = composer.x();
                        if (changed || remembered == empty) {
                            remembered = new BrandSettingsLambda(activity, (byte) 0);
                            composer.r(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        // The second callback, variant 1, is remembered in its own slot by the
                        // same rule, so the two lambdas are rebuilt together when the activity
                        // differs.
                        boolean changed1 = composer.y(activity);
                        Object remembered1 = composer.x();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new BrandSettingsLambda(activity, (byte) 1);
                            composer.r(remembered1);
                        }
                        // Flags 48 are passed here, while variant 15 passes 0 to the same
                        // function.
                        SurfaceContent.ComposeSurfaceWithModifier(function, modifier, (Function1) remembered1, composer, 48, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Variant 4 is not composable: it expects a channel as the captured object and
                    // a SelectInstance as the first argument, and returns a new ComposeSlotLambda
                    // of variant 2 built from the third argument, the channel and the instance.
                    kotlinx.coroutines.channels.b channel = (kotlinx.coroutines.channels.b) captured;
                    SelectInstance instance = (SelectInstance) first;
                    AtomicLongFieldUpdater updater = kotlinx.coroutines.channels.b.d;
                    return new ComposeSlotLambda(third, channel, instance, (byte) 2);
                }
            case 5:
                {
                    // Variant 5 sets a selection on a TextFieldSemanticsNode from start, end and a
                    // flag; it returns true only when a new, in-range selection was applied.
                    TextFieldSemanticsNode node = (TextFieldSemanticsNode) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean booleanValue = (Boolean) third;
                    // A false flag means start and end are transformed offsets, so both go through
                    // offsetMapping.transformedToOriginal before any comparison; a true flag
                    // leaves them as given.
                    if (!booleanValue) {
                        start = node.offsetMapping.transformedToOriginal(start);
                    }
                    if (!booleanValue) {
                        end = node.offsetMapping.transformedToOriginal(end);
                    }
                    // A disabled node rejects every request and returns false without touching the
                    // selection controller.
                    if (node.enabled) {
                        long selection = node.value.selection;
                        TextRangeCompanion rangeCompanion = TextRangeHolder.companion;
                        // The current selection is packed with start in the high 32 bits and end
                        // in the low 32 bits: start 3 and end 7 is (3L << 32) | 7, so a request
                        // for (3, 7) matches and returns false with nothing changed.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both ends must lie between 0 and the text length inclusive: with 5
                            // characters, (2, 5) passes, while (-1, 2) or (2, 6) collapses the
                            // controller state and returns false.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.value.text.a.length()) {
                                // Only a non-empty range given in transformed offsets calls
                                // selectionController.j(true); an empty range or an
                                // original-offset request calls E(false) and sets HandleState.None
                                // through A.
                                if (!booleanValue && start != end) {
                                    node.selectionController.j(true);
                                } else {
                                    androidx.compose.foundation.text.selection.r controller = node.selectionController;
                                    controller.E(false);
                                    controller.A(HandleState.None);
                                }
                                ValueChangeCallback onValueChange = node.textFieldState.onValueChange;
                                AnnotatedString text = node.value.text;
                                long range = ComposeNodeSetters.textRange(start, end);
                                // The text is kept as it is and only the packed range changes, and
                                // the new TextValue is handed to the text field state's
                                // onValueChange callback.
                                onValueChange.invoke(new TextValue(text, range, null, 4, null));
                            } else {
                                androidx.compose.foundation.text.selection.r controller = node.selectionController;
                                controller.E(false);
                                controller.A(HandleState.None);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 6:
                {
                    // Variant 6 wraps captured row content in a full-width row with spaceBetween
                    // arrangement; the given RowScope is only null-checked and not passed on.
                    Function3 function = (Function3) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        HorizontalArrangement arrangement = Arrangements.spaceBetween;
                        Alignment.Companion.getClass();
                        // The row policy uses androidx.compose.ui.b.l as the vertical alignment
                        // and flags 54, unlike variant 7, which passes 48.
                        RowLayoutPolicy policy = RowPolicies.rowPolicy(arrangement, androidx.compose.ui.b.l, composer, 54);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier materialized = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        DefaultValueSupplier factory = androidx.compose.ui.node.c.b;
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
                        ComposeNodeSetters.applyNode(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                        // The captured content always receives RowScopeHolder.INSTANCE and flags
                        // 6, whatever scope and flags this body was given.
                        function.invoke(RowScopeHolder.INSTANCE, composer, 6);
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Variant 7 shows one environment issue as a row holding a warning icon and a
                    // message, both coloured by the issue's severity.
                    EnvironmentIssue issue = (EnvironmentIssue) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    EnumEntries entries = EnvironmentContentKt.envEntries;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Alignment.Companion.getClass();
                        androidx.compose.ui.d.b verticalAlignment = androidx.compose.ui.b.l;
                        HorizontalArrangement start = Arrangements.start;
                        // Children are spaced x2 apart; the start arrangement read just above is
                        // not passed to the row policy.
                        RowLayoutPolicy policy = RowPolicies.rowPolicy(Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()), verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = androidx.compose.ui.g.c(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        DefaultValueSupplier factory = androidx.compose.ui.node.c.b;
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
                        ComposeNodeSetters.applyNode(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer, modifier, androidx.compose.ui.node.c.d);
                        // Warning icon vector, built once and cached
                        AppContainer icon = WarningIcon.cached;
                        // The vector is built only when the static cache is empty and is stored
                        // for later calls, so every later render reuses the same icon instance.
                        if (icon == null) {
                            DimensionCompanion dimensionCompanion = DimensionValue.companion;
                            // The builder sets a 24 by 24 size and viewport; 96 is the mask passed
                            // after the explicit arguments.
                            AppContainer.Builder iconBuilder = new AppContainer.Builder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96,
                                    null);
                            int fillType = VectorDefaults.defaultFillType;
                            ColorValue.companion.getClass();
                            long fillColor = ColorValue.baseColor;
                            SolidFill fill = new SolidFill(fillColor, null);
                            SharedConfig.companion.getClass();
                            StrokeJoinMapping.companion.getClass();
                            byte strokeJoin = StrokeJoinMapping.defaultValue;
                            IconPathBuilder pathBuilder = new IconPathBuilder();
                            // The outer outline runs from (1, 21) across 22 units to (23, 21), up
                            // to the apex at (12, 2) and back to the start.
                            pathBuilder.moveTo(1.0F, 21.0F);
                            pathBuilder.horizontalLineToRelative(22.0F);
                            pathBuilder.lineTo(12.0F, 2.0F);
                            pathBuilder.lineTo(1.0F, 21.0F);
                            pathBuilder.close();
                            // The first inner cut-out is a 2 by 2 square covering x 11 to 13 and y
                            // 16 to 18.
                            pathBuilder.moveTo(13.0F, 18.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            // The second cut-out is a 2 by 4 bar covering x 11 to 13 and y 10 to
                            // 14, placed above the square.
                            pathBuilder.moveTo(13.0F, 14.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-4.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(4.0F);
                            pathBuilder.close();
                            // All three subpaths share one solid fill with alpha 1 and the default
                            // stroke join, so the icon's colour comes only from the tint given
                            // later.
                            AppContainer.Builder.addPath(iconBuilder, pathBuilder.commands, fill, 1.0F, strokeJoin, 1.0F);
                            icon = iconBuilder.build();
                            WarningIcon.cached = icon;
                        }
                        // The same severityColor call is made again for the text below, so the
                        // icon and the message always share a colour.
                        long tint = EnvironmentContentKt.severityColor(issue.getSeverity(), composer);
                        DimensionCompanion dimensionCompanion = DimensionValue.companion;
                        // The icon is drawn at 20 by 20 inside the row, with no content
                        // description.
                        IconComposable.Icon(icon, null, SizeModifiers.size(baseModifier, 20.0F), tint, composer, 432, 0);
                        String s;
                        // Each of the four listed issue constants maps to one fixed message; for
                        // any other constant ErrorReporter2.noWhenBranch() is called and invoke
                        // returns null.
                        switch (issue) {
                            case PROD_REV_CAT_ON_DEBUG:
                                s = "Prod RevenueCat is not supported on debug builds";
                                break;
                            case MOBILE_MONETISATION_BROKEN:
                                s = "Some monetisation features might not work in this setup";
                                break;
                            case CAR_MONETISATION_BROKEN:
                                s = "Some monetisation features on car might not work correctly in this setup";
                                break;
                            case BFF_MOBILE_CAR_MISMATCH:
                                s = "Mobile and car BFF environments mismatch, something might be wrong on car";
                                break;
                            default:
                                ErrorReporter2.noWhenBranch();
                                return null;
                        }
                        // The system small regular font from the design system is the only style
                        // applied to the message text.
                        androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                        TextComposable.Text(s, null, EnvironmentContentKt.severityColor(issue.getSeverity(), composer), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, systemTextSRegular, composer, 0, 0, 65530);
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Variant 8 shows the reset label from string resources in the captured text
                    // style, coloured with the design system's text-on-primary colour.
                    androidx.compose.ui.text.v style = (androidx.compose.ui.text.v) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        TextComposable.Text(ComposeErrors.stringResource(composer, com.global.player.R.string.reset), null,
                                designSystem.getColor(composer, 6).getTextOnPrimary_0d7_KjU(), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Variant 9 opens a Screen.LinkScreen from the captured legacy entries, using
                    // a fragment when one can be made for the link and an activity otherwise.
                    LegacyNavigationEntries entries = (LegacyNavigationEntries) captured;
                    Screen.LinkScreen screen = (Screen.LinkScreen) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    screen.getClass();
                    if ((intValue & 6) == 0) {
                        // Bit 8 of the flags picks composer.K or composer.y as the check that sets
                        // bit 4 or bit 2; other variants with an object argument, such as 13, 14
                        // and 16, choose between the same two checks.
                        intValue |= ((intValue & 8) == 0 ? composer.K(screen) : composer.y(screen)) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) == 18 ? false : result)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        // A null fragment from the factory means no fragment is known for the
                        // link, and the else branch opens an activity through the intent factory
                        // and router.
                        Fragment fragment = entries.fragmentFactory.createFragmentFor(screen.getLink());
                        if (fragment != null) {
                            composer.L(139976343);
                            LegacyNavigationEntriesKt.openFragment(screen, fragment, composer,
                                    intValue & 0xe | Screen.LinkScreen.FLAG_WIDTH);
                            composer.F();
                        } else {
                            composer.L(140058524);
                            LegacyNavigationEntriesKt.openActivity(screen, entries.intentFactory, entries.router, composer,
                                    intValue & 0xe | Screen.LinkScreen.FLAG_WIDTH);
                            composer.F();
                        }
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Variant 10 renders the feature awareness page's expanded top bar, whose
                    // content is a LinkingContent of variant 0 remembered under key 2015961805.
                    FeatureAwarenessPage page = (FeatureAwarenessPage) captured;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        CollapsingTopAppBarKt.ExpandedTopBar((Function2) ComposeUtils.rememberLambda(2015961805, new LinkingContent(page, (byte) 0),
                                composer), composer, 6);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Variant 11 renders the optional header and description of a linked devices
                    // page, with a divider after each part that is present.
                    LinkedDevicesPage page = (LinkedDevicesPage) captured;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Header header = page.getHeader();
                        // A missing header still opens and closes an empty group, keyed one below
                        // the group used when a header is present, so both cases keep their own
                        // group.
                        if (header == null) {
                            composer.L(-573930575);
                            composer.F();
                        } else {
                            composer.L(-573930574);
                            LinkedDevicesContentKt.LinkableHeaderView(header, composer, 0);
                            LinkedDevicesContentKt.Divider(composer, 0);
                            composer.F();
                        }
                        Description description = page.getDescription();
                        String text;
                        // A missing description and a description with null text are treated the
                        // same way, and neither emits body text.
                        if (description != null) {
                            text = description.getText();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            composer.L(-573793524);
                            composer.F();
                        } else {
                            composer.L(-573793523);
                            LinkedDevicesContentKt.BodyText(text, composer, 0);
                            LinkedDevicesContentKt.Divider(composer, 0);
                            composer.F();
                        }
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Variant 12 has the same structure as variant 3: a full-size surface with two
                    // LocalizationLambda callbacks, each rebuilt when the activity differs or its
                    // slot is empty.
                    LocalizationActivity activity = (LocalizationActivity) captured;
                    PaddingValues values = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    LocalizationActivity.Companion companion = LocalizationActivity.Companion;
                    values.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        boolean changed = composer.y(activity);
                        Object remembered = composer.x();
                        if (changed || remembered == empty) {
                            remembered = new LocalizationLambda(activity, (byte) 0);
                            composer.r(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        boolean changed1 = composer.y(activity);
                        Object remembered1 = composer.x();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new LocalizationLambda(activity, (byte) 1);
                            composer.r(remembered1);
                        }
                        SurfaceContent.ComposeSurfaceWithModifier(function, modifier, (Function1) remembered1, composer, 48, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Variant 13 unpacks a Triple and passes its three parts to the captured
                    // five-argument function, followed by the composer and flags 0.
                    Function5 function = (Function5) captured;
                    Triple triple = (Triple) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.K(triple) : composer.y(triple)) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        function.invoke(triple.getFirst(), triple.getSecond(), triple.getThird(), composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Variant 14 leaves the first argument untyped and passes it to composer.f
                    // together with the captured ContentLambda4; variant 20 creates this variant
                    // around the default empty content.
                    ContentLambda4 content = (ContentLambda4) captured;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.K(first) : composer.y(first)) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        composer.f(content, first);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Variant 15 shows the downloads screen on a full-size surface with the
                    // primary colour behind it, between two interaction handlers.
                    MyDownloadsShowActivity activity = (MyDownloadsShowActivity) captured;
                    PaddingValues values = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    MyDownloadsShowActivity.Companion companion = MyDownloadsShowActivity.Companion;
                    values.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        // The modifier chain reads from the inside out: fillMaxSize, then
                        // gridEntry26, then the primary background on a rectangle, then
                        // gridEntry24 outermost.
                        Modifier modifier = ComposeAndroidUtils.withInteractionHandler(BackgroundModifier.background(
                                ComposeAndroidUtils.withInteractionHandler(SizeModifiers.fillMaxSize(baseModifier, 1.0F), ComposeAndroidUtils.gridEntry26),
                                designSystem.getColor(composer, 6).getPrimary_0d7_KjU(), ComposeErrors.rectangleShape), ComposeAndroidUtils.gridEntry24);
                        boolean changed = composer.y(activity);
                        Object remembered = composer.x();
                        if (changed || remembered == empty) {
                            remembered = new DownloadsShowCallback(activity, (byte) 0);
                            composer.r(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        boolean changed1 = composer.y(activity);
                        Object remembered1 = composer.x();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new DownloadsShowCallback(activity, (byte) 1);
                            composer.r(remembered1);
                        }
                        SurfaceContent.ComposeSurfaceWithModifier(function, modifier, (Function1) remembered1, composer, 0, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Variant 16 draws the pager tab indicator for the tab at the index returned
                    // by pagerState.k().
                    androidx.compose.foundation.pager.d pagerState = (AppPagerState) captured;
                    List list = (List) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    list.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.K(list) : composer.y(list)) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        IndicatorDefaults indicator = IndicatorDefaults.INSTANCE;
                        // An index at or beyond the list size throws IndexOutOfBoundsException, so
                        // the list must hold bounds for every page.
                        TabBounds bounds = (TabBounds) list.get(pagerState.k());
                        // The indicator's placement is a variant 22 modifier that captures the
                        // selected tab's bounds, so a change of page changes the bounds it
                        // animates towards.
                        Modifier modifier = androidx.compose.ui.g.a(baseModifier, new ContentLambda3((byte) 22, bounds));
                        indicator.Indicator(0.0F, 3072, 2, designSystem.getColor(composer, 6).getBorderContent_0d7_KjU(), composer, modifier);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Variant 17 shows the captured track's metadata inside an
                    // AnimatedVisibilityScope.
                    OnAirTrack track = (OnAirTrack) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        OnAirTrack.Companion companion = OnAirTrack.Companion;
                        NextAndPreviousTracksSectionKt.TrackMetadata(track, composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Variant 18 provides the captured scope value through EntryLocals.local while
                    // the entry's content, an EntryContentLambda of variant 1, runs.
                    EntryScopeValue scopeValue = (EntryScopeValue) captured;
                    ScreenEntry entry = (ScreenEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(entry) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        LocalProviders.provide(EntryLocals.local.provides(scopeValue), ComposeUtils.rememberLambda(1703850122, new EntryContentLambda(entry, (byte) 1), composer), composer, 56);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Variant 19 passes the entry's contentKey and its content, an
                    // EntryContentLambda of variant 2, to holder.f, so the key decides which saved
                    // state the content is tied to.
                    SaveableStateHolder holder = (SaveableStateHolder) captured;
                    ScreenEntry entry = (ScreenEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(entry) ? 4 : 2;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        holder.f(entry.contentKey, ComposeUtils.rememberLambda(121262920, new EntryContentLambda(entry, (byte) 2), composer), composer, 48);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Variant 20 renders an entry through a content wrapper stored per contentKey
                    // in the captured map, unless the key is in the set from KeySetLocals.local.
                    Map map = (Map) captured;
                    ScreenEntry entry = (ScreenEntry) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(entry) ? 4 : unchanged;
                    }
                    if (composer.q(intValue & 1, (intValue & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Object key = entry.contentKey;
                        // For a key found in that set nothing is composed for the entry, and only
                        // an empty group under key 1576267665 is opened and closed.
                        if (!((Set) composer.l(KeySetLocals.local)).contains(key)) {
                            composer.L(1574916499);
                            // The remembered wrapper is read between composer.A, which receives
                            // the entry's key, and composer.I().
                            composer.A(1159182959, key);
                            Object remembered = composer.x();
                            if (remembered == empty) {
                                // The captured map must be mutable, because a missing key gets a
                                // new composable that wraps variant 14 around
                                // DefaultContents.emptyContent and is put into the map, where
                                // later calls find it.
                                Object stored = map.get(key);
                                if (stored == null) {
                                    DefaultContents.INSTANCE.getClass();
                                    androidx.compose.runtime.internal.a_2 emptyContent = DefaultContents.emptyContent;
                                    ContentLambda4 holder = new ContentLambda4((Function3) emptyContent);
                                    ContentLambda3 lambda = new ContentLambda3((byte) 14, holder);
                                    androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(1032736913,
                                            true, lambda);
                                    map.put(key, composable);
                                    stored = composable;
                                }
                                remembered = (Function3) stored;
                                composer.r(remembered);
                            }
                            ((Function3) remembered).invoke(ComposeUtils.rememberLambda(-804085656, new EntryContentLambda(entry, (byte) 3), composer), composer, 54);
                            composer.I();
                            composer.F();
                        } else {
                            composer.L(1576267665);
                            composer.F();
                        }
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Variant 21 fits a callback taking a Throwable, a value and a
                    // CoroutineContext; each call releases one permit of the captured semaphore
                    // and looks at none of its arguments.
                    kotlinx.coroutines.sync.b semaphore = (kotlinx.coroutines.sync.b) captured;
                    Throwable e = (Throwable) first;
                    Unit unit = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    AtomicLongFieldUpdater updater = kotlinx.coroutines.sync.b.c;
                    semaphore.release();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Variant 22 is a modifier body: it takes the incoming Modifier and returns
                    // the indicator's sizing and offset, wrapped in a group keyed -398757863.
                    TabBounds bounds = (TabBounds) captured;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.L(-398757863);
                    ComposerScope marker = androidx.compose.runtime.a_2.a;
                    float width = bounds.width;
                    EasingCurve easing = Easings.standard;
                    // Width and left edge are animated separately, each with a 250 ms tween, no
                    // delay and standard easing, so both follow a change of bounds at the same
                    // pace.
                    State widthState = androidx.compose.animation.core.c.a(width, AnimationSpecs.tween(250, 0, easing, 2), null, composer, 0, 12);
                    State leftState = androidx.compose.animation.core.c.a(bounds.left, AnimationSpecs.tween(250, 0, easing, 2), null, composer, 0, 12);
                    Modifier modifier1 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Alignment.Companion.getClass();
                    Modifier modifier2 = SizeModifiers.wrapContentSize(modifier1, androidx.compose.ui.b.h, 2);
                    boolean changed = composer.K(leftState);
                    Object remembered = composer.x();
                    // The offset lambda reads the animated left state and is rebuilt only when
                    // composer.K(leftState) returns true or its slot is empty.
                    if (changed || remembered == empty) {
                        remembered = new DrawModifierLambda(leftState, (byte) 3);
                        composer.r(remembered);
                    }
                    // Width is applied after the offset and set from the current value of the
                    // animated width state.
                    Modifier modifier3 = SizeModifiers.width(ObservableUtils.offset(modifier2, (Function1) remembered), ((DimensionValue) widthState.getValue()).value);
                    composer.F();
                    return modifier3;
                }
            case 23:
                {
                    // Variant 23 sets a selection on a TextFieldDecoratorModifierNode; the flag
                    // picks both the snapshot that is read and the setter that is called.
                    TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean booleanValue = (Boolean) third;
                    androidx.compose.foundation.text.input.internal.t q = node.q;
                    TextSnapshot snapshot;
                    // A true flag reads the snapshot from q.a.b(), and a false flag reads it from
                    // q.f().
                    if (booleanValue) {
                        snapshot = q.a.b();
                    } else {
                        snapshot = q.f();
                    }
                    long selection = snapshot.selection;
                    boolean u = node.u;
                    TextFieldSelectionState s = node.s;
                    // When node.u is false or either end falls outside 0 to the text length, the
                    // result is false; a request equal to the current selection keeps the result
                    // true but changes nothing, unlike variant 5, which returns false in that
                    // case.
                    if (u && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                        TextRangeCompanion rangeCompanion = TextRangeHolder.companion;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = ComposeNodeSetters.textRange(start, end);
                            // The toolbar shows the Selection state only for a non-empty range
                            // with a false flag; every other accepted request sets
                            // TextToolbarState.None.
                            if (!booleanValue && start != end) {
                                s.u(TextToolbarState.Selection);
                            } else {
                                s.u(TextToolbarState.None);
                            }
                            // The new packed range goes to q.n when the flag is true and to q.m
                            // when it is false.
                            if (booleanValue) {
                                q.n(range);
                            } else {
                                q.m(range);
                            }
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 24:
                {
                    // Variant 24 returns a modifier built from the selection controller, the
                    // current Density and one remembered state shared by the two lambdas below.
                    androidx.compose.foundation.text.selection.r controller = (androidx.compose.foundation.text.selection.r) captured;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.L(1980580247);
                    ComposerScope marker = androidx.compose.runtime.a_2.a;
                    Density density = (Density) composer.l(CompositionLocalFailures.density);
                    Object remembered = composer.x();
                    // The shared state starts as PackedSize(0) and is created only once, so the
                    // action and the density lambda keep writing to and reading from the same
                    // holder across recompositions.
                    if (remembered == empty) {
                        PackedSize.Companion.getClass();
                        remembered = ComposeAndroidUtils.newStateHolder(new PackedSize(0L));
                        composer.r(remembered);
                    }
                    MutableState state = (MutableState) remembered;
                    boolean changed = composer.y(controller);
                    Object remembered1 = composer.x();
                    // The action, a MultiplexedAction of variant 23, is rebuilt when
                    // composer.y(controller) returns true; the density lambda is rebuilt when
                    // composer.K(density) returns true.
                    if (changed || remembered1 == empty) {
                        remembered1 = new MultiplexedAction(controller, state, (byte) 23);
                        composer.r(remembered1);
                    }
                    Function0 function = (Function0) remembered1;
                    boolean changed1 = composer.K(density);
                    Object remembered2 = composer.x();
                    if (changed1 || remembered2 == empty) {
                        remembered2 = new DensityLambda(density, state, (byte) 2);
                        composer.r(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    Vector2D origin = MagnifierDefaults.origin;
                    // Both remembered lambdas go into one
                    // androidx.compose.foundation.text.selection.l element, which is appended to
                    // the incoming modifier and returned.
                    Modifier modifier1 = androidx.compose.ui.g.a(modifier,
                            new androidx.compose.foundation.text.selection.l(function, function1));
                    composer.F();
                    return modifier1;
                }
            case 25:
                // Variant 25 is handled by renderContent and gets the three arguments unchanged.
                return renderContent(first, second, third);
            default:
                {
                    // Like variants 3 and 12, this builds a full-size surface with two
                    // ViewPagerActions callbacks, each rebuilt when the activity differs or its
                    // slot is empty.
                    ViewPagerActivity activity = (ViewPagerActivity) captured;
                    PaddingValues values = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    ViewPagerActivity.Companion companion = ViewPagerActivity.Companion;
                    values.getClass();
                    if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
                        ComposerScope marker = androidx.compose.runtime.a_2.a;
                        Modifier modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                        boolean changed = composer.y(activity);
                        Object remembered = composer.x();
                        if (changed || remembered == empty) {
                            remembered = new ViewPagerActions(activity, (byte) 0);
                            composer.r(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        boolean changed1 = composer.y(activity);
                        Object remembered1 = composer.x();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ViewPagerActions(activity, (byte) 1);
                            composer.r(remembered1);
                        }
                        SurfaceContent.ComposeSurfaceWithModifier(function, modifier, (Function1) remembered1, composer, 48, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
