/*
 * Touch listener that turns an edit text into a trigger for a dialog. On each touch it resets the
 * input type, and when the finger lifts over an enabled view it hides the keyboard and opens the
 * layout's dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.global.ui_components.textinputlayout.DialogTextInputLayout;
import com.global.ui_components.utils.ViewExtKt;

public final class DialogTouchListener implements View.OnTouchListener {
    public final EditText editText;
    public final DialogTextInputLayout inputLayout;
    public DialogTouchListener(EditText editText, DialogTextInputLayout dialogTextInputLayout) {
        this.editText = editText;
        this.inputLayout = dialogTextInputLayout;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = DialogTextInputLayout.DEFAULT_VALUE;
        // Input type 4 is InputType.TYPE_CLASS_DATETIME, set on every touch before any checks.
        this.editText.setInputType(4);
        view.getClass();
        motionEvent.getClass();
        // Action 1 is MotionEvent.ACTION_UP, so the dialog opens once per tap, not on press.
        if (view.isEnabled() && motionEvent.getAction() == 1) {
            DialogTextInputLayout dialogTextInputLayout = this.inputLayout;
            ViewExtKt.hideKeyboard(dialogTextInputLayout);
            dialogTextInputLayout.showDialog();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
