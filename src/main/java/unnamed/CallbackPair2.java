/*
 * Immutable pair holding a MeasureResultList and a no-argument Unit callback; neither field is
 * checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackPair2 {
    public final MeasureResultList result;
    public final Function0 afterMeasure;

    public CallbackPair2(MeasureResultList result, kotlin.jvm.functions.Function0<Unit> afterMeasure) {
        this.result = result;
        this.afterMeasure = afterMeasure;
    }
}
