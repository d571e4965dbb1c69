/*
 * Bundles three composable lambda bodies behind one Function4, picked by the kind byte. captured1
 * and captured2 hold the values each body uses, and p1 to p4 carry a scope, a value, the Composer
 * and an int of changed flags. Kind 0 draws a clickable playback-speed label, and kind 1 shows the
 * page content for a navigation entry. Any other kind lays out one row of a lazy search-location
 * list. Each body builds its lambdas only when composer.x() returns the empty selector or an input
 * check reports a change, then hands new ones to composer.r.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.theme.DesignSystem;
import com.global.expanded.impl.ui.BottomActionsState;
import com.global.expanded.impl.ui.ModifiersKt;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.NestedNavHostKt;
import com.global.weather_settings.search.domain.SearchLocationListItem;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaContent implements Function4 {
    public final byte kind;
    public final Object captured1;
    public final Object captured2;

    public ComposeLambdaContent(Object captured1, Object captured2, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        EmptyComposerSlot empty = SelectorHolder.selector;
        androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
        // Flag value used when the per-parameter check returns false; 32 is used when it returns
        // true.
        int unchangedFlag = 16;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 0: {
                BottomActionsState state = (BottomActionsState) captured1;
                MutableState menuState = (MutableState) captured2;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                float speed = (Float) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                scope.getClass();
                // Only when the caller left bits 0x30 clear is speed's slot filled, with 32 or 16
                // from composer.c(speed); otherwise the caller's bits stand.
                if ((changed & 0x30) == 0) {
                    changed |= composer.c(speed) ? 32 : unchangedFlag;
                }
                // The second argument is false only when changed & 0x91 equals 144. For example,
                // incoming 0x80 plus 16 for speed gives 0x90, which is 144, and then the else
                // branch calls composer.D() instead of drawing.
                if (composer.q(changed & 1, (changed & 0x91) != 144)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    // The modifier chain starts from animatedAlpha driven by
                    // state.isPlaybackSpeedVisible(), then clips to a rounded shape of 24.
                    Modifier modifier = ModifiersKt.animatedAlpha(modifierCompanion, state.isPlaybackSpeedVisible(), composer, 6);
                    DpUnitsCompanion dpCompanion = DpUnits.companion;
                    Modifier clipped = ComposeAndroidUtils.clipToShape(modifier, CornerShapes.rounded(24.0F));
                    // The same visibility flag is read again and passed to clickable along with
                    // the click lambda.
                    boolean playbackSpeedVisible = state.isPlaybackSpeedVisible();
                    // The click lambda, a StateToggleLambda over menuState, is built only when the
                    // slot read returns the empty selector, so later passes reuse it.
                    Object onClick = composer.x();
                    if (onClick == empty) {
                        onClick = new StateToggleLambda(menuState, (byte) 3);
                        composer.r(onClick);
                    }
                    Modifier clickable = ClickableModifiers.clickable(clipped, playbackSpeedVisible, null, (Function0) onClick, 14);
                    DesignSystem designSystem = DesignSystem.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(clickable, designSystem.getSpacing(composer, 6).getX3_D9Ej5fM());
                    // The semantics block is cached the same way; it captures nothing, so no input
                    // check is needed.
                    Object semanticsBlock = composer.x();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new BrandHubActionResolver((byte) 14);
                        composer.r(semanticsBlock);
                    }
                    Modifier finalModifier = CommonUtils.withTestTag(ModifierUtils.wrapModifier(padded, false, (Function1) semanticsBlock), "playback_speed_button");
                    // The label is the float speed followed by x; for example, 1.5 becomes "1.5x".
                    String label = speed + "x";
                    androidx.compose.ui.text.v systemTextMBold = designSystem.getFont(composer, 6).getSystemTextMBold();
                    TextComposable.text(label, finalModifier, designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemTextMBold, composer, 0, 0,
                            65528);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                PageGroupViewModel.PageGroupItem pageGroupItem = (PageGroupViewModel.PageGroupItem) captured1;
                Function1 navHostController = (Function1) captured2;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NamedSegmentKey backStackEntry = (NamedSegmentKey) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                scope.getClass();
                backStackEntry.getClass();
                RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                // The non-short-circuit OR evaluates both checks every time.
                boolean inputsChanged = composer.K(navHostController) | composer.y(pageGroupItem);
                Object content = composer.x();
                // The content lambda is rebuilt when either input check reports a change or the
                // slot holds the empty selector, so it closes over the current navHostController
                // and pageGroupItem.
                if (inputsChanged || content == empty) {
                    content = new TaggedLambda(navHostController, pageGroupItem, (byte) 25);
                    composer.r(content);
                }
                // Three optional arguments are passed as null.
                NestedNavHostKt.PageContentOf(pageGroupItem, (Function1) content, null, null, null, composer, 8);
                return Unit.INSTANCE;
            }

            default: {
                List group = (List) captured1;
                Function1 clickContext = (Function1) captured2;
                LazyItemScope scope = (LazyItemScope) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int changedArg = (Integer) p4;
                scope.getClass();
                int changed;
                // Only when the caller left these bits clear (mask 6) is the scope slot filled,
                // with 4 or 2 from composer.K(scope).
                if ((changedArg & 6) == 0) {
                    changed = (composer.K(scope) ? 4 : 2) | changedArg;
                } else {
                    changed = changedArg;
                }
                // The index slot is filled the same way in bits 0x30, with 32 or 16; the test
                // reads changedArg, which still holds the caller's bits.
                if ((changedArg & 0x30) == 0) {
                    changed |= composer.d(index) ? 32 : unchangedFlag;
                }
                // Same skip test as kind 0, but with mask 0x93 and 146, which also covers the
                // scope bits. For example, incoming 0x80 with 2 for scope and 16 for index gives
                // 0x92, which is 146, so composer.D() runs.
                if (composer.q(changed & 1, (changed & 0x93) != 146)) {
                    RuntimeMarker marker = androidx.compose.runtime.a_2.a;
                    Modifier modifier = LazyItemScope.b(scope, modifierCompanion);
                    HorizontalArrangement arrangement = Arrangements.start;
                    Alignment.a.getClass();
                    // Row measure policy built from the start arrangement and the alignment value
                    // from androidx.compose.ui.b.k.
                    RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(arrangement, androidx.compose.ui.b.k, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer, modifier);
                    ComposeUiNode.R.getClass();
                    DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    // When composer.k() returns null, ComposeErrors.invalidApplier() is called and
                    // the branch ends with throw null, so nothing after it runs.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    // Calls composer.C(nodeFactory) when composer.g() is true and composer.p()
                    // otherwise, then sets measure policy, local map, hash and modifier through
                    // ComposeNodeSetters.
                    if (composer.g()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.p();
                    }
                    ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.applyUpdate(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                    // The item at index picks the row: a LocationItem gets LocationRow with the
                    // click callback, and a RequestLocation gets RequestLocationRow. Any other
                    // subtype throws the exception built by invalidBranch.
                    SearchLocationListItem item = (SearchLocationListItem) group.get(index);
                    if (item instanceof SearchLocationListItem.LocationItem) {
                        // Each branch is bracketed by composer.L with its own key and a matching
                        // composer.F().
                        composer.L(1448860825);
                        SearchLocationContentKt.LocationRow(((SearchLocationListItem.LocationItem) item).getLocation(),
                                clickContext, composer, 0);
                        composer.F();
                    } else {
                        if (!(item instanceof SearchLocationListItem.RequestLocation)) {
                            throw MessageFormatter.invalidBranch(composer, 1448857838);
                        }
                        composer.L(1448864357);
                        SearchLocationContentKt.RequestLocationRow(composer, 0);
                        composer.F();
                    }
                    // composer.s() follows the row content, matching the composer.B() call made
                    // before the node was set up.
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
