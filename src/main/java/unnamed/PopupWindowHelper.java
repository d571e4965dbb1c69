/*
 * Forwards the touch-modal flag straight to the given PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setModal(PopupWindow window, boolean touchModal) {
        window.setTouchModal(touchModal);
    }
}
