/*
 * Groups a fixed array of commonmark block parsers with a start index, an end index and a lazy
 * flag that callers may change.
 */
package unnamed;

import org.commonmark.parser.block.BlockParser;

public class BlockParserGroup {
    public final BlockParser[] parsers;
    public int startIndex;
    public int endIndex;
    public boolean lazy;

    public BlockParserGroup(BlockParser... parsers) {
        // Both indices start at -1 and lazy starts false until a caller assigns them.
        this.startIndex = -1;
        this.endIndex = -1;
        this.lazy = false;
        this.parsers = parsers;
    }
}
