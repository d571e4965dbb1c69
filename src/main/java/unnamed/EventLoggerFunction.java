/*
 * Implements the internal function "internal.eventLogger". It checks the argument count against 3,
 * evaluates the three argument expressions in order to get an event name, a timestamp and a
 * parameter object, and forwards them to the logger.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;

import java.util.HashMap;
import java.util.List;

public final class EventLoggerFunction extends InternalFunction {
    public final EventLogger logger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.logger = eventLogger;
    }

    @Override // unnamed.InternalFunction
    public final zzao evaluate(com.google.android.gms.internal.measurement.m mVar, List list) {
        FlowBuilders.checkArgumentCount(this.name, 3, list);
        String eventName = mVar.b.evaluate(mVar, (zzao) list.get(0)).e();
        ExpressionEvaluator evaluator = mVar.b;
        // The evaluated number goes through toIntegerValue before the cast to long.
        long timestamp = (long) FlowBuilders.toIntegerValue(evaluator.evaluate(mVar, (zzao) list.get(1)).f());
        zzao paramsValue = evaluator.evaluate(mVar, (zzao) list.get(2));
        // Any parameter value that is not an ObjectValue is logged with an empty map rather than
        // rejected.
        HashMap hashMap = paramsValue instanceof ObjectValue ? FlowBuilders.toHashMap((ObjectValue) paramsValue) : new HashMap();
        this.logger.logEvent(eventName, timestamp, hashMap);
        return zzao.n0;
    }
}
