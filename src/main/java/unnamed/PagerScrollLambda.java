/*
 * Holds two callbacks over one pager state, chosen by kind. Kind 0 takes a float delta, carries
 * its fractional part in the state's i field, and moves by the whole part. It then either shifts
 * the current layout result in place or adds a page fraction and calls g() on the Remeasurement,
 * and it returns the amount taken. Any other kind runs a nested prefetch for the state's e value
 * inside an entered snapshot context.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerScrollLambda implements Function1 {
    public final byte kind;
    public final androidx.compose.foundation.pager.d $pagerState;

    public PagerScrollLambda(androidx.compose.foundation.pager.d dVar, byte b) {
        this.kind = b;
        this.$pagerState = dVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 handler = null;
        PagerLayoutResult shiftedResult = null;
        androidx.compose.foundation.pager.d dVar = this.$pagerState;
        switch (this.kind) {
            case 0:
                Float delta = (Float) obj;
                Number deltaNumber = delta;
                float fFloatValue = delta;
                long jCurrentPosition = EmptyArrays.currentPosition(dVar);
                // For example, if i is 0.3 and the delta is 2.9, f is 3.2, and if truncate returns
                // 3, then 0.2 stays in i for the next call.
                float f = dVar.i + fFloatValue;
                long jTruncate = FloatRounding.truncate(f);
                dVar.i = f - jTruncate;
                // A delta smaller than 0.0001 in size is returned unchanged, after only the
                // remainder update.
                if (!(Math.abs(fFloatValue) < 0.0001f)) {
                    long target = jCurrentPosition + jTruncate;
                    long jE = kotlin.ranges.f.e(target, dVar.h, dVar.g);
                    boolean z2 = false;
                    // If e returns 12 for a target of 15 from position 10, clamped is true and
                    // consumed is 2, so 2.0 is returned instead of the delta. When e returns the
                    // target itself, the original delta is returned.
                    boolean clamped = target != jE;
                    long consumed = jE - jCurrentPosition;
                    float consumedFloat = consumed;
                    dVar.j = consumedFloat;
                    long consumedAbs = Math.abs(consumed);
                    float fM = 0.0f;
                    // D is set for a positive move and E for a negative one; a zero move leaves
                    // both untouched.
                    if (consumedAbs != 0L) {
                        dVar.D.setValue(consumedFloat > 0.0f);
                        dVar.E.setValue(consumedFloat < 0.0f ? true : z2);
                    }
                    PagerLayoutResult currentResult = (PagerLayoutResult) dVar.m.getValue();
                    int consumedInt = (int) consumed;
                    int negatedDelta = -consumedInt;
                    // The in-place path needs findItem to succeed on the current result and, when
                    // b is non-null, on b too, which is then replaced. Any null result sends
                    // control to the fallback.
                    PagerLayoutResult candidate = currentResult.findItem(negatedDelta);
                    if (candidate != null) {
                        PagerLayoutResult previousResult = dVar.b;
                        if (previousResult != null) {
                            PagerLayoutResult previousShifted = previousResult.findItem(negatedDelta);
                            if (previousShifted != null) {
                                dVar.b = previousShifted;
                                shiftedResult = candidate;
                            }
                        } else {
                            shiftedResult = candidate;
                        }
                    } else {
                        shiftedResult = candidate;
                    }
                    if (shiftedResult != null) {
                        dVar.h(shiftedResult, dVar.a, true);
                        ComposeUtils.invalidateFocus(dVar.z);
                    } else {
                        PagerStateHolder pagerStateHolder = dVar.d;
                        androidx.compose.foundation.pager.d pager = pagerStateHolder.pager;
                        FloatStateHolder offsetTracker = pagerStateHolder.offsetTracker;
                        // The fallback adds the consumed amount as a fraction of p(); for example,
                        // 30 over 300 adds 0.1. A p() of 0 adds 0 instead of dividing.
                        float fraction = pager.p() != 0 ? (float) consumedInt / pager.p() : fM;
                        offsetTracker.setFloatValue(offsetTracker.getFloatValue() + fraction);
                        Remeasurement remeasurement = (Remeasurement) dVar.w.getValue();
                        if (remeasurement != null) {
                            remeasurement.g();
                        }
                    }
                    fFloatValue = (clamped ? Long.valueOf(consumed) : deltaNumber).floatValue();
                }
                return fFloatValue;
            default:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                SnapshotContext.INSTANCE.getClass();
                SnapshotContext snapshotContext = SnapshotContext.Companion.current();
                if (snapshotContext != null) {
                    handler = snapshotContext.getHandler();
                }
                SnapshotContext enteredContext = SnapshotContext.Companion.enter(snapshotContext);
                try {
                    nestedPrefetchScope.a(dVar.e);
                    Unit unit = Unit.a;
                } finally {
                    // Because restore runs in finally, the previous snapshot context and handler
                    // are put back even when a(...) throws.
                    SnapshotContext.Companion.restore(snapshotContext, enteredContext, handler);
                }
                return Unit.a;
        }
    }
}
