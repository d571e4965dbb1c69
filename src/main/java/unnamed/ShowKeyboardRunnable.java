/*
 * Posts a keyboard request for an EditText onto the view's own handler. The field is held only
 * through a weak reference, so a pending task does not keep the view alive.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardRunnable extends Schedulable implements Runnable {
    public final WeakReference ref;

    public ShowKeyboardRunnable(EditText editText) {
        this.ref = new WeakReference(editText);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field may have been collected by now, in which case KeyboardHelper.request receives
        // null.
        KeyboardHelper.request((EditText) this.ref.get(), 1);
    }

    @Override // unnamed.Schedulable
    public final void schedule() {
        View view = (EditText) this.ref.get();
        // Nothing is posted if the view has been collected, or if it is detached, because
        // getHandler returns null for a detached view.
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }
}
