/*
 * A nested-scroll connection for a pager. Before the pager's content scrolls, it uses incoming
 * user scroll to settle a partly scrolled page, and it cancels side-effect scrolls that leave
 * movement on the pager's axis. Offsets arrive packed into a long, with the x float bits in the
 * high 32 bits and the y float bits in the low 32 bits. The pager-axis component is picked by
 * orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class PagerNestedScrollConnection implements NestedScrollConnection {
    public final Orientation orientation;
    public final androidx.compose.foundation.pager.d pagerState;
    public final LayoutDirection layoutDirection;

    public PagerNestedScrollConnection(androidx.compose.foundation.pager.d state, Orientation orientation, LayoutDirection layoutDirection) {
        this.pagerState = state;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long j, long j2, Continuation continuation) {
        // Wraps the available velocity j2 through PackedVelocity.copy, passing 2 for a vertical
        // pager and 1 otherwise.
        return new PackedVelocity(this.orientation == Orientation.Vertical ? PackedVelocity.copy(0.0f, 0.0f, j2, 2) : PackedVelocity.copy(0.0f, 0.0f, j2, 1));
    }

    @Override
    public final long onPostScroll_DzOQY0M(long j, long j2, int i) {
        ScrollSourceKinds.companion.getClass();
        // A side-effect scroll that still has unconsumed movement on the pager axis is stopped by
        // throwing CancellationException.
        if (i == ScrollSourceKinds.sideEffect
                && Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? j2 >> 32 : 4294967295L & j2)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        // In every other case nothing is consumed after scrolling; 0 packs a zero x and a zero y.
        PackedOffset.companion.getClass();
        return 0L;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long j, int i) {
        ScrollSourceKinds.companion.getClass();
        // Only the source that equals the userInput flag is handled. It is handled only while the
        // page offset fraction exceeds 1e-06 in magnitude, so a pager resting on a page returns 0
        // and consumes nothing.
        if (i == (ScrollSourceKinds.userInput ? 1 : 0)) {
            androidx.compose.foundation.pager.d state = this.pagerState;
            float offsetFraction = state.l();
            androidx.compose.foundation.gestures.q scrollableState = state.k;
            if (Math.abs(offsetFraction) > 1e-06) {
                Orientation horizontal = Orientation.Horizontal;
                Orientation orientation = this.orientation;
                if (Math.abs(Float.intBitsToFloat((int) (orientation == horizontal ? j >> 32 : j & 4294967295L))) > 0.0f) {
                    PagerLayoutInfo info = state.m();
                    // start is the current offset in pixels, and end lies one page plus spacing
                    // away, in the direction opposite the fraction's sign. For example, with l()
                    // 0.25, o() 400, s() 400 and spacing 0, start is 100 and end is -300; because
                    // the fraction is positive the two swap, giving the range -300 to 100.
                    float start = state.l() * state.o();
                    int spacing = info.m();
                    float end = (info.s() + spacing) * -Math.signum(state.l()) + start;
                    if (state.l() > 0.0f) {
                        float swap = end;
                        end = start;
                        start = swap;
                    }
                    // The pager-axis delta is clamped into start..end, so this step consumes at
                    // most the distance to the range limits.
                    float b = kotlin.ranges.f.b(Float.intBitsToFloat((int) (orientation == horizontal ? j >> 32
                            : j & 4294967295L)), start, end);
                    float f;
                    // horizontal consumption follows the layout direction and reversed layout
                    if (orientation == horizontal && this.layoutDirection == LayoutDirection.Rtl ^ info.i()) {
                        f = scrollableState.e(b);
                    } else {
                        // In the other case the delta is negated before it is handed to e, and the
                        // result is negated back.
                        f = -scrollableState.e(-b);
                    }
                    // Only the pager-axis component is replaced by the consumed amount; the
                    // cross-axis component of the input is returned as if fully consumed.
                    float x = orientation == horizontal ? f : Float.intBitsToFloat((int) (j >> 32));
                    float y = orientation != Orientation.Vertical ? Float.intBitsToFloat((int) (j & 4294967295L)) : f;
                    PackedOffsetCompanion offsetCompanion = PackedOffset.companion;
                    // Repacks x into the high 32 bits and y into the low 32 bits as raw float
                    // bits.
                    return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
                }
            }
        }
        PackedOffset.companion.getClass();
        return 0L;
    }
}
