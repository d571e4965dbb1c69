/*
 * A Compose body with two variants chosen by variant, both capturing the same ListItem. Variant 0
 * wraps content in DesignSystemTheme, passing through ComposeLambdas.rememberLambda an instance of
 * this class with variant 1 for the same item. Any non-zero variant emits one layout node with
 * padding and places the item's badges in it through BadgeRow. Both branches do their work only
 * when composer.q accepts the changed flags, and otherwise call composer.D().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.global.design_system.theme.ThemeKt;
import com.global.layout.views.itemlist.ItemViewHolder;
import com.global.layout.views.itemlist.ListItem;
import com.global.layout.views.page.block.compose.views.BadgeRowKt;
import com.global.layout.views.page.block.compose.views.FlagSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {

    public final byte variant;
    public final ListItem item;

    public ListItemContent(ListItem item, byte variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        ListItem item = this.item;
        switch (variant) {
            case 0:
                {
                    // Wraps the badge row in the design system theme.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int stableFlags = ItemViewHolder.stableFlags;
                    // The second argument is false only when the low two bits of changed equal 2:
                    // changed 2 or 6 gives false, while changed 0, 1 or 3 gives true.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        CompositionMarker marker = androidx.compose.runtime.a_2.a;
                        ThemeKt.DesignSystemTheme(null, false, null,
                                (Function2) ComposeLambdas.rememberLambda(545782821, new ListItemContent(item, (byte) 1), composer), composer, 3072, 7);
                    } else {
                        composer.D();
                    }
                    return Unit.a;
                }
            default:
                {
                    // Lays out the item's badges inside a padded box.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int stableFlags = ItemViewHolder.stableFlags;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        CompositionMarker marker = androidx.compose.runtime.a_2.a;
                        ArrangementSpec arrangement = ArrangementSpecs.defaultSpec;
                        Modifier modifier = Paddings.padding(androidx.compose.ui.h.a, 0.0F, 17.0F, 1);
                        Alignment.a.getClass();
                        MeasurePolicy policy = BoxMeasurePolicies.create(androidx.compose.ui.b.b, false);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier materializedModifier = androidx.compose.ui.g.c(composer, modifier);
                        ComposeUiNode.R.getClass();
                        NodeFactory factory = androidx.compose.ui.node.c.b;
                        // With no value from composer.k(), ComposeErrors.invalidApplier() is
                        // called and the branch ends in a throw, so no node is started.
                        if (composer.k() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.B();
                        // factory is handed to composer.C only when composer.g() is true;
                        // otherwise composer.p() runs instead.
                        if (composer.g()) {
                            composer.C(factory);
                        } else {
                            composer.p();
                        }
                        // The measure policy, local map and hash are set first, then
                        // NodeUpdater.apply runs with entry h, then the modifier is set, each
                        // against its own entry from androidx.compose.ui.node.c.
                        NodeUpdater.set(composer, policy, androidx.compose.ui.node.c.f);
                        NodeUpdater.set(composer, map, androidx.compose.ui.node.c.e);
                        NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.c.g);
                        NodeUpdater.apply(composer, androidx.compose.ui.node.c.h);
                        NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d);
                        BadgeRowKt.BadgeRow(item.getBadges(), FlagSize.SMALL, composer, 48, 0);
                        // composer.s() follows BadgeRow, so the badges are emitted between B() and
                        // s() for this node.
                        composer.s();
                    } else {
                        composer.D();
                    }
                    return Unit.a;
                }
        }
    }
}
