/*
 * Implements one Function1 whose behaviour is chosen by the kind byte fixed at construction, all
 * acting on the same owner. Kind 0 runs a Function0 on the thread of the owner's View handler, and
 * kinds 1 and 2 refresh the owner's ActionMode. Any other kind calls e on the owner's field e and
 * returns a new ContextMenuSession for the owner. Every other branch returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuActions implements Function1 {
    public final byte kind;
    public final androidx.compose.foundation.text.contextmenu.internal.a_2 owner;

    public ContextMenuActions(androidx.compose.foundation.text.contextmenu.internal.a_2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        androidx.compose.foundation.text.contextmenu.internal.a_2 owner = this.owner;
        switch (kind) {
            case 0:
                Function0 action = (Function0) obj;
                androidx.compose.foundation.text.contextmenu.internal.a_2 textContextMenuLayoutNode = owner;
                View view = textContextMenuLayoutNode.a;
                Handler handler = view.getHandler();
                // Runs the action inline when the caller already is on the view handler's looper.
                // If the view has no handler the left side is null, so the action also runs inline
                // on a thread without a looper, and is dropped on a thread that has one.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new HandlerPostRunnable(action, (byte) 3));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.text.contextmenu.internal.a_2 textContextMenuLayoutNode2 = owner;
                // Kind 1 calls invalidate and kind 2 only invalidateContentRect; both do nothing
                // when no ActionMode is held.
                ActionMode actionMode = textContextMenuLayoutNode2.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.text.contextmenu.internal.a_2 textContextMenuLayoutNode3 = owner;
                ActionMode actionMode2 = textContextMenuLayoutNode3.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                DisposeEvent consume = (DisposeEvent) obj;
                androidx.compose.foundation.text.contextmenu.internal.a_2 textContextMenuLayoutNode4 = owner;
                textContextMenuLayoutNode4.e.e();
                return new ContextMenuSession(textContextMenuLayoutNode4);
        }
    }
}
