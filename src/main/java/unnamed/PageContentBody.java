/*
 * Draws one page as a root layout node: its modifier carries the banner state, its children are
 * the content chosen from the current Lce value and the useBlocks flag, and a snackbar banner is
 * emitted after them. Content shows either the block list directly or a PageScaffold wrapping it;
 * an error shows a full-screen error view or a scaffold around the error; loading shows a progress
 * indicator in a filled box or a scaffold with a fixed body. Every input is captured in the
 * constructor, while lceState and visibleState are read through their values on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.theme.DesignSystem;
import com.global.error.ui.compose.ErrorsKt;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.views.page.ComposableSingletons$PageContentKt;
import com.global.layout.views.page.ComposeBlockInjectorKt;
import com.global.layout.views.page.PageContentKt;
import com.global.layout.views.page.PageContentKt$PageContent_hdfVwu4$lambda$9$0$$inlined$thenAddIf$1;
import com.global.layout.views.page.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageContentBody implements Function2 {
    public final boolean enabled;

    public final SnackbarData2 banner;

    /**
     * Read once per invocation; its value decides which of the content, error and loading branches
     * runs.
     */
    public final State lceState;

    public final boolean useBlocks;

    public final androidx.compose.foundation.lazy.b lazyListState;

    public final boolean expanded;

    /**
     * Background for the block list and, in the block loading view, the box color unless it equals
     * ColorConstants.UNSET.
     */
    public final long backgroundColor;

    public final Function1 onBlockClick;

    public final boolean showBack;

    public final boolean hasNavigation;

    public final boolean hasBottomBar;

    public final Function0 onBack;

    public final String fallbackTitle;

    /**
     * Boolean state for the banner's visibility, read after the page content is emitted.
     */
    public final MutableState visibleState;

    public PageContentBody(boolean enabled, SnackbarData2 banner, State lceState, boolean useBlocks, androidx.compose.foundation.lazy.b lazyListState, boolean expanded, long backgroundColor, Function1 onBlockClick, boolean showBack, boolean hasNavigation, boolean hasBottomBar, Function0 onBack, String fallbackTitle, MutableState visibleState) {
        this.enabled = enabled;
        this.banner = banner;
        this.lceState = lceState;
        this.useBlocks = useBlocks;
        this.lazyListState = lazyListState;
        this.expanded = expanded;
        this.backgroundColor = backgroundColor;
        this.onBlockClick = onBlockClick;
        this.showBack = showBack;
        this.hasNavigation = hasNavigation;
        this.hasBottomBar = hasBottomBar;
        this.onBack = onBack;
        this.fallbackTitle = fallbackTitle;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.graphics.j shape = ComposeErrors.defaultShape;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // q receives the lowest bit of changed and whether its two low bits differ from 2, e.g.
        // changed = 2 gives (0, false) and changed = 3 gives (1, true); if q returns false nothing
        // is emitted and D() is called instead.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            SnackbarData2 banner = this.banner;
            // The root modifier is built from enabled and banner and combined with the empty base
            // modifier.
            PageContentKt$PageContent_hdfVwu4$lambda$9$0$$inlined$thenAddIf$1 bannerModifier = new PageContentKt$PageContent_hdfVwu4$lambda$9$0$$inlined$thenAddIf$1(this.enabled, banner);
            androidx.compose.ui.h base = androidx.compose.ui.h.a;
            Modifier modifier = androidx.compose.ui.g.a(base, bannerModifier);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, false);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves;
            // the result is stored on the node through setHash.
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap locals = composer.o();
            Modifier materialized = androidx.compose.ui.g.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = androidx.compose.ui.node.c.b;
            // If invalidApplier returns, throw null raises a NullPointerException, so the node
            // code below never runs while k() is null.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.B();
            // When g() is true a node is created from constructor; otherwise p() is called
            // instead.
            if (composer.g()) {
                composer.C(constructor);
            } else {
                composer.p();
            }
            DispatchingLambda3 setMeasurePolicy = androidx.compose.ui.node.c.f;
            // Setters run in a fixed order, measure policy, locals, hash, initializer, then
            // modifier, and the loading box below repeats that order with the same setter objects.
            ComposeNodeSetters.set(composer, measurePolicy, setMeasurePolicy);
            DispatchingLambda3 setLocals = androidx.compose.ui.node.c.e;
            ComposeNodeSetters.set(composer, locals, setLocals);
            Integer hash = hashCode;
            DispatchingLambda3 setHash = androidx.compose.ui.node.c.g;
            ComposeNodeSetters.set(composer, hash, setHash);
            NodeInitializer initializer = androidx.compose.ui.node.c.h;
            ComposeNodeSetters.init(composer, initializer);
            DispatchingLambda3 setModifier = androidx.compose.ui.node.c.d;
            ComposeNodeSetters.set(composer, materialized, setModifier);
            // Read once, so all three instanceof checks test the same value.
            Lce lce = (Lce) this.lceState.getValue();
            boolean isContent = lce instanceof Lce.Content;
            boolean useBlocks = this.useBlocks;
            long backgroundColor = this.backgroundColor;
            boolean showBack = this.showBack;
            boolean hasNavigation = this.hasNavigation;
            boolean hasBottomBar = this.hasBottomBar;
            Function0 onBack = this.onBack;
            String fallbackTitle = this.fallbackTitle;
            // Each branch opens a group with its own constant key through L and closes it with F;
            // every L on a path is matched by one F.
            if (isContent) {
                composer.L(1258821738);
                androidx.compose.foundation.lazy.b lazyListState = this.lazyListState;
                boolean expanded = this.expanded;
                Function1 onBlockClick = this.onBlockClick;
                if (useBlocks) {
                    composer.L(1258857729);
                    Lce.Content content = (Lce.Content) lce;
                    // Block mode passes the page's current-date flag and block collection straight
                    // to the block renderer with the captured list state and colors.
                    ComposeBlockInjectorKt.DrawBlocks_3f6hBDE(((PageState) content.getData()).getShowCurrentDate(), ((PageState) content.getData()).getBlockCollection(), lazyListState, expanded, backgroundColor, onBlockClick, null, composer, 64, 64);
                    composer.F();
                } else {
                    composer.L(1259383396);
                    Lce.Content content = (Lce.Content) lce;
                    String topAppBarTitle = ((PageState) content.getData()).getTopAppBarTitle();
                    // An empty top-app-bar title falls back to fallbackTitle, e.g. "" shows
                    // fallbackTitle while "News" shows "News"; the body is a remembered
                    // TabContentLambda over the same content.
                    PageContentKt.PageScaffold(topAppBarTitle.length() == 0 ? fallbackTitle : topAppBarTitle, showBack, hasNavigation, hasBottomBar, onBack,
                            ComposableLambdas.remember(126923127, new TabContentLambda(content, lazyListState, expanded, backgroundColor, onBlockClick), composer), composer, 196608);
                    composer.F();
                }
                composer.F();
            } else {
                boolean isError = lce instanceof Lce.Error;
                DesignSystem designSystem = DesignSystem.INSTANCE;
                if (isError) {
                    composer.L(1260425647);
                    if (useBlocks) {
                        composer.L(1260442511);
                        // Block mode shows the error's throwable full screen on the design
                        // system's primary background, clipped to the shared default shape.
                        ErrorsKt.FullScreenErrorView(BackgroundModifier.background(base, designSystem.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU(), shape), ((Lce.Error) lce).getThrowable(), composer, 0, 0);
                        composer.F();
                    } else {
                        composer.L(1260738251);
                        // Scaffold mode uses fallbackTitle, as no PageState is available in this
                        // branch, and passes the error into a remembered body lambda.
                        PageContentKt.PageScaffold(fallbackTitle, showBack, hasNavigation, hasBottomBar, onBack,
                                ComposableLambdas.remember(-349043104, new LambdaDispatcher((byte) 16, (Lce.Error) lce), composer), composer, 196608);
                        composer.F();
                    }
                    composer.F();
                } else {
                    // Any Lce that is neither Content, Error nor Loading throws from
                    // noBranchMatched, so nothing below runs for it.
                    if (!(lce instanceof Lce.Loading)) {
                        throw ResponseConstructionHelpers.noBranchMatched(composer, -790675959);
                    }
                    composer.L(1261563316);
                    if (useBlocks) {
                        composer.L(1261573143);
                        ColorConstants.Companion.getClass();
                        long color = backgroundColor;
                        // The loading box uses backgroundColor unless it equals
                        // ColorConstants.UNSET, in which case it uses the design system's primary
                        // background; each choice opens its own group, closed by the F after it.
                        if (!ProbeDefaults.sameValue(backgroundColor, ColorConstants.UNSET)) {
                            composer.L(1261850996);
                        } else {
                            composer.L(1261938106);
                            color = designSystem.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU();
                        }
                        composer.F();
                        // Fills the full available size (fraction 1.0) with the chosen color.
                        Modifier loadingModifier = BackgroundModifier.background(SizeModifiers.fillMaxSize(base, 1.0F), color, shape);
                        MeasurePolicy policy = BoxPolicies.measurePolicy(androidx.compose.ui.b.f, false);
                        int loadingHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier box = androidx.compose.ui.g.c(composer, loadingModifier);
                        // The nested box repeats the root node's emission with the same
                        // constructor and setters; NodeHashSetter combines the hash and
                        // initializer steps.
                        if (composer.k() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(constructor);
                        } else {
                            composer.p();
                        }
                        ComposeNodeSetters.set(composer, policy, setMeasurePolicy);
                        ComposeNodeSetters.set(composer, map, setLocals);
                        NodeHashSetter.setHashAndInit(loadingHash, composer, setHash, composer, initializer);
                        ComposeNodeSetters.set(composer, box, setModifier);
                        CircularProgressIndicators.indeterminateIndicator(0.0F, 0, 0, 29, designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), 0L, composer, null);
                        // This s() pairs with the nested loading node, as the final s() pairs with
                        // the root node.
                        composer.s();
                        composer.F();
                    } else {
                        composer.L(1262544776);
                        // The loading scaffold forces hasNavigation to false and uses a fixed body
                        // lambda.
                        PageContentKt.PageScaffold(fallbackTitle, showBack, false, hasBottomBar, onBack, ComposableSingletons$PageContentKt.INSTANCE.getLambda$883088191$layout(), composer, 196992);
                        composer.F();
                    }
                    composer.F();
                }
            }
            // Emitted after the content on every branch that does not throw, with visibility read
            // at this point and alignment applied through BoxScopeImpl.
            boolean visible = (Boolean) this.visibleState.getValue();
            androidx.compose.ui.d alignment = androidx.compose.ui.b.c;
            SnackbarBanner.render(visible, banner, BoxScopeImpl.INSTANCE.align(base, alignment), 0L, 0L, composer, 64);
            composer.s();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
