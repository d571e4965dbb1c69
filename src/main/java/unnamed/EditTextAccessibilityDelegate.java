/*
 * An accessibility delegate that, after the default node setup, marks the node as labelled by the
 * owner's EditText.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {

    public final CaptionController owner;

    public EditTextAccessibilityDelegate(CaptionController captionController) {
        this.owner = captionController;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.textInputLayout.getEditText();
        // The text input layout may have no EditText; in that case the node keeps only the default
        // information.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
