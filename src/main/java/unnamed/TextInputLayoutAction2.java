/*
 * Runs one of four actions on a text input layout, chosen by the kind byte. It can hide the error,
 * focus the field and show the keyboard, read the trimmed text, or report whether the layout is
 * visible.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.global.ui_components.utils.ViewExtKt;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TextInputLayoutAction2 implements Function0 {
    public final byte kind;
    public final TextInputLayout layout;

    public TextInputLayoutAction2(TextInputLayout textInputLayout, byte kind) {
        this.kind = kind;
        this.layout = textInputLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        TextInputLayout textInputLayout = this.layout;

        switch (kind) {
            // Returns Unit for the side-effect kinds so that every branch fits Function0's Object
            // result.
            case 0:
                textInputLayout.setErrorEnabled(false);
                return Unit.INSTANCE;
            case 1:
                View editText = textInputLayout.getEditText();
                // Skipped without error when the layout has no EditText yet.
                if (editText != null) {
                    editText.requestFocus();
                    ViewExtKt.showKeyboard(editText);
                }
                return Unit.INSTANCE;
            case 2:
                EditText editText2 = textInputLayout.getEditText();
                // The empty string is returned when there is no EditText or its text is null.
                // Otherwise, for example, "  abc " yields "abc".
                String str = "";
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        String string = text.toString();
                        if (string != null) {
                            // The trimmed text is what gets returned. The empty fallback applies only
                            // if a step here yields null.
                            String trimmed = StringsKt.trim((CharSequence) string).toString();
                            if (trimmed != null) {
                                return trimmed;
                            }
                        }
                    }
                }
                return str;
            default:
                // Visibility 0 is View.VISIBLE, so INVISIBLE and GONE both give false. The result
                // is boxed to Boolean.
                return textInputLayout.getVisibility() == 0;
        }
    }
}
