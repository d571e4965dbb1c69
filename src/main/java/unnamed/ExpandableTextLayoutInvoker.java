/*
 * A deferred call that reads one of two integers from an ExpandableTextLayout, choosing the static
 * accessor a or b by the stored kind, and returns the value boxed.
 */
package unnamed;

import com.global.layout.views.custom.ExpandableTextLayout;

import kotlin.jvm.functions.Function0;

public final class ExpandableTextLayoutInvoker implements Function0 {
    public final byte kind;
    public final ExpandableTextLayout layout;

    public ExpandableTextLayoutInvoker(ExpandableTextLayout expandableTextLayout, byte b) {
        this.kind = b;
        this.layout = expandableTextLayout;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ExpandableTextLayout target = this.layout;
        // Only kind 0 selects a; every other byte value falls through to b.
        switch (b) {
            case 0:
                return Integer.valueOf(ExpandableTextLayout.a(target));
            default:
                return Integer.valueOf(ExpandableTextLayout.b(target));
        }
    }
}
