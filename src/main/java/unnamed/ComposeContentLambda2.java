/*
 * A two-argument Compose content function whose branch is picked by kind. Kind 0 lays out box
 * content, wrapped in a sized layout node when value holds a specified packed size. Kind 1 draws
 * text. Kind 2 draws an optional validation icon. Any other kind draws the library navigation
 * icon, with a red badge while a state flag is true. The target and value fields carry each kind's
 * data, and value is a colour for every kind except 0.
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

import com.global.design_system.text_field.InternalTextFieldKt;
import com.global.design_system.theme.DesignSystem;
import com.global.ui_components.appbar.TopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final byte kind;
    /**
     * Per-kind argument, cast in invoke to a Modifier (0), String (1), Integer (2) or MutableState
     * (any other kind); a mismatched type fails with ClassCastException.
     */
    public final Object target;
    /**
     * Packed per-kind value: a width and height for kind 0, and the colour for text, validation
     * icon and library icon tint otherwise.
     */
    public final long value;

    public ComposeContentLambda2(Object target, long value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters in the opposite
     * order.
     */
    public ComposeContentLambda2(long value, Object target, byte kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        byte kindValue = this.kind;
        Object targetValue = this.target;
        androidx.compose.ui.h baseModifier = androidx.compose.ui.h.a;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        long packedValue = this.value;
        Composer composer = (Composer) composerObject;
        // The Compose change bits; composer.q gets the low bit and whether the low two bits differ
        // from 2, and when it returns false each branch calls D to skip its body and keep the
        // earlier output.
        int intValue = ((Integer) changed).intValue();
        switch (kindValue) {
            case 0:
                Modifier modifier = (Modifier) targetValue;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // 9205357640488583168L is the packed "unspecified" value
                    if (packedValue != 9205357640488583168L) {
                        // Separate group keys for the sized and unsized paths keep their slot
                        // contents apart when value flips between specified and unspecified; each
                        // L is closed by the F at the end of its own path.
                        composer.L(-1244013944);
                        // The packed width and height become the minimum size; mask 12 (bits 4 and
                        // 8) leaves the two trailing size bounds at their defaults.
                        Modifier sized = LayoutModifiers.sizeIn(modifier, PackedDpSize.width(packedValue), PackedDpSize.height(packedValue), 0.0f, 0.0f, 12);
                        Alignment.a.getClass();
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(androidx.compose.ui.b.c, false);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap localMap = composer.o();
                        Modifier materialized = androidx.compose.ui.g.c(composer, sized);
                        ComposeUiNode.R.getClass();
                        DefaultValueSupplier defaultValueSupplier = androidx.compose.ui.node.c.b;
                        // Emits a layout node by hand in the required order: check the applier,
                        // start the node, create it when inserting or reuse it otherwise, set
                        // measure policy, locals, key hash and modifier, emit children, and only
                        // then end the node with s.
                        if (composer.k() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        if (composer.g()) {
                            composer.C(defaultValueSupplier);
                        } else {
                            composer.p();
                        }
                        ComposeNodeSetters.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer, materialized, androidx.compose.ui.node.c.d);
                        // The child gets no modifier (mask 1 selects its default) because the
                        // enclosing node already carries the size.
                        BoxContent.content(null, composer, 0, 1);
                        composer.s();
                        composer.F();
                    } else {
                        composer.L(-1243644858);
                        // Without a size the caller's modifier goes straight to the content and no
                        // extra node is emitted.
                        BoxContent.content(modifier, composer, 0, 0);
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.a;
            case 1:
                String text = (String) targetValue;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope2 = androidx.compose.runtime.a_2.a;
                    // Mask 3 leaves both wrap-content options at their defaults.
                    Modifier modifier2 = LayoutModifiers.wrapContentSize(baseModifier, null, 3);
                    androidx.compose.ui.text.v systemTextSRegular = designSystem.getFont(composer, 6).getSystemTextSRegular();
                    // value fills the text colour position, and the font comes from the design
                    // system's small regular style.
                    TextComposable.text(text, modifier2, packedValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, systemTextSRegular, composer, 48, 0, 65528);
                } else {
                    composer.D();
                }
                return Unit.a;
            case 2:
                Integer num = (Integer) targetValue;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope3 = androidx.compose.runtime.a_2.a;
                    // A null icon still opens and closes an empty group under its own key, so
                    // switching between null and an icon swaps one group.
                    if (num == null) {
                        composer.L(-1581300769);
                        composer.F();
                    } else {
                        composer.L(-1581300768);
                        int iconRes = num.intValue();
                        DpUnits dpUnits = DpValues.units;
                        // The icon is drawn at 40 dp and tinted with value.
                        InternalTextFieldKt.ValidationIcon_aM_cp0Q(iconRes, packedValue, 40.0f, composer, 384, 0);
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.a;
            default:
                // Boolean state deciding whether the badge shows; reading it during composition
                // makes a change to it recompose this content.
                State state = (MutableState) targetValue;
                float appBarHeight = TopAppBarKt.topAppBarHeight;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope4 = androidx.compose.runtime.a_2.a;
                    // Horizontal padding of the theme's X2 spacing; mask 2 leaves the vertical
                    // padding at its default.
                    Modifier padded = PaddingModifiers.padding(baseModifier, designSystem.getSpacing(composer, 6).getX2_D9Ej5fM(), 0.0f, 2);
                    DpUnits dpUnits = DpValues.units;
                    // A 24 dp icon with test tag "my_library", tinted with value below.
                    Modifier withTestTag = CommonUtils.withTestTag(LayoutModifiers.size(padded, 24.0f), "my_library");
                    ImageComposables.image(PainterResources.painterResource(com.global.player.R.drawable.ic_navigation_library, composer, 0), ComposeErrors.stringResource(composer, com.global.player.R.string.my_library), withTestTag, null, null, 0.0f, BrushHolder.Factory.tint(BrushHolder.factory, packedValue), composer, 8, 56);
                    // Each branch opens a group under a different key, so toggling the badge swaps
                    // one group, and the shared F below closes whichever was opened.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.L(1360582917);
                        TopAppBarKt.MyLibraryRedBadge(composer, 0);
                    } else {
                        composer.L(-771584272);
                    }
                    composer.F();
                } else {
                    composer.D();
                }
                return Unit.a;
        }
    }
}
