/*
 * Pairs a commonmark BlockParser with an int offset; only the offset can change.
 */
package unnamed;

import org.commonmark.parser.block.BlockParser;

public final class BlockParserHolder {
    public final BlockParser parser;
    public int offset;

    public BlockParserHolder(BlockParser parser, int offset) {
        this.parser = parser;
        this.offset = offset;
    }
}
