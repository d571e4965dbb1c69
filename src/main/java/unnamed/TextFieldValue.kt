/*
 * Immutable editable-text value: annotated text with a selection and an optional composition
 * range. The String constructor and copy both go through the primary constructor, so every
 * instance gets its ranges clamped, and equals and hashCode use the same three fields.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null
) {
    // Both ranges are clamped to the length of the text.
    val selection: TextRange = coerceTextRange(text.text.length, selection)
    /**
     * A null composition stays null.
     */
    val composition: TextRange? = composition?.let { coerceTextRange(text.text.length, it) }

    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
        composition: TextRange? = null
    ) : this(AnnotatedString(text), selection, composition)

    /**
     * A copy with shorter text also clamps the kept selection, because the ranges are checked
     * again in the constructor.
     */
    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='" + text + "', selection=" + selection + ", composition=" + composition + ")"
    }

    companion object
}
