/*
 * Deletes up to a given number of characters before and after the current selection of a text
 * field buffer. A step that would split a surrogate pair is widened to two chars. Both spans are
 * measured against the selection as it stands before any deletion.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSurroundingTextEdit implements Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int lengthAfterCursor = this.lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            ErrorLogger.error("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        // Lengths in chars; a surrogate pair counts as one step
        int beforeLength = 0;
        for (int count = 0; count < lengthBeforeCursor; count++) {
            int next = beforeLength + 1;
            long selection = textFieldBuffer.f_2;
            EditBuffer text = textFieldBuffer.b;
            int selectionMin = TextRangeUtil.getMin(selection);
            long currentSelection = textFieldBuffer.f_2;
            // Stops at the start of the text: the span becomes everything left of the selection,
            // so the deletion never reaches a negative index.
            if (selectionMin <= next) {
                beforeLength = TextRangeUtil.getMin(currentSelection);
                break;
            }
            // Example: for "a" plus a high and a low surrogate with the cursor at 3, the first
            // step checks indices 1 and 2, finds a pair and counts 2, so one step removes the
            // whole pair.
            char lead = text.charAt(TextRangeUtil.getMin(currentSelection) - next - 1);
            char trail = text.charAt(TextRangeUtil.getMin(textFieldBuffer.f_2) - next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        int afterLength = 0;
        for (int count = 0; count < lengthAfterCursor; count++) {
            int next = afterLength + 1;
            long selection = textFieldBuffer.f_2;
            EditBuffer text = textFieldBuffer.b;
            // Once a step would reach or pass the text end, the span becomes everything from the
            // selection end to the text end.
            if (TextRangeUtil.getMax(selection) + next >= text.length()) {
                afterLength = text.length() - TextRangeUtil.getMax(textFieldBuffer.f_2);
                break;
            }
            char lead = text.charAt(TextRangeUtil.getMax(textFieldBuffer.f_2) + next - 1);
            char trail = text.charAt(TextRangeUtil.getMax(textFieldBuffer.f_2) + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        // The span after the selection is removed first; this leaves the selection start where it
        // was, so the indices of the span before it still hold.
        TextFieldBufferEdits.delete(textFieldBuffer, TextRangeUtil.getMax(textFieldBuffer.f_2), TextRangeUtil.getMax(textFieldBuffer.f_2) + afterLength);
        TextFieldBufferEdits.delete(textFieldBuffer, TextRangeUtil.getMin(textFieldBuffer.f_2) - beforeLength, TextRangeUtil.getMin(textFieldBuffer.f_2));
        return Unit.INSTANCE;
    }
}
