/*
 * Defers one of eight static calls on a braze trigger action until invoke. The index byte chosen
 * at construction selects the call, the stored action is its only argument, and the call's result
 * is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerSupplier implements Function0 {
    public final byte index;
    public final com.braze.triggers.actions.a_2 action;

    public BrazeTriggerSupplier(com.braze.triggers.actions.a_2 action, byte index) {
        this.index = index;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 6 are matched explicitly. Index 7 and every other byte, including negative
        // ones, run the default call.
        switch (index) {
            case 0:
                return com.braze.triggers.managers.a_2.a(action);
            case 1:
                return com.braze.events.a_2.a(action);
            case 2:
                return com.braze.triggers.managers.b.b(action);
            case 3:
                return com.braze.triggers.managers.b.c(action);
            case 4:
                return com.braze.triggers.managers.f.f(action);
            case 5:
                return com.braze.triggers.managers.f.g(action);
            case 6:
                return com.braze.triggers.managers.f.c(action);
            default:
                return com.braze.triggers.managers.f.d(action);
        }
    }
}
