/*
 * Single focus-change listener whose behaviour is chosen by the kind byte, with args cast to the
 * type that branch expects; a mismatched pair fails with ClassCastException when focus changes.
 * Kinds 0, 1 and 2 act on an AnimatedVisibilityHost, a CountryCodePhoneView and an EditText array;
 * any other kind updates a FocusTracker.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.global.ui_components.textinputlayout.CountryCodePhoneView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object args;

    public FocusChangeListener(byte kind, Object args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                AnimatedVisibilityHost homepage_theme_feed = (AnimatedVisibilityHost) args;
                // Re-applies the host's own current state and ignores hasFocus.
                homepage_theme_feed.applyState(homepage_theme_feed.currentState());
                return;
            case 1:
                CountryCodePhoneView phoneView = (CountryCodePhoneView) args;
                int default_value = CountryCodePhoneView.DEFAULT_VALUE;
                phoneView.updateHintTextColor();
                return;
            case 2:
                InputMethodManager inputMethodManager;
                // The keyboard stays up while any editor in the group still has focus; with an
                // empty array it is always hidden.
                for (EditText editor : (EditText[]) args) {
                    if (editor.hasFocus()) {
                        return;
                    }
                }

                // Uses the changed view's window token and does nothing when the service is
                // unavailable.
                if ((inputMethodManager = (InputMethodManager) v.getContext().getSystemService(InputMethodManager.class)) != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return;
            default:
                FocusTracker tracker = (FocusTracker) args;
                // Focus is stored before refresh so refresh sees the new value; on loss the
                // tracker is also deactivated and its pending flag is cleared.
                tracker.focused = hasFocus;
                tracker.refresh();
                if (!hasFocus) {
                    tracker.setActive(false);
                    tracker.pendingChange = false;
                }
                return;
        }
    }
}
