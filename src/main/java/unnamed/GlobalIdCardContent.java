/*
 * Re-runs one captured composable call when invoked with a Composer and an Integer. The
 * constructor used fixes kind: the first sets 0 and invoke calls GlobalIdCard, the second sets 1
 * and invoke calls ReorderableItem. Fields second, third, fourth and content hold different types
 * for each kind and are cast back inside invoke. Each call passes the stored changed word with its
 * lowest bit set, plus the stored defaults.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.account_access.ui.global_id.GlobalIdCardKt;
import com.global.account_access.ui.global_id.GlobalIdType;
import com.global.ui_components.compose.drag_and_drop.ReorderableItemKt;
import com.global.ui_components.compose.drag_and_drop.ReorderableState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GlobalIdCardContent implements Function2 {
    /**
     * 0 means the GlobalIdCard call and 1 the ReorderableItem call; invoke sends any value other
     * than 0 to the ReorderableItem branch.
     */
    public final byte kind;
    /**
     * For kind 0 second, third and fourth hold a GlobalIdConfiguration, an Integer and a
     * GlobalIdType; for kind 1 they hold a LazyGridItemScope, a ReorderableState and an arbitrary
     * object.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final Integer number;
    public final Function content;
    /**
     * changed and defaults are passed on as the target's Compose flag arguments; changed is
     * adjusted in invoke, defaults goes through unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * num is stored in number and num2 in third, and invoke passes them to GlobalIdCard in that
     * order as its third and fourth arguments.
     */
    public GlobalIdCardContent(Modifier modifier, GlobalIdConfiguration globalIdConfiguration, Integer num, Integer num2, GlobalIdType globalIdType, Function1 function1, int i, int i2) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.second = globalIdConfiguration;
        this.number = num;
        this.third = num2;
        this.fourth = globalIdType;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    public GlobalIdCardContent(LazyGridItemScope lazyGridItemScope, ReorderableState reorderableState, Object obj, Modifier modifier, Integer num, Function4 function4, int i, int i2) {
        this.kind = (byte) 1;
        this.second = lazyGridItemScope;
        this.third = reorderableState;
        this.fourth = obj;
        this.modifier = modifier;
        this.number = num;
        this.content = function4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GlobalIdConfiguration globalIdConfiguration = (GlobalIdConfiguration) this.second;
                Integer num = (Integer) this.third;
                GlobalIdType globalIdType = (GlobalIdType) this.fourth;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags argument is updateChangedFlags applied to changed with bit 1 set, so a
                // stored changed of 4 goes in as 5.
                GlobalIdCardKt.GlobalIdCard(this.modifier, globalIdConfiguration, this.number, num, globalIdType, function1, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.a;
            // The stored fourth object goes to ReorderableItem as is, with no cast.
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) this.second;
                ReorderableState reorderableState = (ReorderableState) this.third;
                Function4 function4 = (Function4) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReorderableItemKt.ReorderableItem(lazyGridItemScope, reorderableState, this.fourth, this.modifier, this.number, function4, composer2, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.a;
        }
    }
}
