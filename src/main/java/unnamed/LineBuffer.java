/*
 * Ordered, growable list of AnnotatedText lines that can be joined into newline-separated text or
 * scanned for the attachments that are present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LineBuffer {
    private final List<AnnotatedText> lines = new ArrayList<>();

    /**
     * The elements are copied into a fresh buffer, so later changes to the given list do not
     * affect it.
     */
    public static LineBuffer fromList(List list) {
        LineBuffer buffer = new LineBuffer();
        buffer.lines.addAll(list);
        return buffer;
    }

    public final void addLine(AnnotatedText line) {
        lines.add(line);
    }

    public final String toText() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < lines.size(); i++) {
            // A newline goes before every line but the first, so lines a, b and c give "a\nb\nc",
            // and no trailing newline is added.
            if (i != 0) {
                builder.append('\n');
            }

            builder.append(lines.get(i).content);
        }

        return builder.toString();
    }

    /**
     * Returns the live internal list, so changes a caller makes to it show up in this buffer.
     */
    public final List getLines() {
        return lines;
    }

    public final ArrayList getAttachments() {
        ArrayList list = new ArrayList<>();

        for (AnnotatedText line : lines) {
            LineAttachment attachment = line.annotation;
            // Lines without an annotation are skipped, so the result can be shorter than the line
            // list or empty.
            if (attachment != null) {
                list.add(attachment);
            }
        }

        return list;
    }

    public final boolean isEmpty() {
        return lines.isEmpty();
    }
}
