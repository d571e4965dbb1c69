/*
 * Two helpers for text field input. One chooses the annotated ranges to display, and the other
 * copies a buffer's change tracker together with the buffer's length.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TextFieldUtils {
    /**
     * Returns the measure results as a list through CollectionsKt.v0 when there are any. Otherwise
     * a range that is not collapsed becomes a single underline span from its start to its end, and
     * every other case gives an empty list.
     */
    public static final List toAnnotatedSelections(TextRangeUtils textRange, MeasureResultList measureResults) {
        if (measureResults != null && measureResults.size != 0) {
            return CollectionsKt.v0(measureResults.asMutableList());
        }
        if (textRange != null) {
            long packed = textRange.packedValue;
            // A collapsed range yields no span and falls through to the empty list, as does a null
            // range.
            if (!TextRangeUtils.isCollapsed(packed)) {
                TextDecorationValue.Companion.getClass();
                TextDecorationValue decoration = TextDecorationValue.UNDERLINE;
                androidx.compose.ui.text.r style = new androidx.compose.ui.text.r(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, null, null, 61439, null);
                int start = TextRangeUtils.start(packed);
                int end = TextRangeUtils.end(packed);
                return kotlin.collections.a_2.b(new AnnotatedString.c(style, start, end));
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns null when the buffer has no change tracker. Otherwise it pairs a new
     * TextChangeTracker, built from the existing one with false, with the buffer's current text
     * length.
     */
    public static final StyleKey selectionFromBuffer(TextFieldBuffer buffer) {
        TextChangeTracker changes = buffer.c_3;
        if (changes != null) {
            TextChangeTracker copy = new TextChangeTracker(changes, false);
            return new StyleKey(copy, buffer.b.length());
        }
        return null;
    }
}
