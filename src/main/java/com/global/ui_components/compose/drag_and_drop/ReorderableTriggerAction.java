/*
 * Reads one of two drag values from a ReorderableState, choosing between them by a byte fixed at
 * construction.
 */
package com.global.ui_components.compose.drag_and_drop;

import kotlin.jvm.functions.Function0;

public final class ReorderableTriggerAction implements Function0 {

    public final byte variant;

    public final ReorderableState state;

    public ReorderableTriggerAction(ReorderableState reorderableState, byte b) {
        this.variant = b;
        this.state = reorderableState;
    }

    @Override
    public final Object invoke() {
        // The variant selects which value is read from the state.
        switch (this.variant) {
            case 0:
                return ReorderableKt$reorderable$1$1.dragStartValue(this.state);
            // Every variant other than 0, including negative bytes, reads the drag end value.
            default:
                return ReorderableKt$reorderable$1$1.dragEndValue(this.state);
        }
    }
}
