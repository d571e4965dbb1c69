/*
 * Replays a Compose call with arguments captured earlier, as a Function2 that receives a Composer
 * and an Integer. The kind byte picks the call. Kind 0 hands the six captured values to a lambda
 * held in target. Every other kind treats target and the six slots as navigation display
 * arguments. Both paths ignore the incoming int and derive fresh changed flags from the stored
 * value before calling through, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    /**
     * 0 selects the lambda path; any other value selects the display path in invoke.
     */
    public final byte kind;
    public final Object target;
    public final Object first,
            second,
            third,
            fourth,
            fifth,
            sixth;
    /**
     * Changed flags from the call being replayed; each invocation derives new flags from this
     * stored value.
     */
    public final int changed;

    public ComposeInvoker(Object target, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    private Object invokeLambda(Object obj, Object obj2) {
        // Kind 0 needs target to be an a_2, and the six slots are passed to h unchanged and in
        // order.
        androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set after updateChangedFlags converts the stored flags, and the result
        // goes to h with the composer.
        int i9 = ComposeUtils.updateChangedFlags(changed) | 1;
        lambda.h(first, second, third, fourth, fifth, sixth, composer, i9);
        return Unit.INSTANCE;
    }

    private Object invokeDisplay(Object obj, Object obj2) {
        DisplayState displayState = (DisplayState) target;
        // Each slot must hold the type named by its cast, in this order, or the call fails with
        // ClassCastException before anything is invoked.
        DestinationStack destinationStack = (DestinationStack) first;
        Modifier modifier = (Modifier) second;
        Alignment contentAlignment = (Alignment) third;
        Function1 transitionSpec = (Function1) fourth;
        Function1 popTransitionSpec = (Function1) fifth;
        Function2 content = (Function2) sixth;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Here the low bit is set on the stored flags before updateChangedFlags runs, the reverse
        // of the lambda path's order.
        int i9 = ComposeUtils.updateChangedFlags(changed | 1);
        androidx.navigation3.ui.d.a(displayState, destinationStack, modifier, contentAlignment, transitionSpec, popTransitionSpec, content, composer, i9);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 is matched, so any unexpected kind ends up on the display path.
        switch (kind) {
            case 0:
                return invokeLambda(p0, p1);
            default:
                return invokeDisplay(p0, p1);
        }
    }
}
