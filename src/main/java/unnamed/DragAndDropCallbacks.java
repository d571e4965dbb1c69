/*
 * Adapts a Compose drag-and-drop target to six callbacks supplied by the caller. Each drag
 * lifecycle event passes its wrapper object to the matching action. A drop also hands on the
 * Android clip data and description, and a move passes the pointer position packed into one long.
 * Drag start is ignored.
 */
package unnamed;

import android.view.DragEvent;

import androidx.compose.ui.draganddrop.DragAndDropTarget;

public final class DragAndDropCallbacks implements DragAndDropTarget {
    public final DragEventAction dragEndAction;
    public final DragEventAction dragEnterAction;
    public final DragEventAction dragExitAction;
    public final DragEventAction dragMoveAction;
    public final ComposeLambdaAdapter2 dropDataAction;
    public final DragEventAction dropStartAction;

    /**
     * The first argument becomes the drop-start action and the second the drop-data action. The
     * remaining four go to exit, move, enter and end in that order, so callers must pass them in
     * that order.
     */
    public DragAndDropCallbacks(DragEventAction dragEventAction, ComposeLambdaAdapter2 composeLambdaAdapter2, DragEventAction dragEventAction2, DragEventAction dragEventAction3, DragEventAction dragEventAction4, DragEventAction dragEventAction5) {
        this.dropStartAction = dragEventAction;
        this.dropDataAction = composeLambdaAdapter2;
        this.dragExitAction = dragEventAction2;
        this.dragMoveAction = dragEventAction3;
        this.dragEnterAction = dragEventAction4;
        this.dragEndAction = dragEventAction5;
    }

    @Override
    public final void onEnded(ClipboardContent clipboardContent) {
        this.dragEndAction.invoke(clipboardContent);
    }

    @Override
    public final void onEntered(ClipboardContent clipboardContent) {
        this.dragEnterAction.invoke(clipboardContent);
    }

    @Override
    public final void onExited(ClipboardContent clipboardContent) {
        this.dragExitAction.invoke(clipboardContent);
    }

    @Override
    public final boolean onDrop(ClipboardContent clipboardContent) {
        // The start action runs before the event is read. The drop is then reported as accepted by
        // returning true in every case.
        this.dropStartAction.invoke(clipboardContent);
        DragEvent dragEvent = clipboardContent.event;
        this.dropDataAction.invoke(new ClipDataWrapper(dragEvent.getClipData()), new DescriptionWrapper(dragEvent.getClipDescription()));
        return true;
    }

    @Override
    public final void onMoved(ClipboardContent clipboardContent) {
        // The y bits are masked to 32 bits so that a negative y cannot spread its sign bit over
        // the upper half and overwrite x. For example, x=1f and y=2f give 0x3F800000_40000000.
        float x = clipboardContent.event.getX();
        float y = clipboardContent.event.getY();
        // Pack both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
        this.dragMoveAction.invoke(new ItemPredicate(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L)));
    }

    /**
     * This method is intentionally empty: no start callback is stored, so drag start has no
     * effect.
     */
    @Override
    public final void onStarted(ClipboardContent clipboardContent) {
    }
}
