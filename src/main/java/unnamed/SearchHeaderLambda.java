/*
 * Composable function object that renders SearchHeaderKt.SearchHeader with a stored LazyItemScope
 * and title, passing the stored changed flags with the low bit set.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.global.search.ui.components.list.SearchHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHeaderLambda implements Function2 {
    public final LazyItemScope scope;
    public final String title;
    public final int changed;
    public final byte variant;

    public SearchHeaderLambda(LazyItemScope lazyItemScope, String title, int changed, byte variant) {
        this.variant = variant;
        this.scope = lazyItemScope;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches are identical, so the variant byte never changes the output; e.g. changed
        // 6 goes to updateChangedFlags as 7.
        switch (variant) {
            case 0:
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                SearchHeaderKt.SearchHeader(this.scope, this.title, composer, flags);
                return Unit.INSTANCE;
            default:
                int otherFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                SearchHeaderKt.SearchHeader(this.scope, this.title, composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
