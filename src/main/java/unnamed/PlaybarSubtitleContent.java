/*
 * Holds two composition callbacks chosen by kind, both using $showVideoIcon. Kind 0 emits one row
 * node for a (text, flag) pair: an optional video icon with a spacer, the text as a single styled
 * annotated string tagged playbar_subtitle, a " • " separator, and a PLUS badge row, where the
 * flag gates the separator and the badge. Any other kind measures one child, sizes the layout to
 * the placeable, and hands placement to CaseDispatchFunction together with the same boolean.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import com.global.collapsed.impl.ui.view.CollapsedPlaybarContentKt;
import com.global.design_system.icons.GlobalIcon;
import com.global.design_system.icons.GlobalIconKt;
import com.global.design_system.theme.DesignSystem;
import com.global.layout.views.page.block.compose.model.BadgeParams;
import com.global.layout.views.page.block.compose.views.BadgeRowKt;
import com.global.layout.views.page.block.compose.views.FlagSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PlaybarSubtitleContent implements Function3 {
    /**
     * kind 0 selects the row content; any other value selects the measure block.
     */
    public final byte kind;
    public final boolean $showVideoIcon;

    public PlaybarSubtitleContent(byte b, boolean z) {
        this.kind = b;
        this.$showVideoIcon = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // getClass throws NullPointerException on a null pair before any composer work.
                pair.getClass();
                // When the caller left bits 1-2 clear, the pair slot becomes 4 if K(pair) is true
                // and 2 otherwise.
                if ((iIntValue & 6) == 0) {
                    iIntValue = iIntValue | (composer.K(pair) ? 4 : 2);
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly 18, that is,
                // bit 0 clear with bits 1 and 4 set. In that case D() is called and nothing is
                // emitted.
                if (composer.q(iIntValue & 1, (iIntValue & 19) != 18)) {
                    ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                    String str = (String) pair.component1();
                    boolean zBooleanValue = ((Boolean) pair.component2()).booleanValue();
                    Alignment.a.getClass();
                    androidx.compose.ui.d.b alignment = androidx.compose.ui.b.l;
                    RowPolicy rowMeasurePolicyA = RowPolicies.rowMeasurePolicy(RowArrangements.start, alignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap persistentCompositionLocalMapO = composer.o();
                    androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
                    Modifier modifier = androidx.compose.ui.g.c(composer, modifierCompanion);
                    ComposeUiNode.R.getClass();
                    DefaultValueSupplier defaultValueSupplier = androidx.compose.ui.node.c.b;
                    // A null k() ends the call through ComposeErrors.throwIllegalStateError before
                    // any node work.
                    if (composer.k() == null) {
                        ComposeErrors.throwIllegalStateError();
                        throw null;
                    }
                    composer.B();
                    // The node goes through C with defaultValueSupplier when g() is true;
                    // otherwise p() is called. The setters then write the measure policy, the
                    // local map, the hash of m() and the modifier, and the s() at the end follows
                    // the B() above.
                    if (composer.g()) {
                        composer.C(defaultValueSupplier);
                    } else {
                        composer.p();
                    }
                    ComposeNodeSetters.setNodeValue(composer, rowMeasurePolicyA, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.setNodeValue(composer, persistentCompositionLocalMapO, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.setNodeValue(composer, iHashCode, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.setNodeUpdate(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.setNodeValue(composer, modifier, androidx.compose.ui.node.c.d);
                    DesignSystem designSystem = DesignSystem.a;
                    // Both arms open and close an L/F group with their own key, the empty arm
                    // included, and every later if/else does the same.
                    if (this.$showVideoIcon) {
                        composer.L(1016734781);
                        GlobalIcon globalIcon = GlobalIcon.VIDEO;
                        AppContainer vectorGlobalIcon = GlobalIconKt.getVector(globalIcon);
                        String strStringResource = ComposeErrors.stringResource(composer, com.global.player.R.string.video_icon);
                        IconConfig iconConfig = IconConfigs.defaultConfig;
                        // The icon is drawn at size 14 in the secondary text colour, and a spacer
                        // of the X1 spacing width follows it.
                        IconComposable.drawIcon(vectorGlobalIcon, strStringResource, SizeModifiers.size(modifierCompanion, 14.0F), designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU(), composer, 384, 0);
                        SdkUtils.ComposeNodeLayout(composer, SizeModifiers.spacer(modifierCompanion, designSystem.getSpacing(composer, 6).getX1_D9Ej5fM()));
                        composer.F();
                    } else {
                        composer.L(1017090351);
                        composer.F();
                    }
                    androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                    Object lineHeightDefault = LineHeightSpec.DEFAULT;
                    LineAlignment.companion.getClass();
                    float centerAlignment = LineAlignment.center;
                    LineTrim.companion.getClass();
                    LineHeightSpec lineHeightSpec = new LineHeightSpec(centerAlignment, 0, null);
                    // The base font is copied with PlatformTextOptions(false) and a centred
                    // LineHeightSpec. This one style, vVarA, serves both the text and the
                    // separator.
                    androidx.compose.ui.text.v vVarA = androidx.compose.ui.text.v.a(systemTextSRegular, 0L, 0L, null, null, null, 0L, 0, 0, 0L, new PlatformTextOptions(false), lineHeightSpec, 15204351);
                    // Text and separator are emitted only when StringsKt.T(str) is false; the
                    // badge check below is outside this branch.
                    if (!StringsKt.T(str)) {
                        composer.L(1017524289);
                        composer.L(1002655183);
                        AnnotatedString.a_2 builder = new AnnotatedString.a_2(0, 1, null);
                        androidx.compose.ui.text.font.r.b.getClass();
                        androidx.compose.ui.text.font.r fontWeight = androidx.compose.ui.text.font.r.i;
                        long textSecondary_0d7_KjU = designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU();
                        // The colour and weight style is pushed before str is appended and popped
                        // in finally, so l and h stay paired even when d throws.
                        int iL = builder.l(new androidx.compose.ui.text.r(textSecondary_0d7_KjU, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
                        try {
                            builder.d(str);
                            Unit unit = Unit.a;
                        } finally {
                            builder.h(iL);
                        }
                        CollapsedPlaybarContentKt.j(builder, str, composer, 8);
                        AnnotatedString annotatedStringM = builder.m();
                        composer.F();
                        WeightModifierElement weightElement = new WeightModifierElement(1.0f, false);
                        // The CatchUpSettingsIntentHandler is built only when x() yields the EMPTY
                        // sentinel; otherwise the object x() returns is reused.
                        Object remembered = composer.x();
                        if (remembered == ComposerDefaults.EMPTY) {
                            remembered = new CatchUpSettingsIntentHandler((byte) 25);
                            composer.r(remembered);
                        }
                        Modifier modifierC = CommonUtils.withTestTag(ModifierUtils.wrapModifier(weightElement, false, (Function1) remembered), "playbar_subtitle");
                        TextOverflowDefaults.INSTANCE.getClass();
                        TextComposable.Text(annotatedStringM, modifierC, 0L, 0L, 0L, null, 0L, TextOverflowDefaults.Ellipsis, false, 1, 0, null, null, vVarA, composer, 0, 3120, 120828);
                        // The separator depends on both the text and the flag. So ("", true) shows
                        // only the badge, and ("News", false) shows only the text.
                        if (zBooleanValue) {
                            composer.L(1018418949);
                            TextComposable.SeparatorText(" • ", null, designSystem.getColor(composer, 6).getTextSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, vVarA, composer, 6, 3072, 57338);
                            composer.F();
                        } else {
                            composer.L(1018661679);
                            composer.F();
                        }
                        composer.F();
                    } else {
                        composer.L(1018675567);
                        composer.F();
                    }
                    if (zBooleanValue) {
                        composer.L(1018707342);
                        BadgeRowKt.BadgeRow(kotlin.collections.a_2.b(BadgeParams.d.getPLUS()), FlagSize.SMALL, composer, 48, 0);
                        composer.F();
                    } else {
                        composer.L(1018862063);
                        composer.F();
                    }
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.a;
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) obj3;
                measureScope.getClass();
                measurable.getClass();
                // The child is measured once with the given constraints, and the layout takes the
                // placeable's a and b as its size.
                androidx.compose.ui.layout.z placeable = measurable.Z(constraintsHolder.constraints);
                // Here the boolean goes to CaseDispatchFunction along with the placeable, instead
                // of choosing an icon.
                return MeasureScope.D1(measureScope, placeable.a, placeable.b, new CaseDispatchFunction(this.$showVideoIcon, placeable));
        }
    }
}
