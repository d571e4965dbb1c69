/*
 * Passes a packed two-float scroll delta through the handler's function, treating any delta
 * containing NaN as fully unconsumed.
 */
package unnamed;

import androidx.compose.foundation.gestures.Scroll2DScope;

public final class ScrollDeltaAdapter implements Scroll2DScope {
    public final androidx.compose.foundation.gestures.p handler;

    public ScrollDeltaAdapter(androidx.compose.foundation.gestures.p handler) {
        this.handler = handler;
    }

    // A delta with a NaN component is consumed as zero.
    @Override
    public final long a(long l) {
        // The high 32 bits hold the first float and the low 32 bits the second, e.g.
        // 0x3F80000000000000 packs 1.0 and 0.0.
        if (!Float.isNaN(Float.intBitsToFloat((int) (l >> 32)))
                && !Float.isNaN(Float.intBitsToFloat((int) (0xffffffffL & l)))) {
            // The delta is wrapped in an ItemPredicate, handler.a is invoked with it, and the
            // result is unwrapped through packedValue.
            return ((ItemPredicate) this.handler.a.invoke(new ItemPredicate(l))).packedValue;
        }
        ItemPredicate.Companion.getClass();
        return 0L;
    }
}
