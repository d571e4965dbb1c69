/*
 * Holds a list of pointer input handlers, starting with room for 16, and fans each pointer event
 * out to all of them. dispatch calls every handler without stopping early and returns true if any
 * handler returned true. removeInactive drops handlers whose pointer id set is empty.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public class PointerHandlerList {
    public final MeasureResultList handlers = new MeasureResultList(new PointerInputHandler[16], 0);
    public final ValueList handlerCache = new ValueList(10);

    public boolean dispatch(ValueMap normalize, LayoutCoordinates rootCoordinates, PointerEventState internalPointerEvent, boolean isInBounds) {
        MeasureResultList list = this.handlers;

        boolean dispatched = false;
        Object[] items = list.content;
        int count = list.size;
        for (int i = 0; i < count; i++) {
            // Once dispatched becomes true it stays true, and the remaining handlers still receive
            // the event.
            if (!((PointerInputHandler) items[i]).dispatch(normalize, rootCoordinates, internalPointerEvent, isInBounds) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
        }

        return dispatched;
    }

    public void removeInactive(PointerEventState internalPointerEvent) {
        MeasureResultList list = this.handlers;
        // Walking from the last index down means a removal at i cannot move an unvisited handler
        // into an index already passed.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((PointerInputHandler) list.content[i]).pointerIds.size == 0) {
                list.removeAt(i);
            }
        }
    }
}
