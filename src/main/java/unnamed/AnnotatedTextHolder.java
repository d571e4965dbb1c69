/*
 * Holds an annotated string: text keeps the value given at construction, while currentText starts
 * as that same value and can be reassigned later.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class AnnotatedTextHolder {
    public AnnotatedString currentText;
    public final AnnotatedString text;

    public AnnotatedTextHolder(AnnotatedString annotatedString) {
        this.text = annotatedString;
        this.currentText = annotatedString;
    }
}
