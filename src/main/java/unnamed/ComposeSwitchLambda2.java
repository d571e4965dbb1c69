/*
 * Packs six Compose-related lambdas into one Function2 whose kind byte picks the branch in invoke.
 * The fields first, second and flag hold that branch's captured values and are cast back to
 * concrete types on each call. Kinds 0, 2, 3, 4 and the default take a Composer and an Integer of
 * changed flags, emit UI and return Unit: a block card, brand fragment content, a sized play
 * button, a DRM failure switch and the environment debug screen. Kind 1 instead takes a
 * BrandDescription and a DependencyScope and returns a PageViewModel from the owner's store. Every
 * UI branch except kind 4 emits only when composer.q returns true, and otherwise calls composer.D.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.global.catchup.views.brands.CatchUpBrandsFragment;
import com.global.debug_menu.api.domain.BffEnvironment;
import com.global.debug_menu.api.domain.CarBffEnvironment;
import com.global.debug_menu.api.domain.GigyaEnvironment;
import com.global.debug_menu.environment.ui.EnvironmentContentKt;
import com.global.debug_menu.environment.ui.EnvironmentViewModel;
import com.global.design_system.button.PrimaryButtonKt;
import com.global.design_system.button.SecondaryButtonKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.WindowSizeClassKt;
import com.global.drm.ui.components.DrmTokenManagementScreenKt;
import com.global.guacamole.brand.BrandDescription;
import com.global.layout.views.page.PageViewModel;
import com.global.layout.views.page.block.compose.model.BlockContainerParams;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.monetization.domain.MonetisationApiKeyProvider;
import com.global.navigation.links.SectionLink;
import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.ContentImageKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class ComposeSwitchLambda2 implements Function2 {
    /**
     * Branch selector, read once per invoke: 0 block card, 1 page view model, 2 brand fragment
     * content, 3 play button, 4 DRM switch, and any other value the environment screen.
     */
    public final byte kind;
    /**
     * Captured object whose type depends on kind: BlockContainerParams, SectionLink,
     * CatchUpBrandsFragment, BoxWithConstraintsScope or Modifier for kinds 0 through 4, and
     * EnvironmentViewModel.State for the default branch.
     */
    public final Object first;
    /**
     * Captured boolean whose use depends on kind. It goes to renderCard, TaskDispatcher3, the
     * content lambda, the play button or the DRM switch, and in the default branch it decides
     * whether the Gigya row is shown.
     */
    public final boolean flag;
    /**
     * Second captured object: a Function2, ViewModelStoreOwner, composable content or PlayState
     * for kinds 0 through 3, and a Function1 for kind 4 and the default branch.
     */
    public final Object second;

    /**
     * Takes kind explicitly. The other constructors fix it at 0, 1 or 4, so in this class this is
     * the only way to get kind 2, kind 3 or the default branch.
     */
    public ComposeSwitchLambda2(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    BlockContainerParams params = (BlockContainerParams) first;
                    Function2 function = (Function2) second;
                    Composer composer = (Composer) firstArg;
                    int intValue = (Integer) secondArg;
                    // The flags int drives the call to composer.q. For intValue 2 the call is q(0,
                    // false); for 1 or 3 it is q(1, true). When q returns false, nothing is
                    // emitted and composer.D is called instead.
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        float spacing;
                        // Card spacing depends on the width class: X6 when the width is not
                        // compact, X4 when it is.
                        if (!WindowSizeClassKt.isWidthCompact(composer, 0)) {
                            // Each branch calls L with its own key, and both share the single F
                            // after the if. A new branch needs its own key and must not add
                            // another F.
                            composer.L(-88476866);
                            spacing = designSystem.getCardSpacing(composer, 6).getX6_D9Ej5fM();
                        } else {
                            composer.L(-88475810);
                            spacing = designSystem.getCardSpacing(composer, 6).getX4_D9Ej5fM();
                        }
                        composer.F();
                        // The chosen spacing is captured, together with params and the content
                        // function, in a kind-0 MultiModeComposableLambda. That lambda is wrapped
                        // under key -2076755224 and passed to renderCard as the card body.
                        BlockContainerKt.renderCard(flag,
                                ComposeUtils.composableLambda(-2076755224,
                                        new MultiModeComposableLambda(params, spacing, function, (byte) 0), composer),
                                composer, 48);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Not a composable: the arguments are a BrandDescription and a
                    // DependencyScope, and the result is a PageViewModel rather than Unit.
                    SectionLink link = (SectionLink) first;
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) second;
                    BrandDescription description = (BrandDescription) firstArg;
                    DependencyScope scope = (DependencyScope) secondArg;
                    KClass modelClass = ClassReflection.factory.kotlinClass(PageViewModel.class);
                    ViewModelStorage viewModelStore = owner.getViewModelStore();
                    // The store key is the brand id as text, so brands with different ids get
                    // different keys in the same owner's store; for example, id 42 gives the key
                    // "42".
                    String key = String.valueOf(description.getId());
                    HasDefaultViewModelProviderFactory factory;
                    // Creation extras come from the owner only when it implements
                    // HasDefaultViewModelProviderFactory and returns non-null extras. In every
                    // other case androidx.lifecycle.viewmodel.a_2.b is used.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factory = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factory = null;
                    }
                    CreationExtras defaultViewModelCreationExtras;
                    if (factory == null
                            || (defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras()) == null) {
                        defaultViewModelCreationExtras = androidx.lifecycle.viewmodel.a_2.b;
                    }
                    // The link, flag and brand description travel in a kind-0 TaskDispatcher3,
                    // which is passed to ViewModelResolver.resolve together with the scope.
                    return (PageViewModel) ViewModelResolver.resolve(modelClass, viewModelStore, key,
                            defaultViewModelCreationExtras, null, scope,
                            new TaskDispatcher3(link, flag, description, (byte) 0), 16);
                }
            case 2:
                {
                    CatchUpBrandsFragment fragment = (CatchUpBrandsFragment) first;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) second;
                    Composer composer = (Composer) firstArg;
                    int intValue = (Integer) secondArg;
                    CatchUpBrandsFragment.Companion companion = CatchUpBrandsFragment.Companion;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        // updateForChipset runs before the content. The content then receives flag
                        // as a Boolean and 0 as its changed flags.
                        fragment.updateForChipset(composer, 0);
                        content.invoke(Boolean.valueOf(flag), composer, Integer.valueOf(0));
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    PlayState state = (PlayState) second;
                    Composer composer = (Composer) firstArg;
                    int intValue = (Integer) secondArg;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        // The play button's size is 0.4 times the value of constraintsScope.e(),
                        // applied through SizeModifiers.size; a value of 100 gives 40.
                        float size = constraintsScope.e() * 0.4F;
                        DpCompanion dpDefault = DpConstants.defaultValue;
                        ContentImageKt.ContentPlayButton(SizeModifiers.size(modifierCompanion, size), state, flag,
                                composer, 0);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    DrmTokenManagementScreenKt.ForceFetchFailureSwitch(modifier, flag, function, composer,
                            ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Environment debug screen. first is the screen state, and second is the
                    // single Function1 that every selector and button forwards to through its own
                    // wrapper.
                    EnvironmentViewModel.State state = (EnvironmentViewModel.State) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) firstArg;
                    int intValue = (Integer) secondArg;
                    EnumEntries envEntries = EnvironmentContentKt.envEntries;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        // Modifier chain, in order: fill the whole size, withInteractionHandler
                        // with gridEntry26, primary background in a rectangle shape, vertical
                        // scroll with a remembered scroll state, then X6 padding.
                        Modifier modifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(
                                BackgroundModifier.background(
                                        ComposeAndroidUtils.withInteractionHandler(
                                                SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                                                ComposeAndroidUtils.gridEntry26),
                                        designSystem.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU(),
                                        ComposeSupport.rectangleShape),
                                ScrollModifiers.rememberScrollState(composer), true),
                                designSystem.getSpacing(composer, 6).getX6_D9Ej5fM());
                        ArrangementHolder arrangements = Arrangements.instance;
                        // Children of the column are spaced X4 apart.
                        SpacedArrangement columnArrangement = Arrangements
                                .spacedBy(designSystem.getSpacing(composer, 6).getX4_D9Ej5fM());
                        Alignment.Companion.getClass();
                        ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement,
                                androidx.compose.ui.b.n, composer, 0);
                        // This sequence, from the k() check through the NodeUpdater.set calls,
                        // sets up the column node with its measure policy, locals, hash and
                        // modifier. The row below repeats it, and the two composer.s() calls near
                        // the end pair with these two set-ups, so any change to the nesting must
                        // keep them balanced.
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap localMap = composer.o();
                        Modifier materializedModifier = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory = androidx.compose.ui.node.c.b;
                        if (composer.k() == null) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(nodeFactory);
                        } else {
                            composer.p();
                        }
                        NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.updateKeyHash(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                        // Titles are collected in enum entry order as the choices. The current
                        // selection's title is passed separately so the row knows which choice is
                        // selected.
                        Iterable bffEntries = BffEnvironment.getEntries();
                        ArrayList bffTitles = new ArrayList<>(CollectionUtils.sizeOrDefault(bffEntries, 10));
                        for (BffEnvironment environment : (Iterable<BffEnvironment>) bffEntries) {
                            bffTitles.add(environment.getTitle());
                        }
                        String bffTitle = state.getSelection().getMobileBff().getTitle();
                        // The callback is rebuilt only when K reports a change for function or the
                        // slot read by x() holds the EmptyComposerSlot marker. A new callback is
                        // stored with r; otherwise the object from x() is reused.
                        boolean bffChanged = composer.K(function);
                        Object bffCallback = composer.x();
                        EmptyMarker empty = EmptyComposerSlot.value;
                        if (bffChanged || bffCallback == empty) {
                            // Every row wraps the same function in a FunctionCallbackLambda, so
                            // only the byte tells them apart: 23 here, 24 for Car BFF, 25 for
                            // Gigya and 26 for RevenueCat.
                            bffCallback = new FunctionCallbackLambda(function, (byte) 23);
                            composer.r(bffCallback);
                        }
                        EnvironmentContentKt.SelectorRow("Mobile BFF environment:", bffTitles, bffTitle,
                                (Function1) bffCallback, composer, 6);
                        Iterable carEntries = CarBffEnvironment.getEntries();
                        ArrayList carTitles = new ArrayList<>(CollectionUtils.sizeOrDefault(carEntries, 10));
                        for (CarBffEnvironment environment : (Iterable<CarBffEnvironment>) carEntries) {
                            carTitles.add(environment.getTitle());
                        }
                        String carTitle = state.getSelection().getCarBff().getTitle();
                        boolean carChanged = composer.K(function);
                        Object carCallback = composer.x();
                        if (carChanged || carCallback == empty) {
                            carCallback = new FunctionCallbackLambda(function, (byte) 24);
                            composer.r(carCallback);
                        }
                        EnvironmentContentKt.SelectorRow("Car BFF environment:", carTitles, carTitle,
                                (Function1) carCallback, composer, 6);
                        // The Gigya row appears only when flag is true. Both paths still call L
                        // once, with distinct keys, and then F once.
                        if (flag) {
                            composer.L(1410189359);
                            Iterable gigyaEntries = GigyaEnvironment.getEntries();
                            ArrayList gigyaTitles = new ArrayList<>(CollectionUtils.sizeOrDefault(gigyaEntries, 10));
                            for (GigyaEnvironment environment : (Iterable<GigyaEnvironment>) gigyaEntries) {
                                gigyaTitles.add(environment.getTitle());
                            }
                            String gigyaTitle = state.getSelection().getGigya().getTitle();
                            boolean gigyaChanged = composer.K(function);
                            Object gigyaCallback = composer.x();
                            if (gigyaChanged || gigyaCallback == empty) {
                                gigyaCallback = new FunctionCallbackLambda(function, (byte) 25);
                                composer.r(gigyaCallback);
                            }
                            EnvironmentContentKt.SelectorRow("Gigya (sign in) environment:", gigyaTitles, gigyaTitle,
                                    (Function1) gigyaCallback, composer, 6);
                            composer.F();
                        } else {
                            composer.L(1410742895);
                            composer.F();
                        }
                        // RevenueCat options come from envEntries and are labelled with envLabel,
                        // the same function used for the current selection, so the selected label
                        // matches one of the listed labels.
                        Iterable revCatEntries = EnvironmentContentKt.envEntries;
                        ArrayList revCatLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(revCatEntries, 10));
                        for (MonetisationApiKeyProvider.Env env : (Iterable<MonetisationApiKeyProvider.Env>) revCatEntries) {
                            revCatLabels.add(EnvironmentContentKt.envLabel(env));
                        }
                        String revCatLabel = EnvironmentContentKt.envLabel(state.getSelection().getRevCat());
                        boolean revCatChanged = composer.K(function);
                        Object revCatCallback = composer.x();
                        if (revCatChanged || revCatCallback == empty) {
                            revCatCallback = new FunctionCallbackLambda(function, (byte) 26);
                            composer.r(revCatCallback);
                        }
                        EnvironmentContentKt.SelectorRow("RevenueCat environment:", revCatLabels, revCatLabel,
                                (Function1) revCatCallback, composer, 6);
                        // Issues from the state are rendered after the selectors and before the
                        // button row.
                        EnvironmentContentKt.renderIssues(state.getIssues(), composer, 0);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        ArrangementHolder rowArrangements = Arrangements.instance;
                        // The buttons sit in a full-width row spaced X3 apart.
                        SpacedArrangement rowArrangement = Arrangements
                                .spacedBy(designSystem.getSpacing(composer, 6).getX3_D9Ej5fM());
                        Alignment.Companion.getClass();
                        RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, androidx.compose.ui.b.k,
                                composer, 0);
                        ComposerScope rowComposerScope = androidx.compose.runtime.a_2.a;
                        int rowHashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap rowLocalMap = composer.o();
                        Modifier materializedRowModifier = androidx.compose.ui.g.c(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory rowNodeFactory = androidx.compose.ui.node.c.b;
                        if (composer.k() == null) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(rowNodeFactory);
                        } else {
                            composer.p();
                        }
                        NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, rowLocalMap, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, rowHashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.updateKeyHash(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, materializedRowModifier, androidx.compose.ui.node.c.d);
                        WeightedRowScope rowScope = WeightedRowScope.instance;
                        // Both buttons get weight 1.0 with fill true, so they split the row's
                        // width evenly.
                        Modifier resetModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        // Reset and Apply are enabled only while state.getHasChanges() is true.
                        boolean resetEnabled = state.getHasChanges();
                        boolean resetChanged = composer.K(function);
                        Object resetAction = composer.x();
                        if (resetChanged || resetAction == empty) {
                            // Reset and Apply both wrap the same function in a ButtonActionLambda,
                            // told apart by byte 0 for Reset and byte 1 for Apply. Each is rebuilt
                            // under the same rule as the selector callbacks.
                            resetAction = new ButtonActionLambda(function, (byte) 0);
                            composer.r(resetAction);
                        }
                        SecondaryButtonKt.SecondaryButton("Reset", resetModifier, null, resetEnabled, false, null,
                                (Function0) resetAction, composer, 6, 52);
                        Modifier applyModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        boolean applyEnabled = state.getHasChanges();
                        boolean applyChanged = composer.K(function);
                        Object applyAction = composer.x();
                        if (applyChanged || applyAction == empty) {
                            applyAction = new ButtonActionLambda(function, (byte) 1);
                            composer.r(applyAction);
                        }
                        PrimaryButtonKt.PrimaryButton("Apply", applyModifier, null, applyEnabled, false, null, null,
                                (Function0) applyAction, composer, 6, 116);
                        // The first s() pairs with the row set up above and the second with the
                        // column, matching the two set-ups.
                        composer.s();
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 0, the block card branch.
     */
    public ComposeSwitchLambda2(boolean flag, BlockContainerParams first, Function2 second) {
        kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 1, the PageViewModel branch.
     */
    public ComposeSwitchLambda2(SectionLink first, boolean flag, ViewModelStoreOwner second) {
        kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind at 4, the DRM switch branch; the trailing int is not stored.
     */
    public ComposeSwitchLambda2(Modifier first, boolean flag, Function1 second, int i) {
        kind = 4;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
