/*
 * Detaches a ViewAttachListener2 from its view when the Compose effect is disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewLayoutDisposable implements DisposableEffectResult {
    public final ViewAttachListener2 listener;

    public ViewLayoutDisposable(ViewAttachListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        ViewAttachListener2 viewAttachListener2 = this.listener;
        // The layout listener is removed only when the flag says it was added, and the flag is
        // cleared so it again matches the observer's state.
        if (viewAttachListener2.layoutListenerAdded) {
            viewAttachListener2.view.getViewTreeObserver().removeOnGlobalLayoutListener(viewAttachListener2);
            viewAttachListener2.layoutListenerAdded = false;
        }
        // The attach-state listener is removed on every dispose, whatever the flag says.
        viewAttachListener2.view.removeOnAttachStateChangeListener(viewAttachListener2);
    }
}
