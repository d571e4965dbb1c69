/*
 * A Function1 whose kind byte selects one of four updates to a single TextInputLayout. Kind 0 sets
 * the error text, kind 1 enables or disables its EditText, kind 2 replaces that EditText's text,
 * and any other kind shows or hides the layout.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.global.core.view.FormElement;
import com.global.ui_components.utils.ViewExtKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextInputLayoutAction implements Function1 {
    public final byte kind;
    public final TextInputLayout layout;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        TextInputLayout textInputLayout = this.layout;
        switch (kind) {
            case 0:
                String str = (String) obj;
                // A null string throws before the layout is touched.
                str.getClass();
                textInputLayout.setError(str);
                return Unit.INSTANCE;
            case 1:
                boolean enabled = ((Boolean) obj).booleanValue();
                FormElement.Companion.getClass();
                EditText editText = textInputLayout.getEditText();
                // When the layout has no EditText, kinds 1 and 2 do nothing.
                if (editText != null) {
                    editText.setEnabled(enabled);
                    ViewExtKt.setFocusableMode(editText, enabled);
                    Editable text = editText.getText();
                    if (text != null) {
                        CharSequence trimmed = StringsKt.p0(text);
                        if (trimmed != null) {
                            // Only blank text is replaced.
                            if (trimmed.length() != 0) trimmed = null;
                        }
                        if (trimmed != null) {
                            // Blank text becomes empty when enabling and two spaces when
                            // disabling; non-blank text is kept either way.
                            editText.setText(enabled ? "" : "  ");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                TextView editText2 = textInputLayout.getEditText();
                if (editText2 != null) {
                    editText2.setText(str2);
                }
                return Unit.INSTANCE;
            default:
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden field takes no layout space.
                textInputLayout.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte picks the branch; any value other than 0, 1 or 2 reaches the visibility branch.
     */
    public TextInputLayoutAction(TextInputLayout textInputLayout, byte b) {
        this.kind = b;
        this.layout = textInputLayout;
    }
}
