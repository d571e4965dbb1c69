/*
 * Runs one of five actions on a view, picked by the action byte. It can request a new layout,
 * request focus and then show the keyboard, call InAppMessageImmersiveBaseView.e on the view, or
 * show the soft keyboard with flag 0 or flag 1. Action 1 reaches the keyboard step by posting a
 * new instance of this class to the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionRunnable implements Runnable {
    public final byte action;
    public final View target;

    public ViewActionRunnable(View target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        View target = this.target;
        switch (action) {
            case 0: {
                int i = BottomAppBar.J1;
                target.requestLayout();
                return;
            }
            case 1: {
                // Request focus, then show the keyboard in a later pass
                target.requestFocus();
                // Action 4 lands in the default branch, so the later keyboard request uses
                // SHOW_IMPLICIT.
                target.post(new ViewActionRunnable(target, (byte) 4));
                return;
            }
            case 2: {
                InAppMessageImmersiveBaseView.e(target);
                return;
            }
            case 3: {
                // Looks the service up by its name string, while the default branch uses the
                // class-based lookup; flag 0 means no show flags.
                InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService("input_method");
                imm.showSoftInput(target, 0);
                return;
            }
            default: {
                InputMethodManager imm2 = target.getContext().getSystemService(InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm2.showSoftInput(target, 1);
                return;
            }
        }
    }
}
