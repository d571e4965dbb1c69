/*
 * Deferred call into BrazeActionParser for one action type and one step's data, with the mode byte
 * choosing which of two static methods runs.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepActionInvoker implements Function0 {
    public final byte mode;
    public final BrazeActionParser.ActionType actionType;
    public final StepData data;

    public StepActionInvoker(BrazeActionParser.ActionType actionType, StepData stepData, byte mode) {
        this.mode = mode;
        this.actionType = actionType;
        this.data = stepData;
    }

    @Override
    public final Object invoke() {
        StepData stepData = this.data;
        BrazeActionParser.ActionType actionType = this.actionType;
        switch (this.mode) {
            case 0:
                return BrazeActionParser.c(actionType, stepData);
            // Mode 0 calls c; every other mode value, not just 1, calls b.
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
