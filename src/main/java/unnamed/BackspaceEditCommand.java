/*
 * Implements backspace on an edit buffer: it deletes the selection if there is one, otherwise the
 * whole character before the cursor, found with a character BreakIterator. The command holds no
 * state, so all instances are equal.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;

import java.text.BreakIterator;

public final class BackspaceEditCommand implements EditCommand {
    @Override // androidx.compose.ui.text.input.EditCommand
    public final void applyTo(EditBuffer buffer) {
        if (buffer.hasSelection()) {
            buffer.delete(buffer.selectionStart, buffer.selectionEnd);
        } else if (buffer.cursor() == -1) {
            int start = buffer.start;
            int end = buffer.end;
            // When cursor() is -1, the selection collapses to start first, then the start..end
            // span is deleted, leaving the caret at start.
            buffer.setSelection(start, start);
            buffer.delete(start, end);
        } else if (buffer.cursor() == 0) {
            // nothing precedes the cursor, so there is nothing to delete
        } else {
            String text = buffer.text.toString();
            int cursor = buffer.cursor();
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText(text);
            // preceding(cursor) gives the previous character boundary, so a surrogate pair goes
            // whole: for text "a" plus one emoji (3 chars), cursor 3 gives 1 and delete(1, 3).
            buffer.delete(characterInstance.preceding(cursor), buffer.cursor());
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof BackspaceEditCommand;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return KotlinClasses.factory.createKotlinClass(BackspaceEditCommand.class).hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackspaceCommand()";
    }
}
