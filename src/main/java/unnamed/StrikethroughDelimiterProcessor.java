/*
 * Commonmark delimiter processor for tilde runs. When the opener and closer runs have the same
 * length of at most two, it moves the nodes between them into a new StrikethroughNode linked right
 * after the opener node. The node's source spans cover both delimiters and the content.
 * getMinLength reports 2 when doubleDelimiter is set, otherwise 1.
 */
package unnamed;

import org.commonmark.parser.delimiter.DelimiterProcessor;

public class StrikethroughDelimiterProcessor implements DelimiterProcessor {
    public final boolean doubleDelimiter;

    public StrikethroughDelimiterProcessor() {
        this(false);
    }

    public StrikethroughDelimiterProcessor(boolean doubleDelimiter) {
        this.doubleDelimiter = doubleDelimiter;
    }

    /**
     * Process single delimiter Example input:
     * <pre>
     * {@code
     * ~FooBar~
     * }
     * </pre>
     * <p>
     * Process double delimiter: for example
     *
     * <pre>
     * {@code
     * ~~FooBar~~
     * }
     * </pre>
     */
    @Override
    public final int process(DelimiterRunImpl opener, DelimiterRunImpl closer) {
        int delimiterLength = opener.characters.size();

        // Returning 0 consumes no delimiters, for example for ~~a~ with unequal runs or for
        // ~~~a~~~ with runs of three.
        if (closer.characters.size() != delimiterLength || delimiterLength > 2) {
            return 0;
        }

        StrikethroughNode node = new StrikethroughNode();
        MarkdownNode openerNode = opener.getSecondNode();

        SourceSpansBuilder nodeSequenceBuilder = new SourceSpansBuilder();
        // Spans are gathered in source order: the opener's last delimiter nodes, then each moved
        // child, then the closer's first delimiter nodes.
        nodeSequenceBuilder.addAllFrom(opener.getLastNodes(delimiterLength));

        TextNode closerFirstNode = closer.getFirstNode();

        // Every sibling after openerNode up to the closer's first node becomes a child of the
        // strikethrough node, in order.
        for (NodeRangeIterator iterator = new NodeRangeIterator(openerNode.next, closerFirstNode);
             iterator.hasNext(); ) {
            MarkdownNode nextNode = (MarkdownNode) iterator.next();
            node.appendChild(nextNode);
            nodeSequenceBuilder.addAll(nextNode.getSourceSpans());
        }

        nodeSequenceBuilder.addAllFrom(closer.getFirstNodes(delimiterLength));
        node.setSourceSpans(nodeSequenceBuilder.getSourceSpans());
        node.unlink();

        // link the strikethrough node in right after the opener
        MarkdownNode next = openerNode.next;
        node.next = next;
        if (next != null) {
            next.prev = node;
        }
        node.prev = openerNode;
        openerNode.next = node;
        MarkdownNode parent = node.parent = openerNode.parent;
        // When nothing follows, the new node becomes the parent's last child, which keeps the
        // parent's child list consistent.
        if (node.next == null) {
            parent.lastChild = node;
        }

        // The same count is consumed from both the opener and the closer.
        return delimiterLength;
    }

    @Override
    public final char b() {
        return '~';
    }

    @Override
    public final char d() {
        return '~';
    }

    @Override
    public final int getMinLength() {
        return doubleDelimiter ? 2 : 1;
    }
}
