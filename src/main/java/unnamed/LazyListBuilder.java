/*
 * Collects lazy-list content by running the caller's builder block against this object. Each item
 * or items call appends an interval of the given count to one shared interval list, which
 * getIntervals later exposes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListBuilder extends LazyLayoutIntervalContent implements LazyListScope {
    /**
     * A field initializer runs before the constructor body, so this list already exists when the
     * builder block calls item or items.
     */
    public final androidx.compose.foundation.lazy.layout.p intervals = new androidx.compose.foundation.lazy.layout.p();

    public LazyListBuilder(Function1<? super LazyListScope, Unit> function1) {
        function1.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.LazyListScope
    public final void item(Object obj, Function3 function3) {
        FixedKeyFunction keyFunction;
        // A null key yields a null key function rather than a fixed one.
        if (obj != null) {
            keyFunction = new FixedKeyFunction((byte) 0, obj);
        } else {
            keyFunction = null;
        }
        // A single item always adds an interval of count 1, with its content wrapped through
        // ComposeLambdaAdapter.
        this.intervals.a(1, new ListItemInterval(keyFunction, new IndexedFunction((byte) 27), (Function4) new androidx.compose.runtime.internal.a_2(-857469575, true, new ComposeLambdaAdapter(function3, (byte) 2))));
    }

    @Override // androidx.compose.foundation.lazy.LazyListScope
    public final void items(int i, Function1 function1, Function1 function12, Function4 function4) {
        // The caller's key, type and content functions are stored as given, for an interval
        // covering i items.
        this.intervals.a(i, new ListItemInterval(function1, function12, function4));
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
    public final androidx.compose.foundation.lazy.layout.p getIntervals() {
        return this.intervals;
    }
}
