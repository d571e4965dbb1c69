/*
 * Markdown node marked as a commonmark Delimited; neither constructor stores anything.
 */
package unnamed;

import org.commonmark.node.Delimited;

public class DelimitedText extends MarkdownNode implements Delimited {
    public DelimitedText(String literal) {
    }

    public DelimitedText() {
    }
}
