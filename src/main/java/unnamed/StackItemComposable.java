/*
 * Adapts two stack-item composables to a Kotlin Function2 that takes a Composer and an Integer.
 * Variant 0 renders StackHeaderItem; every other variant renders StackRegularItemImpl. Both get
 * the stored params, padding and flags derived from the stored changed value. The call always
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.stack_block.api.ui.StackItemPadding;
import com.global.stack_block.data.StackBlockContentParams;
import com.global.stack_block.ui.StackHeaderItemKt;
import com.global.stack_block.ui.StackRegularItemImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackItemComposable implements Function2 {
    public final byte variant;
    public final StackBlockContentParams params;
    public final StackItemPadding padding;
    /**
     * The changed bits from the original call, reused on every invoke.
     */
    public final int changed;
    
    public StackItemComposable(StackBlockContentParams params, StackItemPadding padding, int changed, byte variant) {
        this.variant = variant;
        this.params = params;
        this.padding = padding;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 is forced on before ChangedFlags.update, e.g. a stored changed of 6 is
                    // passed in as 7; the default branch does the same.
                    int flags = ChangedFlags.update(changed | 1);
                    StackHeaderItemKt.StackHeaderItem(params, padding, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ChangedFlags.update(changed | 1);
                    StackRegularItemImplKt.StackRegularItemImpl(params, padding, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
