/*
 * Function whose mode byte picks what it does with its argument, always against the receiver
 * captured at construction. Mode 0 treats the argument as an AppliedSemanticsNode: it marks the
 * node's properties as applied, runs the node's properties lambda on the receiver, calls Z() on
 * the node's layout node and returns false. Every other mode reads a nullable Boolean from
 * FillableData.b(). A non-null value sets the receiver's toggleable state to On or Off and returns
 * true. A null value changes nothing and returns false. Modes 1 and default behave identically.
 */
package unnamed;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final byte mode;
    public final SemanticsPropertyReceiver receiver;

    public SemanticsLambda(SemanticsPropertyReceiver semanticsPropertyReceiver, byte mode) {
        this.mode = mode;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.mode;
        boolean handled = false;
        SemanticsPropertyReceiver receiver = this.receiver;
        switch (mode) {
            case 0: {
                TraversableNode traversableNode = (TraversableNode) argument;
                // getClass() throws NullPointerException on a null node before the cast below.
                traversableNode.getClass();
                AppliedSemanticsNode semanticsNode = (AppliedSemanticsNode) traversableNode;
                // The flag is set before the properties lambda runs, so it is already true while
                // the lambda runs and stays true if the lambda throws.
                semanticsNode.propertiesApplied = true;
                semanticsNode.properties.invoke(receiver);
                LayoutUtils.requireLayoutNode(semanticsNode).Z();
                return Boolean.FALSE;
            }
            case 1: {
                Boolean boolB = ((FillableData) argument).b();
                if (boolB != null) {
                    // e.g. b() returning true sets On and the call returns true; false sets Off
                    // and also returns true.
                    SemanticsKeys.setToggleableState(receiver, boolB.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return handled;
            }
            default: {
                Boolean boolB = ((FillableData) argument).b();
                if (boolB != null) {
                    SemanticsKeys.setToggleableState(receiver, boolB.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
