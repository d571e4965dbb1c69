/*
 * Composable content for a play-state icon: invoke picks one of three visuals by the PlayState
 * ordinal and uses the highlighted and isInverted flags captured at construction for colours.
 * Ordinal 0 draws the play arrow image, ordinal 1 draws a filled, clipped box with a loading
 * indicator inside, and ordinal 2 draws a five-bar vector icon that is built once and then cached.
 * When $composer.q returns false, only $composer.D() runs, and any ordinal above 2 throws.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.global.design_system.theme.DesignSystem;
import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.RedesignedContentImageKt;
import com.global.ui_components.view.LoadingViewKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PlayStateIconContent implements Function4<AnimatedContentScope, PlayState, Composer, Integer, Unit> {
    /**
     * The flags only choose colours: ordinal 0 passes both to RedesignedContentImageKt and also
     * passes !highlighted as the fifth argument, ordinal 1 uses isInverted to swap its two
     * colours, and ordinal 2 ignores both.
     */
    public final boolean highlighted;
    public final boolean isInverted;

    public PlayStateIconContent(boolean z, boolean z2) {
        this.highlighted = z;
        this.isInverted = z2;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$PlayStateIcon, PlayState state, Composer $composer, Integer $changed) {
        // getClass() makes a null receiver or state fail at once with NullPointerException.
        $this$PlayStateIcon.getClass();
        state.getClass();
        // When bits 16 and 32 of $changed are both clear, one of them is set from
        // $composer.d(state.ordinal()): 32 if it returns true, 16 otherwise.
        if ((($changed & 48) == 0)) {
            $changed |= $composer.d(state.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when $changed masked with 145 equals exactly 144; for
        // example $changed 144 or 146 gives false, while 160 gives true.
        if ($composer.q($changed & 1, ($changed & 145) != 144)) {
            androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
            int $dirty = state.ordinal();
            switch ($dirty) {
                case 0: {
                    $composer.L(123914543);
                    AppContainer playIcon = FilledIconHolder.getPlayArrow();
                    // fillFraction 1.0 fills the whole slot; the image colours come from the same
                    // two flags.
                    RedesignedContentImageKt.PlayButtonImage_ZaiARg4(playIcon, SizeModifiers.fillFraction(modifierCompanion, 1.0F), RedesignedContentImageKt.getPlayBackgroundColour(this.highlighted, this.isInverted, $composer, 0, 0), RedesignedContentImageKt.getPlayIconColour(this.highlighted, this.isInverted, $composer, 0, 0), this.highlighted ^ true, 0.0F, 0.0F, null, $composer, 48, 224);
                    $composer.F();
                    break;
                }
                case 1: {
                    $composer.L(-453252986);
                    Pair colors;
                    // Inverted uses a primary background with an on-default indicator; otherwise
                    // the two colours swap.
                    if (this.isInverted) {
                        $composer.L(-453200999);
                        long primary = DesignSystem.INSTANCE.getColor($composer, 6).getInteractivePrimaryDefault_0d7_KjU();
                        ColorConstants first = new ColorConstants(primary);
                        long onDefault = DesignSystem.INSTANCE.getColor($composer, 6).getInteractiveOnDefault_0d7_KjU();
                        ColorConstants second = new ColorConstants(onDefault);
                        colors = new Pair<>(first, second);
                        $composer.F();
                    } else {
                        $composer.L(-453069063);
                        long onDefault = DesignSystem.INSTANCE.getColor($composer, 6).getInteractiveOnDefault_0d7_KjU();
                        ColorConstants first = new ColorConstants(onDefault);
                        long primary = DesignSystem.INSTANCE.getColor($composer, 6).getInteractivePrimaryDefault_0d7_KjU();
                        ColorConstants second = new ColorConstants(primary);
                        colors = new Pair<>(first, second);
                        $composer.F();
                    }
                    // component1 becomes the box background and component2 the indicator colour.
                    long backgroundColor = ((ColorConstants) colors.component1()).value;
                    long indicatorColor = ((ColorConstants) colors.component2()).value;
                    Modifier boxModifier = BackgroundModifier.background(ComposeAndroidUtils.clipToShape(SizeModifiers.fillFraction(modifierCompanion, 1.0F), ClipShapes.DEFAULT), backgroundColor, ComposeErrors.DEFAULT_BACKGROUND_SHAPE);
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.of(androidx.compose.ui.b.b, false);
                    int compositeKeyHash = Long.hashCode($composer.m());
                    PersistentCompositionLocalMap localMap = $composer.o();
                    Modifier materializedModifier = androidx.compose.ui.g.c($composer, boxModifier);
                    DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    // A null $composer.k() result goes to ComposeErrors.invalidApplier(); the
                    // throw null runs only if that call returns.
                    if ($composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    $composer.B();
                    // Takes the nodeFactory branch when $composer.g() is true and $composer.p()
                    // otherwise; the setters below run in both cases.
                    if ($composer.g()) {
                        $composer.C(nodeFactory);
                    } else {
                        $composer.p();
                    }
                    ComposeNodeSetters.set($composer, measurePolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set($composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set($composer, compositeKeyHash, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply($composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set($composer, materializedModifier, androidx.compose.ui.node.c.d);
                    // The indicator fills 90 percent of the box and is aligned with
                    // androidx.compose.ui.b.f, the same value passed to LoadingView.
                    Modifier indicatorModifier = SizeModifiers.fillFraction(modifierCompanion, 0.9F);
                    androidx.compose.ui.d alignment = androidx.compose.ui.b.f;
                    LoadingViewKt.LoadingView_FNF3uiM(BoxScopeHolder.INSTANCE.align(indicatorModifier, alignment), alignment, indicatorColor, $composer, 48, 0);
                    $composer.s();
                    $composer.F();
                    break;
                }
                case 2: {
                    $composer.L(123904927);
                    // The vector is built on first use and stored in GraphicEqIcon.cache, so later
                    // compositions reuse that instance.
                    AppContainer graphicEq = GraphicEqIcon.cache;
                    if (graphicEq == null) {
                        AppContainer.Builder builder = new AppContainer.Builder("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
                        long fillColor = ColorConstants.DEFAULT_COLOR;
                        DefaultShapeBrush fill = new DefaultShapeBrush(fillColor, null);
                        byte pathStyle = PathDefaults.DEFAULT_STYLE;
                        PathBuilder path = new PathBuilder();
                        // Five closed rectangles on a 24 by 24 grid: x 7–9 for y 6–18, x 11–13 for
                        // y 2–22, x 3–5 for y 10–14, x 15–17 for y 6–18 and x 19–21 for y 10–14.
                        path.moveTo(7.0F, 18.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(9.0F, 6.0F);
                        path.lineTo(7.0F, 6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(11.0F, 22.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(13.0F, 2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(20.0F);
                        path.close();
                        path.moveTo(3.0F, 14.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(3.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(15.0F, 18.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(17.0F, 6.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(19.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        AppContainer.Builder.addPath(builder, path.nodes, fill, 1.0F, pathStyle, 1.0F);
                        graphicEq = builder.build();
                        GraphicEqIcon.cache = graphicEq;
                    }
                    // Colours here are fixed to primary and on-default and do not depend on
                    // highlighted or isInverted.
                    RedesignedContentImageKt.PlayButtonImage_ZaiARg4(graphicEq, SizeModifiers.fillFraction(modifierCompanion, 1.0F), DesignSystem.INSTANCE.getColor($composer, 6).getInteractivePrimaryDefault_0d7_KjU(), DesignSystem.INSTANCE.getColor($composer, 6).getInteractiveOnDefault_0d7_KjU(), false, 0.0F, 0.0F, null, $composer, 48, 240);
                    $composer.F();
                    break;
                }
                default:
                    // Ordinals above 2 throw from here.
                    throw MessageFormatter.noWhenBranchMatched($composer, 123904981);
            }
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
