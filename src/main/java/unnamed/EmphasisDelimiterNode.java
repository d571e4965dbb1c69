/*
 * A commonmark Delimited node whose two constructors store nothing, including the delimiter
 * argument.
 */
package unnamed;

import org.commonmark.node.Delimited;

public class EmphasisDelimiterNode extends ObservableBase implements Delimited {
    public EmphasisDelimiterNode(String delimiter) {
    }

    public EmphasisDelimiterNode() {
    }
}
