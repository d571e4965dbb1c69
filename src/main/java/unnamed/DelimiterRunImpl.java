/*
 * Holds one run of the same delimiter character as a list of text nodes, with open and close flags
 * and mutable links to neighbouring runs in a doubly linked list.
 */
package unnamed;

import java.util.List;

import org.commonmark.parser.delimiter.DelimiterRun;

/**
 * Internal implementation of {@link DelimiterRun}.
 */
public class DelimiterRunImpl implements DelimiterRun {

    public final List<TextNode> characters;
    public final char delimiterChar;
    public final boolean canOpen;
    public final boolean canClose;
    public final int length;
    public DelimiterRunImpl previous;
    /**
     * The constructor sets only previous, so next stays null until assigned.
     */
    public DelimiterRunImpl next;

    public DelimiterRunImpl(List<TextNode> characters, char delimiterChar, boolean canOpen, boolean canClose, DelimiterRunImpl previous) {
        this.characters = characters;
        this.delimiterChar = delimiterChar;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.previous = previous;
        // Length is the node count at construction and does not follow later changes to the list.
        this.length = characters.size();
    }

    /**
     * Return the node at the start of the run.
     */
    public final TextNode getFirstNode() {
        return characters.get(0);
    }

    public final List<TextNode> getFirstNodes(int length) {
        // Accepts 1 through the node count; with three nodes, 0 and 4 both fail.
        if (length < 1 || length > characters.size()) {
            ThrowHelper.throwWithValues("length must be between 1 and ", characters.size(), ", was ", length);
            return null;
        }
        return characters.subList(0, length);
    }

    public final List<TextNode> getLastNodes(int length) {
        if (length < 1 || length > characters.size()) {
            ThrowHelper.throwWithValues("length must be between 1 and ", characters.size(), ", was ", length);
            return null;
        }
        // With five nodes and length 2 this is the view of indices 3 and 4.
        return characters.subList(characters.size() - length, characters.size());
    }

    public final TextNode getSecondNode() {
        return (TextNode) Helpers.pick(1, characters);
    }
}
