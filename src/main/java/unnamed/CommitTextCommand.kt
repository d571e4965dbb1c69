package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

/**
 * An [EditCommand] that commits [annotatedText], replacing the ongoing composition if there is one,
 * otherwise the current selection, and then moves the cursor according to [newCursorPosition].
 *
 * @property annotatedText the [AnnotatedString] text to commit.
 * @property newCursorPosition 1 means take the cursor to the end of the committed text and higher
 * values move it further.
 */
internal class CommitTextCommand(
    val annotatedText: AnnotatedString,
    val newCursorPosition: Int,
) : EditCommand {

    /**
     * Commits the plain [text] in the same way as the primary constructor.
     *
     * @param text the text committed to the TextField.
     * @param newCursorPosition 1 means take the cursor to the end of the committed [text] and higher
     * values move it further.
     */
    constructor(
        text: String,
        newCursorPosition: Int,
    ) : this(
        annotatedText = AnnotatedString(text),
        newCursorPosition = newCursorPosition,
    )

    override fun applyTo(buffer: EditingBuffer) {
        val committTextStart: Int
        val committTextEnd: Int
        // The composition, when there is one, is replaced in preference to the selection.
        if (buffer.hasComposition()) {
            committTextStart = buffer.compositionStart
            committTextEnd = buffer.compositionEnd
        } else {
            committTextStart = buffer.selectionStart
            committTextEnd = buffer.selectionEnd
        }

        // The cursor read below is taken after this replacement.
        buffer.replace(committTextStart, committTextEnd, annotatedText.text)

        // Compute the new cursor position.
        val newCursor: Int
        // Positive values count from the end of the committed text. Example: "xy" committed at 2
        // leaves the cursor at 4, so 1 gives 4 and 3 gives 6.
        if (newCursorPosition > 0) {
            newCursor = buffer.cursor + newCursorPosition - 1
        } else {
            // Zero or less counts from its start. With the same example, 0 gives 2 and -1 gives 1.
            newCursor = buffer.cursor + newCursorPosition - annotatedText.text.length
        }

        // Clamp the cursor position.
        buffer.setSelection(newCursor.coerceIn(0, buffer.length), newCursor.coerceIn(0, buffer.length))
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CommitTextCommand -> return false
            // Only the plain text is compared, so commands that differ only in annotations are
            // equal.
            annotatedText.text != other.annotatedText.text -> return false
            newCursorPosition != other.newCursorPosition -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, keeping hashing consistent with it.
        var result = annotatedText.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${annotatedText.text}', newCursorPosition=$newCursorPosition)"
}
