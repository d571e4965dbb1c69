/*
 * Composable content for a downloaded show, drawn in two stages chosen by the byte variant.
 * Variant 0 hands a remembered variant 1 instance of this class to the design system theme as its
 * content, so the theme runs first and then calls back into this class. Variant 1 emits one layout
 * node with a measure policy, padding and the composer's locals, and draws the show's badge row at
 * small flag size after the node's properties are set. Both stages take a composer and an int mask
 * and do their work only when composer.q returns true; otherwise they call D() instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.theme.ThemeKt;
import com.global.downloads.domain.DownloadedShow;
import com.global.layout.views.page.block.compose.views.BadgeRowKt;
import com.global.layout.views.page.block.compose.views.FlagSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadedShowContent implements Function2 {
    // 0 wraps the content in the design system theme, any other value draws the badge row
    public final byte variant;
    public final DownloadedShow show;

    public DownloadedShowContent(DownloadedShow downloadedShow, byte variant) {
        this.variant = variant;
        this.show = downloadedShow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = variant;
        // active is true unless the mask's low two bits equal 2. For example, mask 2 or 6 leaves
        // it false, while 0, 1 or 3 set it true.
        boolean active = false;
        DownloadedShow downloadedShow = show;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    active = true;
                }
                // The mask's lowest bit and active both go into composer.q, and only a true result
                // runs the themed content.
                if (composer.q(1 & (((Integer) obj2).intValue() & 1), active)) {
                    // The nested instance is built with variant 1, so the theme's content is the
                    // badge row stage. It is passed to rememberLambda under the fixed key
                    // -453233539.
                    ThemeKt.DesignSystemTheme(null, false, null, (Function2) ComposableLambdas.rememberLambda(-453233539, new DownloadedShowContent(downloadedShow, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.D();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    active = true;
                }
                if (composer2.q(1 & (((Integer) obj2).intValue() & 1), active)) {
                    Modifier modifier = SizeModifiers.padding(androidx.compose.ui.h.a, 0.0f, 17.0f, 1);
                    Alignment.a.getClass();
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, false);
                    // Long.hashCode folds the composer's long value into an int by XOR of its high
                    // and low 32 bits.
                    int compositeKeyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap = composer2.o();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer2, modifier);
                    ComposeUiNode.R.getClass();
                    DefaultValueSupplier defaultValueSupplier = androidx.compose.ui.node.c.b;
                    // A null from composer2.k() ends here with an exception, so no node is
                    // emitted.
                    if (composer2.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    } else {
                        // emit the layout node that holds the badge row
                        composer2.B();
                        // composer2.g() picks between passing the default supplier to C and
                        // calling p(). Either way, the setters below then run on the node.
                        if (composer2.g()) {
                            composer2.C(defaultValueSupplier);
                        } else {
                            composer2.p();
                        }
                        // The measure policy, locals, key hash, the apply step and finally the
                        // modifier are written in this order before the badge row is drawn.
                        ComposeNodeSetters.set(composer2, measurePolicy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.set(composer2, localMap, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.set(composer2, Integer.valueOf(compositeKeyHash), androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.apply(composer2, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.set(composer2, materializedModifier, androidx.compose.ui.node.c.d);
                        // The badge row is drawn after every node property is set and before
                        // composer2.s() is called.
                        BadgeRowKt.BadgeRow(downloadedShow.getBadges(), FlagSize.SMALL, composer2, 48, 0);
                        composer2.s();
                    }
                } else {
                    composer2.D();
                }
                return Unit.a;
        }
    }
}
