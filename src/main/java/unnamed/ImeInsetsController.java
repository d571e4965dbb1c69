/*
 * Shows and hides the on-screen keyboard through a WindowInsetsController. It prefers the
 * controller stored in the controller field and otherwise asks the stored view for one.
 * requestFocusIfNeeded always calls super after trying to show the keyboard. hideKeyboard calls
 * super only when neither the field nor the view yields a controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends MultiTypeHolder {
    public WindowInsetsController controller;
    public View view;

    @Override
    public final void requestFocusIfNeeded() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        // The field wins when it is set. Otherwise the view's controller is looked up again on
        // every call, and with neither one the IME show step is skipped.
        WindowInsetsController windowInsetsController = this.controller;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestFocusIfNeeded();
    }

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController windowInsetsController = this.controller;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        }
        if (windowInsetsController != null) {
            // The flag starts false and is shared with the listener registered just below. If the
            // flag is still false right after registration and a view exists, the soft input is
            // also hidden through InputMethodManager using the view's window token.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener insetsListener = new ControllableInsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hide runs, so it lives only for the check above. hide
            // runs whether or not the InputMethodManager path ran.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            // Returning here skips super.hideKeyboard.
            return;
        }
        super.hideKeyboard();
    }

    public ImeInsetsController(byte b, Object obj) {
        super(b, obj);
    }
}
