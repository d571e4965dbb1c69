/*
 * A deferred task that, when executed, clears the owner's pending dialog result, sends message
 * code 3 to the manager's handler, and then dismisses the given dialog if it is still showing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;

public final class DialogDismissTask extends DeferredTask {
    public final AlertDialog dialog;
    public final ListenableCallback owner;

    public DialogDismissTask(ListenableCallback owner, AlertDialog dialog) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Throws ClassCastException if the owner's delegate is not a PendingDialogState.
        PendingDialogState consumer = (PendingDialogState) this.owner.delegate;
        consumer.pendingResult.set(null);
        Handler handler = consumer.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));

        Dialog shownDialog = this.dialog;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }
}
