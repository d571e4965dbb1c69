/*
 * Converts an index into the matching index of the same list read in reverse, throwing
 * IndexOutOfBoundsException whose message names the allowed range.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ListIndexUtils extends MutableCollectionsKt {

    /**
     * Element indices must lie in 0..size-1, e.g. size 5 maps 1 to 3; an empty list rejects every
     * index.
     */
    public static final int reverseElementIndex(final int index, final List<?> list) {
        if (index >= 0) {
            if (index > list.size() - 1) {
                throw new IndexOutOfBoundsException(MessageBuilders.buildIndexMessage(index, "Element index ", " must be in range [").append(new IntRange(0, list.size() - 1)).append("].").toString());
            }
            return list.size() - 1 - index;
        } else {
            throw new IndexOutOfBoundsException(MessageBuilders.buildIndexMessage(index, "Element index ", " must be in range [").append(new IntRange(0, list.size() - 1)).append("].").toString());
        }
    }

    /**
     * Position indices also allow size itself, e.g. size 5 maps 0 to 5 and 5 to 0.
     */
    public static final int reversePositionIndex(final int index, final List<?> list) {
        if (index >= 0) {
            if (index > list.size()) {
                throw new IndexOutOfBoundsException(MessageBuilders.buildIndexMessage(index, "Position index ", " must be in range [").append(new IntRange(0, list.size())).append("].").toString());
            }
            return list.size() - index;
        } else {
            throw new IndexOutOfBoundsException(MessageBuilders.buildIndexMessage(index, "Position index ", " must be in range [").append(new IntRange(0, list.size())).append("].").toString());
        }
    }
}
